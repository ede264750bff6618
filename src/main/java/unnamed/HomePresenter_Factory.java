/*
 * Assembles a HomePresenter from six dependencies, each held as a Provider. get() resolves all six
 * and forwards them to newInstance, so whether a dependency is shared between presenters depends
 * only on that dependency's provider. newInstance accepts the wider types InternetConnection and
 * UIRepository. Callers that already hold resolved values can use it to build a presenter without
 * any providers.
 */
package unnamed;

import com.gardalix.contracts.home.home_contract.HomePresenter;
import com.gardalix.data.ConnectionService;
import com.gardalix.data.InternetConnection;
import com.gardalix.data.preferences.SyncInfoPreferences;
import com.gardalix.repositories.sync.v2.list_entities.ui.UIRepository;
import com.gardalix.repositories.sync.v2.list_entities.ui.UIRepositoryImpl;
import com.gardalix.repositories.validation_warning.ValidationWarningRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds HomePresenter from its providers. It holds no instance, so each get() makes a new one.
 */
public final class HomePresenter_Factory implements Factory<HomePresenter> {
  /**
   * Typed as ConnectionService but passed on as InternetConnection, so ConnectionService must be
   * assignable to it.
   */
  private final Provider<ConnectionService> connectionServiceProvider;

  private final Provider<SyncInfoPreferences> syncInfoPreferencesProvider;

  /**
   * Supplies the concrete UIRepositoryImpl; newInstance needs it only as a UIRepository.
   */
  private final Provider<UIRepositoryImpl> uiRepositoryProvider;

  private final Provider<ValidationWarningRepository> validationWarningRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public HomePresenter_Factory(Provider<ConnectionService> connectionServiceProvider,
      Provider<SyncInfoPreferences> syncInfoPreferencesProvider,
      Provider<UIRepositoryImpl> uiRepositoryProvider,
      Provider<ValidationWarningRepository> validationWarningRepositoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.connectionServiceProvider = connectionServiceProvider;
    this.syncInfoPreferencesProvider = syncInfoPreferencesProvider;
    this.uiRepositoryProvider = uiRepositoryProvider;
    this.validationWarningRepositoryProvider = validationWarningRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public HomePresenter get() {
    // Providers are read in constructor-parameter order, and a provider that throws stops
    // construction before any HomePresenter exists.
    return newInstance(connectionServiceProvider.get(), syncInfoPreferencesProvider.get(), uiRepositoryProvider.get(), validationWarningRepositoryProvider.get(), analyticsProvider.get(), schedulerProviderProvider.get());
  }

  /**
   * Static counterpart of the constructor; it stores the providers and resolves none of them.
   */
  public static HomePresenter_Factory create(Provider<ConnectionService> connectionServiceProvider,
      Provider<SyncInfoPreferences> syncInfoPreferencesProvider,
      Provider<UIRepositoryImpl> uiRepositoryProvider,
      Provider<ValidationWarningRepository> validationWarningRepositoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    return new HomePresenter_Factory(connectionServiceProvider, syncInfoPreferencesProvider, uiRepositoryProvider, validationWarningRepositoryProvider, analyticsProvider, schedulerProviderProvider);
  }

  public static HomePresenter newInstance(InternetConnection connectionService,
      SyncInfoPreferences syncInfoPreferences,
      UIRepository uiRepository,
      ValidationWarningRepository validationWarningRepository,
      Analytics analytics,
      SchedulerProvider schedulerProvider) {
    // Arguments are passed in the same order as this method's parameters, which is the order
    // HomePresenter's constructor takes them.
    return new HomePresenter(connectionService, syncInfoPreferences, uiRepository, validationWarningRepository, analytics, schedulerProvider);
  }
}
