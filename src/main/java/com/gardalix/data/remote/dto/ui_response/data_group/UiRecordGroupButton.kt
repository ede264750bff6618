/*
 * Gson DTO for a record group's button, holding an optional icon and text.
 */
package com.gardalix.data.remote.dto.ui_response.data_group

import com.gardalix.data.remote.dto.ui_response.Icon
import com.google.gson.annotations.SerializedName

data class UiRecordGroupButton(
    @SerializedName("icon")
    var icon: Icon? = null,
    @SerializedName("text")
    var text: String? = null
)
