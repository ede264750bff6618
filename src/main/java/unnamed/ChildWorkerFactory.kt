package unnamed

import android.content.Context
import androidx.work.RxWorker
import androidx.work.WorkerParameters

/**
 * Builds one kind of worker with its injected dependencies, for each run WorkManager starts.
 */
interface ChildWorkerFactory<T : RxWorker> {
    fun create(appContext: Context, params: WorkerParameters): T
}
