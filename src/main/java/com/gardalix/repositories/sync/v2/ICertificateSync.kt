package com.gardalix.repositories.sync.v2

import com.gardalix.data.remote.entities.sync_warnings.SyncWarning
import io.reactivex.Single as fn3

interface ICertificateSync : ISync {

    /**
     * Single-certificate counterpart of sync(), returning the same kind of warnings list.
     */
    fun syncOne(certificateId: Long): fn3<List<SyncWarning>>

}
