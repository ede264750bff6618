/*
 * Hands out VersionManager objects from ApplicationModule.provideAnalytics, which builds a new one
 * from the context on every call.
 */
package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provider of ApplicationModule.provideAnalytics. Each get() calls the module again; nothing is
 * cached.
 */
public final class ApplicationModule_ProvideAnalyticsFactory implements Factory<VersionManager> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideAnalyticsFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public VersionManager get() {
    // The context is fetched from its provider on each call rather than captured once.
    return provideAnalytics(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideAnalyticsFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideAnalyticsFactory(module, contextProvider);
  }

  public static VersionManager provideAnalytics(ApplicationModule instance,
      Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null VersionManager.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalytics(context));
  }
}
