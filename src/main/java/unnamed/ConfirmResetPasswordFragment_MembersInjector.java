/*
 * Sets the presenter provider on a ConfirmResetPasswordFragment. The outer provider is read once
 * per injectMembers call, and what it returns, itself a provider, is stored so the fragment can
 * obtain presenters from it when it needs them.
 */
package unnamed;

import com.gardalix.contracts.reset_password.ConfirmResetPasswordFragment;
import com.gardalix.contracts.reset_password.ResetPasswordPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the injected members of ConfirmResetPasswordFragment. Each inject method writes one member
 * and builds nothing.
 */
public final class ConfirmResetPasswordFragment_MembersInjector implements MembersInjector<ConfirmResetPasswordFragment> {
  private final Provider<Provider<ResetPasswordPresenter>> presenterProvider;

  public ConfirmResetPasswordFragment_MembersInjector(Provider<Provider<ResetPasswordPresenter>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ConfirmResetPasswordFragment> create(Provider<Provider<ResetPasswordPresenter>> presenterProvider) {
    return new ConfirmResetPasswordFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ConfirmResetPasswordFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ConfirmResetPasswordFragment instance, Provider<ResetPasswordPresenter> presenter) {
    // The field is written directly from another package, so it must be public on the fragment.
    instance.presenterProvider = presenter;
  }
}
