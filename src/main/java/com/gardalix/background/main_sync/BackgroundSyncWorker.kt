/*
 * Runs the shared sync job as a WorkManager worker whose starting sync type is BACKGROUND_FULL
 * rather than the base FOREGROUND. It also supplies a factory that builds the worker from injected
 * dependencies plus the context and parameters that WorkManager provides.
 */
package com.gardalix.background.main_sync

import android.content.Context
import androidx.work.WorkerParameters
import com.gardalix.data.InternetConnection
import com.gardalix.data.preferences.SyncInfoPreferences
import unnamed.Analytics
import unnamed.InstanceFactory
import unnamed.SchedulerProvider
import unnamed.SyncType
import unnamed.Synchronization

class BackgroundSyncWorker(
        synchronization: Synchronization,
        syncInfoPreferences: SyncInfoPreferences,
        connectionService: InternetConnection,
        schedulerProvider: SchedulerProvider,
        analytics: Analytics,
        context: Context,
        params: WorkerParameters
) : SyncWorker(synchronization, syncInfoPreferences, connectionService, schedulerProvider, analytics, context, params) {

    /**
     * Only the value before the job reads its input differs from the base: the start event carries
     * it, and the sync_key input replaces it afterwards.
     */
    override var syncType = SyncType.BACKGROUND_FULL

    class BackgroundSyncWorkerFactory(private val synchronization: Synchronization,
                                      private val syncInfoPreferences: SyncInfoPreferences,
                                      private val connectionService: InternetConnection,
                                      private val schedulerProvider: SchedulerProvider,
                                      private val analytics: Analytics) : InstanceFactory<BackgroundSyncWorker> {

        /**
         * Passes the dependencies in the order the worker constructor expects, using appContext as
         * its context.
         */
        override fun create(appContext: Context, params: WorkerParameters): BackgroundSyncWorker {
            return BackgroundSyncWorker(synchronization, syncInfoPreferences, connectionService, schedulerProvider, analytics, appContext, params)
        }
    }
}
