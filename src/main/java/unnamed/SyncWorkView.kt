package unnamed

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.LiveData
import androidx.work.WorkInfo
import androidx.work.WorkManager

/**
 * A screen that follows the sync work in WorkManager: the foreground sync ("main_sync") and the
 * chain of background syncs ("background_manager").
 */
interface SyncWorkView<T> {

    fun getApplicationContext(): Context

    fun onSyncProgress(event: SyncEvent<T>?, workCount: Int?, finishedCount: Int?)

    fun onSyncFinished(event: SyncEvent<T>?, allFinished: Boolean)

    fun hideSyncDialog()

    /** The foreground sync after login, which Home follows itself. */
    val foregroundSyncLiveData: LiveData<List<WorkInfo>>
        get() = WorkManager.getInstance(getApplicationContext()).getWorkInfosForUniqueWorkLiveData(FOREGROUND_WORK)

    /** The chain of background syncs (sync button, saved certificates, push), which every syncable screen follows. */
    val backgroundSyncLiveData: LiveData<List<WorkInfo>>
        get() = WorkManager.getInstance(getApplicationContext()).getWorkInfosForUniqueWorkLiveData(BACKGROUND_WORK)

    fun getSyncWorkInfo(): LiveData<List<WorkInfo>> = backgroundSyncLiveData

    fun getSyncWorkInfoAll(): LiveData<List<WorkInfo>> = backgroundSyncLiveData

    /**
     * Takes down the sync notification once the sync has ended.
     */
    fun dismissSyncNotice() {
        NotificationManagerCompat.from(getApplicationContext()).cancel(SYNC_NOTIFICATION_ID)
    }

    companion object {
        const val FOREGROUND_WORK = "main_sync"
        const val BACKGROUND_WORK = "background_manager"
        const val SYNC_NOTIFICATION_ID = 145
    }
}
