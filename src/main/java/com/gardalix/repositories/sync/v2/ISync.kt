package com.gardalix.repositories.sync.v2

import com.gardalix.data.remote.entities.sync_warnings.SyncWarning
import io.reactivex.Single

interface ISync {

    fun getType(): Class<*>

    /**
     * Problems are reported as a list of SyncWarning values.
     */
    fun sync(): Single<List<SyncWarning>>

}

/** The kind of entity a sync is for, read as a property. */
val ISync.type: Class<*> get() = getType()
