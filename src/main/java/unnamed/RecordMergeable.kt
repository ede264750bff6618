/*
 * Exposes a snapshot state record. By default, merging returns null, which yields no merged
 * record.
 */
package unnamed

import androidx.compose.runtime.snapshots.StateRecord

interface RecordMergeable {
    fun getRecord(): StateRecord

    fun mergeRecords(
        previous: StateRecord,
        current: StateRecord,
        applied: StateRecord
    ): StateRecord? = null

    fun forceReuse(record: StateRecord)
}
