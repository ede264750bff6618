/*
 * Supplies the Analytics binding. get() pulls a Context, an Application, SharedPreferences and a
 * VersionManager from four providers and passes them to ApplicationModule.provideFirebaseTracker.
 * The static create and provideFirebaseTracker let component code make the factory, or call the
 * module directly.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provider of ApplicationModule.provideFirebaseTracker. Each get() calls the module again; nothing
 * is cached.
 */
public final class ApplicationModule_ProvideFirebaseTrackerFactory implements Factory<Analytics> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Feeds the fourth module argument, a VersionManager.
   */
  private final Provider<VersionManager> analyticsProvider;

  public ApplicationModule_ProvideFirebaseTrackerFactory(ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<Application> applicationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<VersionManager> analyticsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.applicationProvider = applicationProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public Analytics get() {
    // Each get() asks every provider for a value again, so any sharing between calls comes from
    // how those providers are scoped. The arguments are positional, so their order must match the
    // parameters of provideFirebaseTracker.
    return provideFirebaseTracker(module, contextProvider.get(), applicationProvider.get(), sharedPreferencesProvider.get(), analyticsProvider.get());
  }

  public static ApplicationModule_ProvideFirebaseTrackerFactory create(ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<Application> applicationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<VersionManager> analyticsProvider) {
    return new ApplicationModule_ProvideFirebaseTrackerFactory(module, contextProvider, applicationProvider, sharedPreferencesProvider, analyticsProvider);
  }

  public static Analytics provideFirebaseTracker(ApplicationModule instance,
      Context context,
      Application application,
      SharedPreferences sharedPreferences,
      VersionManager analytics) {
    // A null from the module becomes a NullPointerException here, so it never travels on as an
    // Analytics that fails later.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseTracker(context, application, sharedPreferences, analytics));
  }
}
