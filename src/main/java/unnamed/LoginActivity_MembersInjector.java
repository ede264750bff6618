/*
 * Dagger members injector for LoginActivity. injectMembers resolves one value from each of three
 * providers and writes it into the activity through the static inject methods. The two presenter
 * fields receive Provider objects rather than presenters, so the activity chooses when a presenter
 * is created.
 */
package unnamed;

import com.gardalix.contracts.login.LoginActivity;
import com.gardalix.contracts.login.login_contract.LoginPresenter;
import com.gardalix.contracts.login.validate_contract.ValidationPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the injected members of LoginActivity. Each inject method writes one member and builds
 * nothing.
 */
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginDialogsController> googleSignInHelperProvider;

  /**
   * A provider of a provider: its get yields the inner Provider<LoginPresenter>, which
   * injectPresenter stores without resolving.
   */
  private final Provider<Provider<LoginPresenter>> presenterProvider;

  private final Provider<Provider<ValidationPresenter>> validationPresenterProvider;

  public LoginActivity_MembersInjector(Provider<LoginDialogsController> googleSignInHelperProvider,
      Provider<Provider<LoginPresenter>> presenterProvider,
      Provider<Provider<ValidationPresenter>> validationPresenterProvider) {
    this.googleSignInHelperProvider = googleSignInHelperProvider;
    this.presenterProvider = presenterProvider;
    this.validationPresenterProvider = validationPresenterProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<LoginDialogsController> googleSignInHelperProvider,
      Provider<Provider<LoginPresenter>> presenterProvider,
      Provider<Provider<ValidationPresenter>> validationPresenterProvider) {
    return new LoginActivity_MembersInjector(googleSignInHelperProvider, presenterProvider, validationPresenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Writes the dialog controller first, then the login presenter provider, then the validation
    // presenter provider. The target fields must be visible to this class because they are
    // assigned directly.
    injectGoogleSignInHelper(instance, googleSignInHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectValidationPresenter(instance, validationPresenterProvider.get());
  }

  /**
   * The parameter name differs from its target: the value lands in the loginDialogsController
   * field.
   */
  public static void injectGoogleSignInHelper(LoginActivity instance, LoginDialogsController googleSignInHelper) {
    instance.loginDialogsController = googleSignInHelper;
  }

  public static void injectPresenter(LoginActivity instance, Provider<LoginPresenter> presenter) {
    instance.presenterLoginProvider = presenter;
  }

  public static void injectValidationPresenter(LoginActivity instance, Provider<ValidationPresenter> validationPresenter) {
    instance.presenterValidationProvider = validationPresenter;
  }
}
