/*
 * Adds a per-id syncOne that returns that sync's warnings.
 */
package com.gardalix.repositories.sync.v2

import com.gardalix.data.remote.entities.sync_warnings.SyncWarning
import io.reactivex.Single

interface ICertificateSync : ISync {

    fun syncOne(certificateId: Long): Single<List<SyncWarning>>

}
