/*
 * Supplies the WorkManager Configuration.Provider from ApplicationModule.provideWorkerConfig,
 * which takes no arguments. The static methods let component code call the module directly.
 */
package unnamed;

import androidx.work.Configuration;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provider of ApplicationModule.provideWorkerConfig. Each get() calls the module again; nothing is
 * cached.
 */
public final class ApplicationModule_ProvideWorkerConfigFactory implements Factory<Configuration.Provider> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideWorkerConfigFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Configuration.Provider get() {
    return provideWorkerConfig(module);
  }

  public static ApplicationModule_ProvideWorkerConfigFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideWorkerConfigFactory(module);
  }

  public static Configuration.Provider provideWorkerConfig(ApplicationModule instance) {
    // A null result from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideWorkerConfig());
  }
}
