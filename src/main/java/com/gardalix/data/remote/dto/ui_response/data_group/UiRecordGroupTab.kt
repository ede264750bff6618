/*
 * Gson DTO for one tab of a record group, giving its icon, module, title, linked data-list group
 * id and hidden entries.
 */
package com.gardalix.data.remote.dto.ui_response.data_group

import com.gardalix.data.remote.dto.ui_response.Icon
import com.google.gson.annotations.SerializedName

data class UiRecordGroupTab(


    @SerializedName("icon")
    var icon: Icon? = null,

    @SerializedName("module")
    var module: String? = null,

    @SerializedName("title")
    var title: String? = null,

    @SerializedName("data_list_group_id")
    var dataListGroupId: Long? = null,

    @SerializedName("hidden")
    var hidden: List<String> = emptyList()
)
