package com.gardalix.data.remote.dto.records_lookups

import com.gardalix.data.LookupType

/**
 * A custom lookup as the server sends it.
 */
class RecordCustomLookup : ServerLookup() {
    var recordLookupId: Long? = null
    var recordLookupType: String? = null

    override fun getType(): LookupType = LookupType.CUSTOM
}
