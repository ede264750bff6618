/*
 * Supplies LookupsRepositoryImpl objects from seven providers, two of which yield the concrete
 * system and custom lookup repositories rather than interfaces. The constructor or create() stores
 * the providers. get() resolves them in constructor order and passes the results to newInstance,
 * which calls the LookupsRepositoryImpl constructor. ManualLookupsRepositoryImpl_Factory takes the
 * same seven types in a different order, so the two argument lists are not interchangeable.
 */
package com.gardalix.repositories.sync.v2.list_entities.lookup;

import com.apollographql.apollo.ApolloClient;
import com.gardalix.data.db.dao.RecordLookupsDao;
import com.gardalix.data.preferences.SyncInfoPreferences;
import dagger.internal.Factory;
import javax.inject.Provider;
import unnamed.SchedulerProvider;
import unnamed.UserIdGetter;

/**
 * Builds LookupsRepositoryImpl from its providers. It holds no instance, so each get() makes a new
 * one.
 */
public final class LookupsRepositoryImpl_Factory implements Factory<LookupsRepositoryImpl> {
  private final Provider<RecordLookupsDao> recordLookupsDaoProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  private final Provider<SyncInfoPreferences> syncInfoPreferencesProvider;

  /**
   * Yields a SystemLookupsRepositoryImpl each time get() runs. Whether that is a fresh object or a
   * shared one depends on the provider passed in, not on this factory.
   */
  private final Provider<SystemLookupsRepositoryImpl> systemLookupProvider;

  private final Provider<CustomLookupsRepositoryImpl> customLookupProvider;

  private final Provider<ApolloClient> apolloClientProvider;

  private final Provider<UserIdGetter> userIdGetterProvider;

  public LookupsRepositoryImpl_Factory(Provider<RecordLookupsDao> recordLookupsDaoProvider,
      Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<SyncInfoPreferences> syncInfoPreferencesProvider,
      Provider<SystemLookupsRepositoryImpl> systemLookupProvider,
      Provider<CustomLookupsRepositoryImpl> customLookupProvider,
      Provider<ApolloClient> apolloClientProvider,
      Provider<UserIdGetter> userIdGetterProvider) {
    this.recordLookupsDaoProvider = recordLookupsDaoProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.syncInfoPreferencesProvider = syncInfoPreferencesProvider;
    this.systemLookupProvider = systemLookupProvider;
    this.customLookupProvider = customLookupProvider;
    this.apolloClientProvider = apolloClientProvider;
    this.userIdGetterProvider = userIdGetterProvider;
  }

  @Override
  public LookupsRepositoryImpl get() {
    // All seven providers are asked in turn before construction. A failure in any of them, for
    // example while building one of the nested lookup repositories, ends the call with no
    // repository made.
    return newInstance(recordLookupsDaoProvider.get(), schedulerProviderProvider.get(), syncInfoPreferencesProvider.get(), systemLookupProvider.get(), customLookupProvider.get(), apolloClientProvider.get(), userIdGetterProvider.get());
  }

  public static LookupsRepositoryImpl_Factory create(Provider<RecordLookupsDao> recordLookupsDaoProvider,
      Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<SyncInfoPreferences> syncInfoPreferencesProvider,
      Provider<SystemLookupsRepositoryImpl> systemLookupProvider,
      Provider<CustomLookupsRepositoryImpl> customLookupProvider,
      Provider<ApolloClient> apolloClientProvider,
      Provider<UserIdGetter> userIdGetterProvider) {
    return new LookupsRepositoryImpl_Factory(recordLookupsDaoProvider, schedulerProviderProvider, syncInfoPreferencesProvider, systemLookupProvider, customLookupProvider, apolloClientProvider, userIdGetterProvider);
  }

  /**
   * Plain-value path to the constructor, usable without providers. The seven arguments must follow
   * LookupsRepositoryImpl's constructor order.
   */
  public static LookupsRepositoryImpl newInstance(RecordLookupsDao recordLookupsDao,
      SchedulerProvider schedulerProvider,
      SyncInfoPreferences syncInfoPreferences,
      SystemLookupsRepositoryImpl systemLookup,
      CustomLookupsRepositoryImpl customLookup,
      ApolloClient apolloClient,
      UserIdGetter userIdGetter) {
    return new LookupsRepositoryImpl(recordLookupsDao, schedulerProvider, syncInfoPreferences, systemLookup, customLookup, apolloClient, userIdGetter);
  }
}
