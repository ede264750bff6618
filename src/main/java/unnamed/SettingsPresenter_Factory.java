/*
 * Dagger factory for SettingsPresenter. The constructor and create both store six providers. get()
 * reads one value from each, in constructor order, and passes them to newInstance, which calls the
 * presenter's constructor. The providers are typed to implementation classes, while newInstance
 * takes the repository interfaces, so each implementation is passed where its interface is
 * expected. Whether a provider hands back a shared object or a new one depends on how it is bound,
 * not on this class.
 */
package unnamed;

import com.gardalix.contracts.settings.contract.SettingsPresenter;
import com.gardalix.repositories.LoginRepositoryImpl;
import com.gardalix.repositories.sync.v2.list_entities.ui.UIRepository;
import com.gardalix.repositories.sync.v2.list_entities.ui.UIRepositoryImpl;
import com.gardalix.repositories.sync.v2.single_entity.CompanyRepository;
import com.gardalix.repositories.sync.v2.single_entity.CompanyRepositoryImpl;
import com.gardalix.repositories.sync.v2.single_entity.UserRepository;
import com.gardalix.repositories.sync.v2.single_entity.UserRepositoryImpl;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds SettingsPresenter from its providers. It holds no instance, so each get() makes a new
 * one.
 */
public final class SettingsPresenter_Factory implements Factory<SettingsPresenter> {
  private final Provider<UIRepositoryImpl> uiRepositoryProvider;

  private final Provider<UserRepositoryImpl> userRepositoryProvider;

  private final Provider<CompanyRepositoryImpl> companyRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<LoginRepositoryImpl> loginRepositoryProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public SettingsPresenter_Factory(Provider<UIRepositoryImpl> uiRepositoryProvider,
      Provider<UserRepositoryImpl> userRepositoryProvider,
      Provider<CompanyRepositoryImpl> companyRepositoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<LoginRepositoryImpl> loginRepositoryProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.uiRepositoryProvider = uiRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.companyRepositoryProvider = companyRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public SettingsPresenter get() {
    // Each provider is read once per call. The argument order must match newInstance: UI, user,
    // company, analytics, login, scheduler.
    return newInstance(uiRepositoryProvider.get(), userRepositoryProvider.get(), companyRepositoryProvider.get(), analyticsProvider.get(), loginRepositoryProvider.get(), schedulerProviderProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static SettingsPresenter_Factory create(Provider<UIRepositoryImpl> uiRepositoryProvider,
      Provider<UserRepositoryImpl> userRepositoryProvider,
      Provider<CompanyRepositoryImpl> companyRepositoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<LoginRepositoryImpl> loginRepositoryProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    return new SettingsPresenter_Factory(uiRepositoryProvider, userRepositoryProvider, companyRepositoryProvider, analyticsProvider, loginRepositoryProvider, schedulerProviderProvider);
  }

  /**
   * Takes the interface types, so any implementations can be passed straight in without providers.
   */
  public static SettingsPresenter newInstance(UIRepository uiRepository,
      UserRepository userRepository,
      CompanyRepository companyRepository,
      Analytics analytics,
      LoginRepository loginRepository,
      SchedulerProvider schedulerProvider) {
    // The argument order here must match the presenter constructor's parameter order.
    return new SettingsPresenter(uiRepository, userRepository, companyRepository, analytics, loginRepository, schedulerProvider);
  }
}
