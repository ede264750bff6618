/*
 * Copies a presenter provider into a CustomLookup. injectMembers asks the outer provider once for
 * the inner Provider<LookupElementPresenter> and stores that inner provider on the instance, so no
 * presenter exists until CustomLookup itself calls get on it.
 */
package unnamed;

import com.gardalix.contracts.custom_elements.CustomLookup;
import com.gardalix.contracts.custom_elements.lookup.LookupElementPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the injected members of CustomLookup. Each inject method writes one member and builds
 * nothing.
 */
public final class CustomLookup_MembersInjector implements MembersInjector<CustomLookup> {
  private final Provider<Provider<LookupElementPresenter>> presenterProvider;

  public CustomLookup_MembersInjector(Provider<Provider<LookupElementPresenter>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CustomLookup> create(Provider<Provider<LookupElementPresenter>> presenterProvider) {
    return new CustomLookup_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CustomLookup instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so a component that already holds the inner provider can write the field directly,
   * without going through a MembersInjector or the outer provider.
   */
  public static void injectPresenter(CustomLookup instance, Provider<LookupElementPresenter> presenter) {
    instance.presenterProvider = presenter;
  }
}
