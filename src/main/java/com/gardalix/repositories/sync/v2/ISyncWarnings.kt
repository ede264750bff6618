/*
 * Holds a list of sync warnings that can be added to, read and cleared.
 */
package com.gardalix.repositories.sync.v2

import com.gardalix.data.remote.entities.sync_warnings.SyncWarning

interface ISyncWarnings {

    fun getWarnings(): List<SyncWarning>

    fun addWarning(syncWarning: SyncWarning)

    fun clearWarnings()

}
