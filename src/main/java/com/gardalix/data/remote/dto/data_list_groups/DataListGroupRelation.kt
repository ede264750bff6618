/*
 * Pairs a data list group with an optional child group, which may be null.
 */
package com.gardalix.data.remote.dto.data_list_groups

data class DataListGroupRelation(
    val dataListGroup: DataListGroup,

    val childDataListGroup: DataListGroup?
)
