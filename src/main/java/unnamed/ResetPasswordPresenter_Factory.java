/*
 * Dagger factory for the reset password presenter. The constructor stores four Provider
 * references. get() draws one value from each and passes them to newInstance, which calls the
 * presenter's constructor in the same order. create is a static route to the same constructor, and
 * newInstance serves callers that already hold the four dependencies and need no providers.
 */
package unnamed;

import com.gardalix.contracts.reset_password.ResetPasswordPresenter;
import com.gardalix.repositories.reset_pass.ResetPasswordRepository;
import com.gardalix.repositories.reset_pass.ResetPasswordRepositoryImpl;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds ResetPasswordPresenter from its providers. It holds no instance, so each get() makes a
 * new one.
 */
public final class ResetPasswordPresenter_Factory implements Factory<ResetPasswordPresenter> {
  private final Provider<ResetPasswordRepositoryImpl> passwordRepositoryProvider;

  private final Provider<EmailValidation> emailValidationProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public ResetPasswordPresenter_Factory(Provider<ResetPasswordRepositoryImpl> passwordRepositoryProvider,
      Provider<EmailValidation> emailValidationProvider,
      Provider<Analytics> analyticsProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.passwordRepositoryProvider = passwordRepositoryProvider;
    this.emailValidationProvider = emailValidationProvider;
    this.analyticsProvider = analyticsProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public ResetPasswordPresenter get() {
    // Each call asks all four providers again, in constructor order. The repository provider is
    // typed to ResetPasswordRepositoryImpl while newInstance takes ResetPasswordRepository, so the
    // concrete repository is passed where the presenter's parameter is the wider type.
    return newInstance(passwordRepositoryProvider.get(), emailValidationProvider.get(), analyticsProvider.get(), schedulerProviderProvider.get());
  }

  public static ResetPasswordPresenter_Factory create(Provider<ResetPasswordRepositoryImpl> passwordRepositoryProvider,
      Provider<EmailValidation> emailValidationProvider,
      Provider<Analytics> analyticsProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    return new ResetPasswordPresenter_Factory(passwordRepositoryProvider, emailValidationProvider, analyticsProvider, schedulerProviderProvider);
  }

  /**
   * Builds the presenter straight from ready values, with no provider involved; argument order
   * must match the presenter's constructor.
   */
  public static ResetPasswordPresenter newInstance(ResetPasswordRepository passwordRepository,
      EmailValidation emailValidation,
      Analytics analytics,
      SchedulerProvider schedulerProvider) {
    return new ResetPasswordPresenter(passwordRepository, emailValidation, analytics, schedulerProvider);
  }
}
