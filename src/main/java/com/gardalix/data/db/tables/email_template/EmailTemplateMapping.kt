/*
 * Links a name to a field name and a data list group id; Gson reads the last two from the
 * field_name and data_list_group keys.
 */
package com.gardalix.data.db.tables.email_template

import com.google.gson.annotations.SerializedName

data class EmailTemplateMapping(
    val name: String?,

    @SerializedName("field_name")
    val fieldName: String?,

    @SerializedName("data_list_group")
    val dataListGroupId: Long?
) {
}
