/*
 * Builds SplashPresenter instances for injection. get() reads one value from each of five
 * providers: version manager, user preferences, remote config, endpoints store and analytics. It
 * passes them in that order to newInstance, which calls the constructor. create offers a static
 * way to build the factory, and newInstance can build a presenter from values the caller already
 * holds.
 */
package unnamed;

import com.gardalix.contracts.splash.SplashPresenter;
import com.gardalix.data.preferences.EndpointsStoreImpl;
import com.gardalix.data.preferences.UserDataPreferences;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds SplashPresenter from its providers. It holds no instance, so each get() makes a new one.
 */
public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final Provider<VersionManager> versionManagerProvider;

  private final Provider<UserDataPreferences> userDataPreferencesProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  /**
   * Typed as the implementation, while newInstance takes the EndpointsStore type, so the value
   * from this provider is passed on as that type.
   */
  private final Provider<EndpointsStoreImpl> endpointsStoreProvider;

  private final Provider<Analytics> analyticsProvider;

  public SplashPresenter_Factory(Provider<VersionManager> versionManagerProvider,
      Provider<UserDataPreferences> userDataPreferencesProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<EndpointsStoreImpl> endpointsStoreProvider,
      Provider<Analytics> analyticsProvider) {
    this.versionManagerProvider = versionManagerProvider;
    this.userDataPreferencesProvider = userDataPreferencesProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.endpointsStoreProvider = endpointsStoreProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SplashPresenter get() {
    // The five providers are read on every call, in parameter order, so each presenter gets
    // whatever each provider returns at that moment.
    return newInstance(versionManagerProvider.get(), userDataPreferencesProvider.get(), remoteConfigProvider.get(), endpointsStoreProvider.get(), analyticsProvider.get());
  }

  public static SplashPresenter_Factory create(Provider<VersionManager> versionManagerProvider,
      Provider<UserDataPreferences> userDataPreferencesProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<EndpointsStoreImpl> endpointsStoreProvider,
      Provider<Analytics> analyticsProvider) {
    return new SplashPresenter_Factory(versionManagerProvider, userDataPreferencesProvider, remoteConfigProvider, endpointsStoreProvider, analyticsProvider);
  }

  public static SplashPresenter newInstance(VersionManager versionManager,
      UserDataPreferences userDataPreferences,
      RemoteConfig remoteConfig,
      EndpointsStore endpointsStore,
      Analytics analytics) {
    return new SplashPresenter(versionManager, userDataPreferences, remoteConfig, endpointsStore, analytics);
  }
}
