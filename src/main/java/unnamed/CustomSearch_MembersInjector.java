/*
 * Stores a Provider<SearchPresenter> in a CustomSearch. injectMembers reads the outer provider
 * once per call and writes the inner provider to the instance's presenterProvider field. Building
 * a SearchPresenter waits until CustomSearch calls get on it.
 */
package unnamed;

import com.gardalix.contracts.custom_elements.CustomSearch;
import com.gardalix.contracts.custom_elements.search.SearchPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the injected members of CustomSearch. Each inject method writes one member and builds
 * nothing.
 */
public final class CustomSearch_MembersInjector implements MembersInjector<CustomSearch> {
  private final Provider<Provider<SearchPresenter>> presenterProvider;

  public CustomSearch_MembersInjector(Provider<Provider<SearchPresenter>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CustomSearch> create(Provider<Provider<SearchPresenter>> presenterProvider) {
    return new CustomSearch_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CustomSearch instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so a component can write the field with a provider it already holds, bypassing the
   * outer provider.
   */
  public static void injectPresenter(CustomSearch instance, Provider<SearchPresenter> presenter) {
    instance.presenterProvider = presenter;
  }
}
