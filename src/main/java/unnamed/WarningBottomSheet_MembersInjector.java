/*
 * Writes WarningBottomSheet's injected presenter member. injectMembers opens the outer provider
 * once per call and hands the inner Provider<WarningPresenter> to injectPresenter, which only
 * assigns it to the sheet's presenterProvider field.
 */
package unnamed;

import com.gardalix.contracts.home.warning_dialog.WarningBottomSheet;
import com.gardalix.contracts.home.warning_dialog.WarningPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the injected members of WarningBottomSheet. Each inject method writes one member and builds
 * nothing.
 */
public final class WarningBottomSheet_MembersInjector implements MembersInjector<WarningBottomSheet> {
  /**
   * Yields a Provider rather than a presenter, so the sheet receives a source of presenters and
   * calls it itself whenever it needs one.
   */
  private final Provider<Provider<WarningPresenter>> presenterProvider;

  public WarningBottomSheet_MembersInjector(Provider<Provider<WarningPresenter>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WarningBottomSheet> create(Provider<Provider<WarningPresenter>> presenterProvider) {
    return new WarningBottomSheet_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WarningBottomSheet instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(WarningBottomSheet instance, Provider<WarningPresenter> presenter) {
    instance.presenterProvider = presenter;
  }
}
