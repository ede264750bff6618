package unnamed

import android.content.Context
import androidx.work.Configuration
import androidx.work.WorkManager

/**
 * Starts WorkManager with the logging level of the app's own configuration and the app's worker
 * factory, so SyncWorker and BackgroundSyncWorker get their dependencies.
 */
class WorkerInjector(
    private val appContext: Context,
    private val appLifecycleStorage: Configuration.Provider,
    private val workerInjectorFactory: AppWorkerFactory
) : InjectorApi {

    override fun initialize() {
        val configuration = Configuration.Builder()
            .setMinimumLoggingLevel(appLifecycleStorage.workManagerConfiguration.minimumLoggingLevel)
            .setWorkerFactory(workerInjectorFactory)
            .build()
        WorkManager.initialize(appContext, configuration)
    }
}
