/*
 * Creates a BackgroundSyncWorkerFactory from five dependency providers. get() takes one value from
 * each provider and hands them to newInstance, which calls the factory's constructor. Nothing is
 * cached, so each get() yields a new factory, and whether the dependencies inside it are shared
 * depends on the providers themselves. create wraps the providers, while newInstance can be called
 * directly with ready values.
 */
package com.gardalix.background.main_sync;

import com.gardalix.data.InternetConnection;
import com.gardalix.data.preferences.SyncInfoPreferences;
import dagger.internal.Factory;
import javax.inject.Provider;
import unnamed.Analytics;
import unnamed.SchedulerProvider;
import unnamed.Synchronization;

/**
 * Builds BackgroundSyncWorker.BackgroundSyncWorkerFactory from its providers. It holds no
 * instance, so each get() makes a new one.
 */
public final class BackgroundSyncWorker_Factory_Factory implements Factory<BackgroundSyncWorker.BackgroundSyncWorkerFactory> {
  /**
   * The providers are kept unresolved and asked for a value only when get() runs, so building this
   * factory creates no dependency.
   */
  private final Provider<Synchronization> synchronizationProvider;

  private final Provider<SyncInfoPreferences> syncInfoPreferencesProvider;

  private final Provider<InternetConnection> connectionServiceProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  private final Provider<Analytics> analyticsProvider;

  public BackgroundSyncWorker_Factory_Factory(Provider<Synchronization> synchronizationProvider,
      Provider<SyncInfoPreferences> syncInfoPreferencesProvider,
      Provider<InternetConnection> connectionServiceProvider,
      Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<Analytics> analyticsProvider) {
    this.synchronizationProvider = synchronizationProvider;
    this.syncInfoPreferencesProvider = syncInfoPreferencesProvider;
    this.connectionServiceProvider = connectionServiceProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public BackgroundSyncWorker.BackgroundSyncWorkerFactory get() {
    // The values go in newInstance's parameter order, which is also the constructor's order. This
    // order differs from SyncWorker_Factory_Factory, where the scheduler comes second.
    return newInstance(synchronizationProvider.get(), syncInfoPreferencesProvider.get(), connectionServiceProvider.get(), schedulerProviderProvider.get(), analyticsProvider.get());
  }

  public static BackgroundSyncWorker_Factory_Factory create(Provider<Synchronization> synchronizationProvider,
      Provider<SyncInfoPreferences> syncInfoPreferencesProvider,
      Provider<InternetConnection> connectionServiceProvider,
      Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<Analytics> analyticsProvider) {
    return new BackgroundSyncWorker_Factory_Factory(synchronizationProvider, syncInfoPreferencesProvider, connectionServiceProvider, schedulerProviderProvider, analyticsProvider);
  }

  public static BackgroundSyncWorker.BackgroundSyncWorkerFactory newInstance(Synchronization synchronization,
      SyncInfoPreferences syncInfoPreferences,
      InternetConnection connectionService,
      SchedulerProvider schedulerProvider,
      Analytics analytics) {
    // No providers are involved here, so any caller holding the five values can build the factory.
    return new BackgroundSyncWorker.BackgroundSyncWorkerFactory(synchronization, syncInfoPreferences, connectionService, schedulerProvider, analytics);
  }
}
