package com.gardalix.data.remote.dto.records_lookups

/**
 * A custom lookup as the server sends it.
 */
class RecordCustomLookup {
    var id: Long? = null
    var dataListDefaultId: Long? = null
    var recordLookupId: Long? = null
    var recordLookupType: String? = null
    var data: String? = null
    var title: String? = null
    var createdAt: String? = null
    var updatedAt: String? = null
    var deletedAt: String? = null
}
