package com.gardalix.data.remote.dto.records_lookups

/**
 * A system lookup as the server sends it.
 */
class RecordSystemLookup {
    var id: Long? = null
    var dataListDefaultId: Long? = null
    var recordLookupSystemId: Long? = null
    var data: String? = null
    var title: String? = null
    var createdAt: String? = null
    var updatedAt: String? = null
    var deletedAt: String? = null
}
