/*
 * Hands HomeActivity its analytics presenter and home presenter as Providers rather than
 * instances, so the activity decides when to obtain one. injectMembers reads each outer provider
 * once and writes the result through the static inject methods. Those methods can also be called
 * alone to set a single field.
 */
package unnamed;

import com.gardalix.contracts.home.AnalyticsPresenter;
import com.gardalix.contracts.home.HomeActivity;
import com.gardalix.contracts.home.home_contract.HomePresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the injected members of HomeActivity. Each inject method writes one member and builds
 * nothing.
 */
public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<Provider<AnalyticsPresenter>> analyticsPresenterProvider;

  private final Provider<Provider<HomePresenter>> presenterProvider;

  public HomeActivity_MembersInjector(Provider<Provider<AnalyticsPresenter>> analyticsPresenterProvider,
      Provider<Provider<HomePresenter>> presenterProvider) {
    this.analyticsPresenterProvider = analyticsPresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeActivity> create(Provider<Provider<AnalyticsPresenter>> analyticsPresenterProvider,
      Provider<Provider<HomePresenter>> presenterProvider) {
    return new HomeActivity_MembersInjector(analyticsPresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // Analytics is written before the home presenter; each outer get() runs once per injectMembers
    // call.
    injectAnalyticsPresenter(instance, analyticsPresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectAnalyticsPresenter(HomeActivity instance, Provider<AnalyticsPresenter> analyticsPresenter) {
    // Writes the field directly, so HomeActivity's analyticsPresenterProvider must be public to be
    // reached from this package.
    instance.analyticsPresenterProvider = analyticsPresenter;
  }

  public static void injectPresenter(HomeActivity instance, Provider<HomePresenter> presenter) {
    instance.homePresenterProvider = presenter;
  }
}
