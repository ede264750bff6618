/*
 * Dagger members injector for SettingsFragment. injectMembers asks its own provider for a
 * Provider<SettingsPresenter> and stores that provider, not a presenter, in the fragment.
 */
package unnamed;

import com.gardalix.contracts.settings.SettingsFragment;
import com.gardalix.contracts.settings.contract.SettingsPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the injected members of SettingsFragment. Each inject method writes one member and builds
 * nothing.
 */
public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  /**
   * Doubly wrapped: get() on this yields the provider that is stored, never a presenter.
   */
  private final Provider<Provider<SettingsPresenter>> presenterProvider;

  public SettingsFragment_MembersInjector(Provider<Provider<SettingsPresenter>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SettingsFragment> create(Provider<Provider<SettingsPresenter>> presenterProvider) {
    return new SettingsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SettingsFragment instance, Provider<SettingsPresenter> presenter) {
    // Assigns the field directly, replacing any value the fragment held before.
    instance.presenterProvider = presenter;
  }
}
