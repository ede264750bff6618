/*
 * Fills the two injectable fields of a SplashActivity. injectMembers takes one value from each
 * provider and passes it to a static setter, first the presenter provider and then analytics. The
 * injected Analytics is written to the field analytics, not to a field named after the
 * firebaseTracker parameter.
 */
package unnamed;

import com.gardalix.SplashActivity;
import com.gardalix.contracts.splash.SplashPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the injected members of SplashActivity. Each inject method writes one member and builds
 * nothing.
 */
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  /**
   * Holds a provider of providers, so the activity is given a Provider<SplashPresenter> and builds
   * the presenter when it chooses.
   */
  private final Provider<Provider<SplashPresenter>> presenterProvider;

  private final Provider<Analytics> firebaseTrackerProvider;

  public SplashActivity_MembersInjector(Provider<Provider<SplashPresenter>> presenterProvider,
      Provider<Analytics> firebaseTrackerProvider) {
    this.presenterProvider = presenterProvider;
    this.firebaseTrackerProvider = firebaseTrackerProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<Provider<SplashPresenter>> presenterProvider,
      Provider<Analytics> firebaseTrackerProvider) {
    return new SplashActivity_MembersInjector(presenterProvider, firebaseTrackerProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectFirebaseTracker(instance, firebaseTrackerProvider.get());
  }

  public static void injectPresenter(SplashActivity instance, Provider<SplashPresenter> presenter) {
    instance.presenterProvider = presenter;
  }

  public static void injectFirebaseTracker(SplashActivity instance, Analytics firebaseTracker) {
    instance.analytics = firebaseTracker;
  }
}
