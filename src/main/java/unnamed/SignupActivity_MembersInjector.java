/*
 * Fills the injectable fields of a SignupActivity. injectMembers reads each provider once and
 * passes the value to a static setter, first the presenter and then the dialog helper. The setters
 * are static, so they can be called one at a time without a factory instance.
 */
package unnamed;

import com.gardalix.contracts.sign_up.SignUpPresenter;
import com.gardalix.contracts.sign_up.SignupActivity;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the injected members of SignupActivity. Each inject method writes one member and builds
 * nothing.
 */
public final class SignupActivity_MembersInjector implements MembersInjector<SignupActivity> {
  /**
   * Wraps a Provider rather than a presenter. The activity receives a Provider<SignUpPresenter>
   * and decides for itself when and how often to build a presenter.
   */
  private final Provider<Provider<SignUpPresenter>> presenterProvider;

  private final Provider<SignupGoogleSignInHelper> googleSignInHelperProvider;

  public SignupActivity_MembersInjector(Provider<Provider<SignUpPresenter>> presenterProvider,
      Provider<SignupGoogleSignInHelper> googleSignInHelperProvider) {
    this.presenterProvider = presenterProvider;
    this.googleSignInHelperProvider = googleSignInHelperProvider;
  }

  public static MembersInjector<SignupActivity> create(Provider<Provider<SignUpPresenter>> presenterProvider,
      Provider<SignupGoogleSignInHelper> googleSignInHelperProvider) {
    return new SignupActivity_MembersInjector(presenterProvider, googleSignInHelperProvider);
  }

  @Override
  public void injectMembers(SignupActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectGoogleSignInHelper(instance, googleSignInHelperProvider.get());
  }

  public static void injectPresenter(SignupActivity instance, Provider<SignUpPresenter> presenter) {
    instance.presenterProvider = presenter;
  }

  public static void injectGoogleSignInHelper(SignupActivity instance, SignupGoogleSignInHelper googleSignInHelper) {
    instance.signUpDialogController = googleSignInHelper;
  }
}
