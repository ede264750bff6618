/*
 * Describes how one UI screen is set up: its tab name and slug, icon, create-button label, linked
 * data list group, hidden entries, child lists, sub-pages, sub-modules and group info. Gson fills
 * it from snake_case keys.
 */
package com.gardalix.data.remote.dto.ui_response

import com.gardalix.data.remote.dto.ui_response.data_group.UiRecordGroupInfo
import com.google.gson.annotations.SerializedName

import java.util.HashMap

data class UiProperties(
    @SerializedName("create_button_name") var ceateButtonName: String? =null,
    @SerializedName( "data_list_group_id") var dataListGroupId: Long = 0,
    @SerializedName( "icon") var icon: Icon? = null,
    var hidden: List<String> = emptyList(),
    @SerializedName( "module") var module: String? = null,
    @SerializedName( "tab_name") var tabName: String? = null,
    @SerializedName( "tab_slug") var tabSlug: String? = null,
    @SerializedName( "child_lists") var childLists: List<ChildList>? = null,
    var sections: HashMap<String, UiSection>? = null,
    @SerializedName( "add_sections") var addSections: HashMap<String, UiSection>? = null,
    @SerializedName( "sub_pages") var subPages: List<SubPage>? = null,
    @SerializedName( "sub_modules") var subModules: List<SubModule>? = null,
    @SerializedName( "data_group_info") var dataGroupInfo: UiRecordGroupInfo? = null,
)
