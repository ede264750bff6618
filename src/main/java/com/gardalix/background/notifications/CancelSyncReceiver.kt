/*
 * Cancels pending sync work for one certificate and always dismisses the sync notification. The
 * sync_key extra picks the sync type, and the certificate id is added to the type's tag to find
 * WorkManager jobs that have not yet finished, which are then cancelled. Notification 145 is
 * cancelled on every broadcast that has a context, even when no sync type was found. The
 * WorkManager instance is fetched lazily from the application context and kept for later
 * broadcasts.
 */
package com.gardalix.background.notifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.work.WorkManager
import unnamed.NotificationCanceller
import unnamed.SyncType

class CancelSyncReceiver : BroadcastReceiver(), NotificationCanceller {

    private var workManager: WorkManager? = null

    override fun onReceive(context: Context?, intent: Intent?) {
        val syncTypeKey = intent?.getStringExtra("sync_key")
        val syncType = syncTypeKey?.let { SyncType.fromTag(it) }
        if (syncType != null) {
            // A missing extra reads as -1, so the query then looks for the type's tag followed by
            // -1.
            val certId = intent!!.getLongExtra("cert_id_key", -1)
            context?.applicationContext?.let { appContext ->
                if (workManager == null) {
                    workManager = WorkManager.getInstance(appContext)
                }
                cancelUnfinishedWork(syncType.tag, certId)
            }
        }
        context?.let { cancelNotification(it, 145) }
    }

    private fun cancelUnfinishedWork(schedule: String, certificateId: Long) {
        // The work's tag: the sync tag followed by the certificate id
        val uniqueName = schedule + certificateId
        val workInfosResult = workManager?.getWorkInfosByTag(uniqueName)
        // The exceptions that the blocking get() can throw are printed and swallowed, so onReceive
        // still goes on to cancel the notification.
        try {
            // get() blocks until WorkManager answers the query; a null workManager ends the method
            // without cancelling anything.
            val workInfos = workInfosResult?.get() ?: return
            for (workInfo in workInfos) {
                if (!workInfo.state.isFinished) {
                    workManager?.cancelWorkById(workInfo.id)
                }
            }
        } catch (ignore: Exception) {
            ignore.printStackTrace()
        }
    }

}
