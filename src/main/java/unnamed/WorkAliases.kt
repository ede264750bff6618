package unnamed

import androidx.work.Configuration
import androidx.work.ForegroundInfo
import androidx.work.WorkManager

/*
 * WorkManager types under the names the sync worker and receivers use.
 */

typealias WorkRequest = ForegroundInfo

typealias WorkScheduler = WorkManager


typealias InstanceFactory<T> = ChildWorkerFactory<T>

typealias AppLifecycleStorage = Configuration.Provider

typealias WorkerInjectorFactory = AppWorkerFactory
