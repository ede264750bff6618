/*
 * Pairs a record group with its parent group, which may be null.
 */
package com.gardalix.data.remote.dto.record_groups

import com.gardalix.data.remote.dto.certificates.response.RecordGroup

data class RecordGroupRelation(
    val recordGroup: RecordGroup,
    val parentRecordGroup: RecordGroup?)
