package unnamed

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.RxWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import javax.inject.Provider

/**
 * WorkManager's worker factory: builds the app's workers through their ChildWorkerFactory. Any
 * other worker class is left to WorkManager's default (null).
 */
class AppWorkerFactory(
    private val workerFactories: Map<Class<out RxWorker>, Provider<ChildWorkerFactory<out RxWorker>>>
) : WorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        val entry = workerFactories.entries.find { it.key.name == workerClassName } ?: return null
        return entry.value.get().create(appContext, workerParameters)
    }
}
