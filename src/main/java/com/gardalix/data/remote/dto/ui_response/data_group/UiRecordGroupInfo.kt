/*
 * Gson DTO for a record group's layout: its tabs, an optional button, hidden entries, the
 * data-list group id and app body rules. The last two have no defaults.
 */
package com.gardalix.data.remote.dto.ui_response.data_group

import com.gardalix.data.remote.dto.ui_response.UiBodyRulesApp
import com.google.gson.annotations.SerializedName

data class UiRecordGroupInfo(
    @SerializedName("tabs")
    var tabs: List<UiRecordGroupTab>? = null,
    @SerializedName("button")
    var button: UiRecordGroupButton? = null,
    @SerializedName("hidden")
    var hidden: List<String>? = null,
    @SerializedName("data_list_group_id")
    var dataListGroupId: Long,
    @SerializedName("body_rules_app")
    var bodyRulesApp: List<UiBodyRulesApp>
)
