/*
 * Creates a SyncWorkerFactory from five dependency providers. get() takes one value from each
 * provider and passes them to newInstance, which calls the factory's constructor. No instance is
 * cached, so every get() builds a new factory and asks each provider again. create only wraps the
 * constructor, and newInstance takes ready values for callers without providers.
 */
package com.gardalix.background.main_sync;

import com.gardalix.data.InternetConnection;
import com.gardalix.data.preferences.SyncInfoPreferences;
import dagger.internal.Factory;
import javax.inject.Provider;
import unnamed.Analytics;
import unnamed.SchedulerProvider;
import unnamed.SyncRepository;
import unnamed.Synchronization;

/**
 * Builds SyncWorker.SyncWorkerFactory from its providers. It holds no instance, so each get()
 * makes a new one.
 */
public final class SyncWorker_Factory_Factory implements Factory<SyncWorker.SyncWorkerFactory> {
  /**
   * The providers are stored, not resolved, so no dependency is created until get() is called.
   */
  private final Provider<SyncRepository> synchronizationProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  private final Provider<SyncInfoPreferences> syncInfoPreferencesProvider;

  private final Provider<InternetConnection> connectionServiceProvider;

  private final Provider<Analytics> analyticsProvider;

  public SyncWorker_Factory_Factory(Provider<SyncRepository> synchronizationProvider,
      Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<SyncInfoPreferences> syncInfoPreferencesProvider,
      Provider<InternetConnection> connectionServiceProvider,
      Provider<Analytics> analyticsProvider) {
    this.synchronizationProvider = synchronizationProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.syncInfoPreferencesProvider = syncInfoPreferencesProvider;
    this.connectionServiceProvider = connectionServiceProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SyncWorker.SyncWorkerFactory get() {
    // The order here is repository, scheduler, preferences, connection, analytics, matching
    // newInstance and the constructor. The scheduler comes second, unlike in
    // BackgroundSyncWorker_Factory_Factory.
    return newInstance(synchronizationProvider.get(), schedulerProviderProvider.get(), syncInfoPreferencesProvider.get(), connectionServiceProvider.get(), analyticsProvider.get());
  }

  public static SyncWorker_Factory_Factory create(Provider<SyncRepository> synchronizationProvider,
      Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<SyncInfoPreferences> syncInfoPreferencesProvider,
      Provider<InternetConnection> connectionServiceProvider,
      Provider<Analytics> analyticsProvider) {
    return new SyncWorker_Factory_Factory(synchronizationProvider, schedulerProviderProvider, syncInfoPreferencesProvider, connectionServiceProvider, analyticsProvider);
  }

  public static SyncWorker.SyncWorkerFactory newInstance(Synchronization synchronization,
      SchedulerProvider schedulerProvider,
      SyncInfoPreferences syncInfoPreferences,
      InternetConnection connectionService,
      Analytics analytics) {
    // Each call makes a separate factory, so sharing one requires the caller to keep it.
    return new SyncWorker.SyncWorkerFactory(synchronization, schedulerProvider, syncInfoPreferences, connectionService, analytics);
  }
}
