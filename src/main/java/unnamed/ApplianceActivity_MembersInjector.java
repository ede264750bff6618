/*
 * Keeps a provider of AppliancePresenter providers; on injectMembers it unwraps one level and
 * assigns the inner Provider to the activity.
 */
package unnamed;

import com.gardalix.contracts.appliance.ApplianceActivity;
import com.gardalix.contracts.appliance.AppliancePresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the injected members of ApplianceActivity. Each inject method writes one member and builds
 * nothing.
 */
public final class ApplianceActivity_MembersInjector implements MembersInjector<ApplianceActivity> {
  /**
   * The activity receives a Provider rather than a presenter, so it chooses when to call get() and
   * goes through the presenter's binding on each call.
   */
  private final Provider<Provider<AppliancePresenter>> presenterProvider;

  public ApplianceActivity_MembersInjector(Provider<Provider<AppliancePresenter>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ApplianceActivity> create(Provider<Provider<AppliancePresenter>> presenterProvider) {
    return new ApplianceActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ApplianceActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ApplianceActivity instance, Provider<AppliancePresenter> presenter) {
    // Writes the field directly. Because the activity lives in another package, presenterProvider
    // must stay public.
    instance.presenterProvider = presenter;
  }
}
