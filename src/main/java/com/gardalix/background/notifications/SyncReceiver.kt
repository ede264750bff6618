/*
 * Turns a broadcast into WorkManager work. The sync_key extra picks the sync type. FOREGROUND
 * enqueues a SyncWorker under the unique name main_sync. Any other type enqueues a
 * BackgroundSyncWorker that carries the type, certificate id and email request, tagged with the
 * type's tag plus the certificate id. That tag is queried first, so a BACKGROUND or
 * BACKGROUND_FULL job still pending is not queued twice. Notification 145 is dismissed on every
 * broadcast with a context, and WorkManager is fetched lazily from the application context.
 */
package com.gardalix.background.notifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.work.BackoffPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.gardalix.background.main_sync.BackgroundSyncWorker
import com.gardalix.background.main_sync.SyncWorker
import java.util.concurrent.TimeUnit
import unnamed.NotificationCanceller
import unnamed.SendEmailRequest
import unnamed.SyncType
import androidx.work.Constraints as WorkConstraints

class SyncReceiver : BroadcastReceiver(), NotificationCanceller {

    private var workManager: WorkManager? = null

    override fun onReceive(context: Context?, intent: Intent?) {
        val syncTypeKey = intent?.getStringExtra("sync_key")
        val syncType = syncTypeKey?.let { SyncType.fromTag(it) }
        if (syncType != null) {
            // A missing extra reads as -1.
            val certId = intent!!.getLongExtra("cert_id_key", -1)
            val sendEmail = SendEmailRequest.fromString(intent.getStringExtra("send_email_key"))
            context?.applicationContext?.let { appContext ->
                if (workManager == null) {
                    workManager = WorkManager.getInstance(appContext)
                }
                // Tags are compared rather than enum instances, so any type whose tag equals
                // FOREGROUND's takes the main-sync path.
                if (syncType.tag == SyncType.FOREGROUND.tag) {
                    scheduleMainSync()
                } else {
                    scheduleBackgroundSync(certId, syncType, sendEmail)
                }
            }
        }
        context?.let { cancelNotification(it, 145) }
    }

    private fun scheduleBackgroundSync(
        certId: Long,
        syncType: SyncType,
        sendEmail: SendEmailRequest?
    ) {

        // The full-sync check always queries with -1 as the id, so it only matches full-sync jobs
        // that were enqueued with certId -1. Types other than BACKGROUND and BACKGROUND_FULL skip
        // the duplicate check.
        if (syncType == SyncType.BACKGROUND_FULL) {
            if (hasUnfinishedWork(syncType.tag, -1)) return
        } else if (syncType == SyncType.BACKGROUND && hasUnfinishedWork(syncType.tag, certId)) {
            return
        }

        val data = workDataOf(
            "sync_key" to syncType.tag,
            "cert_id_key" to certId,
            "send_email_key" to sendEmail?.toValue()
        )

        // The tag is the same one hasUnfinishedWork queries: for example, tag "b" with certId 42
        // gives "b42". The worker runs only while a network is connected.
        val workRequest = OneTimeWorkRequest.Builder(BackgroundSyncWorker::class.java)
            .setInputData(data)
            .setConstraints(
                WorkConstraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            )
            .addTag(syncType.tag + certId)
            .build()

        // All background work joins one chain named background_manager. APPEND_OR_REPLACE queues
        // the request after the existing work, or starts a new chain if that work failed or was
        // cancelled.
        workManager?.enqueueUniqueWork(
            BACKGROUND_MANAGER,
            ExistingWorkPolicy.APPEND_OR_REPLACE,
            workRequest
        )

    }

    private fun scheduleMainSync() {
        val data = workDataOf("sync_key" to SyncType.FOREGROUND.tag)
        // Needs a connected network, and retries back off linearly starting at 10000 ms.
        val workRequest = OneTimeWorkRequest.Builder(SyncWorker::class.java)
            .setInputData(data)
            .setConstraints(
                WorkConstraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            )
            .setBackoffCriteria(
                BackoffPolicy.LINEAR,
                10000L,
                TimeUnit.MILLISECONDS
            )
            .addTag(SyncType.FOREGROUND.tag)
            .build()

        // KEEP drops this request while a main_sync job is still enqueued or running.
        workManager?.enqueueUniqueWork(MAIN_SYNC, ExistingWorkPolicy.KEEP, workRequest)

    }

    /**
     * Returns true at the first job with the tag that is not finished. It returns false when there
     * are no such jobs, when workManager is null, or when the query throws.
     */
    private fun hasUnfinishedWork(schedule: String, certificateId: Long): Boolean {
        // The work's tag: the sync tag followed by the certificate id
        val uniqueName = schedule + certificateId

        val workInfosResult = workManager?.getWorkInfosByTag(uniqueName)
        try {
            val workInfos = workInfosResult?.get() ?: return false
            for (workInfo in workInfos) {
                if (!workInfo.state.isFinished) {
                    return true
                }
            }
        } catch (ignore: Exception) {
            ignore.printStackTrace()
        }
        return false
    }

    companion object {
        private const val BACKGROUND_MANAGER = "background_manager"
        private const val MAIN_SYNC = "main_sync"
    }

}
