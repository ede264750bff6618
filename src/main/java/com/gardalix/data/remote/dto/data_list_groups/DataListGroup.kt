package com.gardalix.data.remote.dto.data_list_groups

import com.gardalix.data.remote.dto.ui_response.UiElement

/**
 * A data list group of one user, as stored in the data_list_group table; schema describes the
 * fields of its records.
 */
class DataListGroup {
    var dataListGroupId: Long? = null
    var createdAt: String? = null
    var name: String? = null
    var parentDataListGroupId: Long? = null
    var updatedAt: String? = null
    var schema: HashMap<String, UiElement>? = null
    var deletedAt: String? = null
    var userId: Long = 0
}
