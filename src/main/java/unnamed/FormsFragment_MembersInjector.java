/*
 * Dagger members injector that gives a FormsFragment its presenter provider. injectMembers reads
 * the outer provider once and stores the inner Provider<FormsPresenter> it returns in the
 * fragment's presenterProvider field. The fragment itself then decides when to ask that provider
 * for a presenter.
 */
package unnamed;

import com.gardalix.contracts.forms.FormsFragment;
import com.gardalix.contracts.forms.contracts.forms_contract.FormsPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the injected members of FormsFragment. Each inject method writes one member and builds
 * nothing.
 */
public final class FormsFragment_MembersInjector implements MembersInjector<FormsFragment> {
  private final Provider<Provider<FormsPresenter>> presenterProvider;

  public FormsFragment_MembersInjector(Provider<Provider<FormsPresenter>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FormsFragment> create(Provider<Provider<FormsPresenter>> presenterProvider) {
    return new FormsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FormsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FormsFragment instance, Provider<FormsPresenter> presenter) {
    // Assigns the field directly, so the field must stay accessible from this package.
    instance.presenterProvider = presenter;
  }
}
