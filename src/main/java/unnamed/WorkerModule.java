package unnamed;

import android.content.Context;

import androidx.work.Configuration;

import javax.inject.Provider;

/**
 * Builds the WorkManager initialiser that GardaLixApplication starts, with the worker factory
 * that creates the sync workers from the graph.
 */
public class WorkerModule {
  public InjectorApi provideWorkerScheduler(Context context,
      Provider<Configuration.Provider> workerConfig, AppWorkerFactory workerFactory) {
    return new InjectorProvider().getInjector(context, workerConfig.get(), workerFactory);
  }
}
