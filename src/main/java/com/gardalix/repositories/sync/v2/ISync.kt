package com.gardalix.repositories.sync.v2

import com.gardalix.data.remote.entities.sync_warnings.SyncWarning
import io.reactivex.Single as fn3

interface ISync {

    val type: Class<*>

    /**
     * Problems are reported as a list of SyncWarning values.
     */
    fun sync(): fn3<List<SyncWarning>>

}
