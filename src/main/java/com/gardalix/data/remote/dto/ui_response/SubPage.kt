/*
 * A sub-page read from JSON; fields without annotations use their own names as keys, and any field
 * may be null.
 */
package com.gardalix.data.remote.dto.ui_response

import com.google.gson.annotations.SerializedName

data class SubPage(
    var visible: Boolean? = null,
    var route: String? = null,
    var title: String? = null,
    @SerializedName("body_rules")
    var bodyRules: UiBodyRules? = null,
    @SerializedName("data_list_group_id")
    var dataListGroupId: Long? = null
)
