/*
 * Supplies SyncablePresenter to a Dagger graph. The five providers are stored on construction or
 * through create. get() takes one object from each, in field order, and passes them through
 * newInstance to the presenter's constructor.
 */
package unnamed;

import com.gardalix.contracts.base.syncable.SyncablePresenter;
import com.gardalix.data.ConnectionService;
import com.gardalix.data.InternetConnection;
import com.gardalix.data.preferences.SyncInfoPreferences;
import com.gardalix.repositories.validation_warning.ValidationWarningRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds SyncablePresenter from its providers. It holds no instance, so each get() makes a new
 * one.
 */
public final class SyncablePresenter_Factory implements Factory<SyncablePresenter> {
  private final Provider<SchedulerProvider> schedulerProviderProvider;

  /**
   * Supplies a ConnectionService, which newInstance takes as an InternetConnection.
   */
  private final Provider<ConnectionService> connectionServiceProvider;

  private final Provider<SyncInfoPreferences> syncInfoPreferencesProvider;

  private final Provider<ValidationWarningRepository> validationWarningRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  public SyncablePresenter_Factory(Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<ConnectionService> connectionServiceProvider,
      Provider<SyncInfoPreferences> syncInfoPreferencesProvider,
      Provider<ValidationWarningRepository> validationWarningRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.connectionServiceProvider = connectionServiceProvider;
    this.syncInfoPreferencesProvider = syncInfoPreferencesProvider;
    this.validationWarningRepositoryProvider = validationWarningRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SyncablePresenter get() {
    // All five providers are asked on every call; an exception from any of them ends get() before
    // a presenter is made.
    return newInstance(schedulerProviderProvider.get(), connectionServiceProvider.get(), syncInfoPreferencesProvider.get(), validationWarningRepositoryProvider.get(), analyticsProvider.get());
  }

  /**
   * The same as the constructor, with the providers in the same order.
   */
  public static SyncablePresenter_Factory create(Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<ConnectionService> connectionServiceProvider,
      Provider<SyncInfoPreferences> syncInfoPreferencesProvider,
      Provider<ValidationWarningRepository> validationWarningRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    return new SyncablePresenter_Factory(schedulerProviderProvider, connectionServiceProvider, syncInfoPreferencesProvider, validationWarningRepositoryProvider, analyticsProvider);
  }

  /**
   * Its second parameter is InternetConnection, not ConnectionService. get() compiles because a
   * ConnectionService can be passed as one, and direct callers may pass any InternetConnection.
   */
  public static SyncablePresenter newInstance(SchedulerProvider schedulerProvider,
      InternetConnection connectionService,
      SyncInfoPreferences syncInfoPreferences,
      ValidationWarningRepository validationWarningRepository,
      Analytics analytics) {
    // The dependencies pass through unchanged, in the order received.
    return new SyncablePresenter(schedulerProvider, connectionService, syncInfoPreferences, validationWarningRepository, analytics);
  }
}
