/*
 * Supplies the RemoteConfig binding by calling ApplicationModule.provideNetworkHelper, which takes
 * no arguments. The static methods let component code skip the factory instance.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provider of ApplicationModule.provideNetworkHelper. Each get() calls the module again; nothing
 * is cached.
 */
public final class ApplicationModule_ProvideNetworkHelperFactory implements Factory<RemoteConfig> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideNetworkHelperFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public RemoteConfig get() {
    return provideNetworkHelper(module);
  }

  public static ApplicationModule_ProvideNetworkHelperFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideNetworkHelperFactory(module);
  }

  public static RemoteConfig provideNetworkHelper(ApplicationModule instance) {
    // A null from the module throws NullPointerException, so callers never see a null
    // RemoteConfig.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkHelper());
  }
}
