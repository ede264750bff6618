/*
 * Dagger factory for ValidationPresenter with a single EmailValidation provider. get resolves the
 * provider and newInstance hands the result to the presenter constructor.
 */
package unnamed;

import com.gardalix.contracts.login.validate_contract.ValidationPresenter;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds ValidationPresenter from its providers. It holds no instance, so each get() makes a new
 * one.
 */
public final class LoginValidationPresenter_Factory implements Factory<ValidationPresenter> {
  private final Provider<EmailValidation> emailValidationProvider;

  public LoginValidationPresenter_Factory(Provider<EmailValidation> emailValidationProvider) {
    this.emailValidationProvider = emailValidationProvider;
  }

  @Override
  public ValidationPresenter get() {
    // Resolves the email validator on each call; whether calls share one validator depends on the
    // provider's scope.
    return newInstance(emailValidationProvider.get());
  }

  public static LoginValidationPresenter_Factory create(Provider<EmailValidation> emailValidationProvider) {
    return new LoginValidationPresenter_Factory(emailValidationProvider);
  }

  public static ValidationPresenter newInstance(EmailValidation emailValidation) {
    return new ValidationPresenter(emailValidation);
  }
}
