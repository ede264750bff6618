/*
 * Creates SignUpPresenter instances for dependency injection. get() reads one value from each of
 * the four providers and hands them to newInstance, which calls the presenter constructor
 * directly. create is a static route to the same factory constructor, and newInstance can be
 * called without a factory when the caller already has the dependencies. The four provider
 * references are set once and never reassigned, and no other state is kept between calls.
 */
package unnamed;

import com.gardalix.contracts.sign_up.SignUpPresenter;
import com.gardalix.repositories.register.RegisterRepository;
import com.gardalix.repositories.register.RegisterRepositoryImpl;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds SignUpPresenter from its providers. It holds no instance, so each get() makes a new one.
 */
public final class SignUpPresenter_Factory implements Factory<SignUpPresenter> {
  /**
   * Supplies the concrete repository, and newInstance accepts it as RegisterRepository, so any
   * implementation can be passed there.
   */
  private final Provider<RegisterRepositoryImpl> registerRepositoryProvider;

  private final Provider<EmailValidation> emailValidationProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public SignUpPresenter_Factory(Provider<RegisterRepositoryImpl> registerRepositoryProvider,
      Provider<EmailValidation> emailValidationProvider,
      Provider<Analytics> analyticsProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.registerRepositoryProvider = registerRepositoryProvider;
    this.emailValidationProvider = emailValidationProvider;
    this.analyticsProvider = analyticsProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public SignUpPresenter get() {
    // Providers are read in constructor-parameter order, once per get() call.
    return newInstance(registerRepositoryProvider.get(), emailValidationProvider.get(), analyticsProvider.get(), schedulerProviderProvider.get());
  }

  public static SignUpPresenter_Factory create(Provider<RegisterRepositoryImpl> registerRepositoryProvider,
      Provider<EmailValidation> emailValidationProvider,
      Provider<Analytics> analyticsProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    return new SignUpPresenter_Factory(registerRepositoryProvider, emailValidationProvider, analyticsProvider, schedulerProviderProvider);
  }

  public static SignUpPresenter newInstance(RegisterRepository registerRepository,
      EmailValidation emailValidation,
      Analytics analytics,
      SchedulerProvider schedulerProvider) {
    return new SignUpPresenter(registerRepository, emailValidation, analytics, schedulerProvider);
  }
}
