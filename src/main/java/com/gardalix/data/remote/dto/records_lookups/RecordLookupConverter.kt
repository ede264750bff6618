package com.gardalix.data.remote.dto.records_lookups

import unnamed.Optional

/**
 * Builds the server form of the user's own (custom) lookups before they are created or updated.
 */
object RecordLookupConverter {

    /**
     * The parent is named by its server id. Null while the lookup hangs under a parent that is not
     * on the server yet, so it goes up in a later sync rather than without its parent.
     */
    fun convertCustom(lookup: RecordLookup, parent: Optional<RecordLookup?>): RecordCustomLookup? {
        val parentServerId = parent.get()?.serverId
        if (lookup.parentLookup != null && parentServerId == null) return null
        return RecordCustomLookup().apply {
            id = lookup.serverId
            dataListDefaultId = lookup.dataListDefaultId
            recordLookupId = parentServerId
            data = lookup.data
            title = lookup.title
            createdAt = lookup.createdAt
            updatedAt = lookup.updatedAt
            deletedAt = lookup.deletedAt
        }
    }
}
