package unnamed

import androidx.work.Configuration

/*
 * WorkManager types under the names the sync worker and receivers use.
 */

typealias InstanceFactory<T> = ChildWorkerFactory<T>

typealias AppLifecycleStorage = Configuration.Provider

typealias WorkerInjectorFactory = AppWorkerFactory
