/*
 * Gives ResetPasswordFragment a provider of presenters rather than a presenter, so the fragment
 * decides when a ResetPasswordPresenter is built. injectMembers resolves the outer provider once
 * per call and hands the inner one to injectPresenter, which only assigns the fragment's field.
 */
package unnamed;

import com.gardalix.contracts.reset_password.ResetPasswordFragment;
import com.gardalix.contracts.reset_password.ResetPasswordPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the injected members of ResetPasswordFragment. Each inject method writes one member and
 * builds nothing.
 */
public final class ResetPasswordFragment_MembersInjector implements MembersInjector<ResetPasswordFragment> {
  /**
   * Yields the inner Provider<ResetPasswordPresenter>; within this class only injectMembers calls
   * get on it.
   */
  private final Provider<Provider<ResetPasswordPresenter>> presenterProvider;

  public ResetPasswordFragment_MembersInjector(Provider<Provider<ResetPasswordPresenter>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ResetPasswordFragment> create(Provider<Provider<ResetPasswordPresenter>> presenterProvider) {
    return new ResetPasswordFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ResetPasswordFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ResetPasswordFragment instance, Provider<ResetPasswordPresenter> presenter) {
    // Plain field write: a repeated injection replaces the earlier provider, and a null argument
    // is stored as given.
    instance.presenterProvider = presenter;
  }
}
