/*
 * Dagger members injector for NavigationDrawerFragment. create stores a provider that yields
 * another provider. injectMembers draws that inner Provider once and writes it to the fragment's
 * presenterProvider field. No presenter is made during injection; one is made only when the stored
 * provider's get() is called.
 */
package unnamed;

import com.gardalix.contracts.detail.navigation_drawer.NavigationDrawerFragment;
import com.gardalix.contracts.detail.navigation_drawer.NavigationDrawerPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the injected members of NavigationDrawerFragment. Each inject method writes one member and
 * builds nothing.
 */
public final class NavigationDrawerFragment_MembersInjector implements MembersInjector<NavigationDrawerFragment> {
  private final Provider<Provider<NavigationDrawerPresenter>> presenterProvider;

  public NavigationDrawerFragment_MembersInjector(Provider<Provider<NavigationDrawerPresenter>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NavigationDrawerFragment> create(Provider<Provider<NavigationDrawerPresenter>> presenterProvider) {
    return new NavigationDrawerFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NavigationDrawerFragment instance) {
    // The outer get() runs once per injected fragment, and what it returns is stored as it is, not
    // called.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(NavigationDrawerFragment instance, Provider<NavigationDrawerPresenter> presenter) {
    // The fragment's presenterProvider field must be non-private and reachable from this class,
    // because it is written directly here.
    instance.presenterProvider = presenter;
  }
}
