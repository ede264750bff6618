package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provider of ApplicationModule.provideWorkerConfig. Each get() calls the module again; nothing is cached.
 */
public final class ApplicationModule_ProvideWorkerConfigFactory implements Factory<AppLifecycleStorage> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideWorkerConfigFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public AppLifecycleStorage get() {
    return provideWorkerConfig(module);
  }

  public static ApplicationModule_ProvideWorkerConfigFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideWorkerConfigFactory(module);
  }

  public static AppLifecycleStorage provideWorkerConfig(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideWorkerConfig());
  }
}
