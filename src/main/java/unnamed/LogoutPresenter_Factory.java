/*
 * Dagger factory for LogoutPresenter. create only stores the three providers, and nothing is
 * resolved until get(). get() pulls one value from each provider and hands them to newInstance,
 * which calls the presenter constructor. newInstance is static and takes plain values, so it can
 * build a presenter without any provider.
 */
package unnamed;

import com.gardalix.contracts.forms.contracts.logout_contract.LogoutPresenter;
import com.gardalix.repositories.LoginRepositoryImpl;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds LogoutPresenter from its providers. It holds no instance, so each get() makes a new one.
 */
public final class LogoutPresenter_Factory implements Factory<LogoutPresenter> {
  private final Provider<LoginRepositoryImpl> loginRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public LogoutPresenter_Factory(Provider<LoginRepositoryImpl> loginRepositoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public LogoutPresenter get() {
    // The arguments go in constructor order: repository, analytics, scheduler. Each provider's
    // get() runs on every call, and that provider decides whether it returns a shared or a fresh
    // object.
    return newInstance(loginRepositoryProvider.get(), analyticsProvider.get(), schedulerProviderProvider.get());
  }

  public static LogoutPresenter_Factory create(Provider<LoginRepositoryImpl> loginRepositoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    return new LogoutPresenter_Factory(loginRepositoryProvider, analyticsProvider, schedulerProviderProvider);
  }

  public static LogoutPresenter newInstance(LoginRepository loginRepository,
      Analytics analytics,
      SchedulerProvider schedulerProvider) {
    // The value from loginRepositoryProvider is passed straight through under the LoginRepository
    // parameter type.
    return new LogoutPresenter(loginRepository, analytics, schedulerProvider);
  }
}
