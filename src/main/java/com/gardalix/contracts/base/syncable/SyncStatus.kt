/*
 * Declares three sync states, in the order INITIAL, SYNCING, FINISHED.
 */
package com.gardalix.contracts.base.syncable

enum class SyncStatus {
    INITIAL,
    SYNCING,
    FINISHED
}
