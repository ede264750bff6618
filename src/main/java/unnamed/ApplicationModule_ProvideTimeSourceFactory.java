/*
 * Supplies the SchedulerProvider binding by calling ApplicationModule.provideTimeSource with no
 * dependencies. The static methods let component code use it without a factory instance.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provider of ApplicationModule.provideTimeSource. Each get() calls the module again; nothing is
 * cached.
 */
public final class ApplicationModule_ProvideTimeSourceFactory implements Factory<SchedulerProvider> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideTimeSourceFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public SchedulerProvider get() {
    return provideTimeSource(module);
  }

  public static ApplicationModule_ProvideTimeSourceFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideTimeSourceFactory(module);
  }

  public static SchedulerProvider provideTimeSource(ApplicationModule instance) {
    // A null from the module is turned into a NullPointerException, so no caller gets a null
    // SchedulerProvider.
    return Preconditions.checkNotNullFromProvides(instance.provideTimeSource());
  }
}
