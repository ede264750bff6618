/*
 * Builds one WorkerInjector on the first getInjector call and returns that same instance
 * afterwards, ignoring any later arguments.
 */
package unnamed

import android.content.Context

class InjectorProvider {
    private var injector: WorkerInjector? = null

    fun getInjector(appContext: Context,
                    appLifecycleStorage: AppLifecycleStorage,
                    workerInjectorFactory: WorkerInjectorFactory
    ): InjectorApi = injector ?: WorkerInjector(appContext, appLifecycleStorage, workerInjectorFactory).also { injector = it }
}
