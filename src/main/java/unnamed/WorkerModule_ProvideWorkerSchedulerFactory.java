/*
 * Supplies the InjectorApi that starts WorkManager by delegating to
 * WorkerModule.provideWorkerScheduler. get() opens the context and worker-factory providers but
 * passes the configuration provider through unopened. The static provideWorkerScheduler rejects a
 * null result. Nothing is cached, so every get() asks the module for a new initialiser.
 */
package unnamed;

import android.content.Context;
import androidx.work.Configuration;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provider of WorkerModule.provideWorkerScheduler. Each get() calls the module again; nothing is
 * cached.
 */
public final class WorkerModule_ProvideWorkerSchedulerFactory implements Factory<InjectorApi> {
  private final WorkerModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Configuration.Provider> workerConfigProvider;

  private final Provider<AppWorkerFactory> workerFactoryProvider;

  public WorkerModule_ProvideWorkerSchedulerFactory(WorkerModule module,
      Provider<Context> contextProvider,
      Provider<Configuration.Provider> workerConfigProvider,
      Provider<AppWorkerFactory> workerFactoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.workerConfigProvider = workerConfigProvider;
    this.workerFactoryProvider = workerFactoryProvider;
  }

  @Override
  public InjectorApi get() {
    // The configuration provider is passed itself, not its value, so the module is the one that
    // calls get() on it.
    return provideWorkerScheduler(module, contextProvider.get(), workerConfigProvider, workerFactoryProvider.get());
  }

  public static WorkerModule_ProvideWorkerSchedulerFactory create(WorkerModule module,
      Provider<Context> contextProvider,
      Provider<Configuration.Provider> workerConfigProvider,
      Provider<AppWorkerFactory> workerFactoryProvider) {
    return new WorkerModule_ProvideWorkerSchedulerFactory(module, contextProvider, workerConfigProvider, workerFactoryProvider);
  }

  public static InjectorApi provideWorkerScheduler(WorkerModule instance,
      Context context,
      Provider<Configuration.Provider> workerConfig,
      AppWorkerFactory workerFactory) {
    // Throws NullPointerException if the module returns null, so callers never receive a null
    // InjectorApi.
    return Preconditions.checkNotNullFromProvides(instance.provideWorkerScheduler(context, workerConfig, workerFactory));
  }
}
