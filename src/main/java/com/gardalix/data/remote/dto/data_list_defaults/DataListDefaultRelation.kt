/*
 * Groups one default with its optional parent and optional child defaults.
 */
package com.gardalix.data.remote.dto.data_list_defaults

data class DataListDefaultRelation(
    val current: DataListDefault,
    val parentDataListDefault: DataListDefault?,
    val childDataListDefaults: List<DataListDefault>?
)
