package unnamed

import io.reactivex.disposables.Disposable

/**
 * Runs the syncs with the backend. Each call starts a run and reports to the listener; disposing
 * the result stops it.
 */
interface Synchronization {
    fun setListener(listener: SyncRepository.SyncListener)

    /** The full sync. */
    fun sync(): Disposable

    /** Company and user only. */
    fun sync2(): Disposable

    /** Lookups, custom lookups, record groups and the one certificate. */
    fun sendSyncOne(syncId: Long): Disposable

    fun sendEmail(id: Long, sendEmail: SendEmailRequest): Disposable
}

/** The same interface under the name SyncRepository implements. */
typealias SyncApi = Synchronization
