/*
 * Copies dependencies from five providers into fields of an existing GardaLixApplication instance.
 * injectMembers pulls one value from each provider in a fixed order and hands it to a static
 * setter that assigns a single field. The setters are public and can also be called on their own,
 * one dependency at a time.
 */
package unnamed;

import com.gardalix.GardaLixApplication;
import com.gardalix.data.preferences.EndpointsStoreImpl;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

/**
 * Sets the injected members of GardaLixApplication. Each inject method writes one member and
 * builds nothing.
 */
public final class GardaLixApplication_MembersInjector implements MembersInjector<GardaLixApplication> {
  /**
   * The providers are only stored; no value is fetched until injectMembers runs.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> firebaseTrackerProvider;

  private final Provider<RemoteConfig> networkHelperProvider;

  private final Provider<EndpointsStoreImpl> endpointsStoreProvider;

  private final Provider<InjectorApi> workerSchedulerProvider;

  public GardaLixApplication_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> firebaseTrackerProvider,
      Provider<RemoteConfig> networkHelperProvider,
      Provider<EndpointsStoreImpl> endpointsStoreProvider,
      Provider<InjectorApi> workerSchedulerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.firebaseTrackerProvider = firebaseTrackerProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.endpointsStoreProvider = endpointsStoreProvider;
    this.workerSchedulerProvider = workerSchedulerProvider;
  }

  /**
   * Does the same as calling the constructor and stores the providers as given.
   */
  public static MembersInjector<GardaLixApplication> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> firebaseTrackerProvider,
      Provider<RemoteConfig> networkHelperProvider,
      Provider<EndpointsStoreImpl> endpointsStoreProvider,
      Provider<InjectorApi> workerSchedulerProvider) {
    return new GardaLixApplication_MembersInjector(androidInjectorProvider, firebaseTrackerProvider, networkHelperProvider, endpointsStoreProvider, workerSchedulerProvider);
  }

  @Override
  public void injectMembers(GardaLixApplication instance) {
    // Each get() is called once per injection, so whether the application gets a shared or a fresh
    // object depends on how each provider is bound.
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFirebaseTracker(instance, firebaseTrackerProvider.get());
    injectNetworkHelper(instance, networkHelperProvider.get());
    injectEndpointsStore(instance, endpointsStoreProvider.get());
    injectWorkerScheduler(instance, workerSchedulerProvider.get());
  }

  public static void injectAndroidInjector(GardaLixApplication instance, DispatchingAndroidInjector<Object> androidInjector) {
    // The field is written directly from another package, so this field and the ones set below
    // must be public in GardaLixApplication.
    instance.dispatchingAndroidInjector = androidInjector;
  }

  public static void injectFirebaseTracker(GardaLixApplication instance, Analytics firebaseTracker) {
    // The parameter name does not match the field; the value goes into analytics.
    instance.analytics = firebaseTracker;
  }

  public static void injectNetworkHelper(GardaLixApplication instance, RemoteConfig networkHelper) {
    instance.remoteConfig = networkHelper;
  }

  public static void injectEndpointsStore(GardaLixApplication instance, EndpointsStoreImpl endpointsStore) {
    instance.endpointsStore = endpointsStore;
  }

  public static void injectWorkerScheduler(GardaLixApplication instance, InjectorApi workerScheduler) {
    // The value goes into workerManagerInitializer, whatever the parameter is called.
    instance.workerManagerInitializer = workerScheduler;
  }
}
