/*
 * Pairs a sync status with a set of Long sync type ids and compares instances by both values. The
 * set is private, so outside code sees it only through equals, hashCode and toString.
 */
package unnamed

import com.gardalix.contracts.base.syncable.SyncStatus

class SyncingState(
    val status: SyncStatus,
    private val syncTypes: Set<Long>
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SyncingState) return false

        if (status != other.status) return false
        if (syncTypes != other.syncTypes) return false

        return true
    }

    override fun hashCode(): Int {
        return status.hashCode() * 31 + syncTypes.hashCode()
    }

    override fun toString(): String {
        return "SyncingState(status=$status, syncTypes=$syncTypes)"
    }
}
