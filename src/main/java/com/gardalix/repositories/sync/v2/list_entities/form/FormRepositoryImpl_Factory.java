/*
 * Supplies FormRepositoryImpl objects to Dagger's object graph from eleven providers, one for each
 * constructor argument. The providers are stored once, at construction or through create(). get()
 * then asks each provider for a value and hands the eleven values to newInstance, which calls the
 * constructor directly. The only state kept between calls is the stored providers, so whether two
 * repositories share a DAO, client or preference object depends on what those providers return.
 */
package com.gardalix.repositories.sync.v2.list_entities.form;

import com.apollographql.apollo.ApolloClient;
import com.gardalix.data.db.dao.FormDao;
import com.gardalix.data.db.dao.UserDao;
import com.gardalix.data.preferences.LoginPreferences;
import com.gardalix.data.preferences.SyncInfoPreferences;
import com.gardalix.repositories.PdfDownloader;
import com.gardalix.repositories.sync.v2.list_entities.lookup.ManualLookupsRepository;
import com.gardalix.repositories.sync.v2.single_entity.CompanyRepository;
import com.gardalix.repositories.sync.v2.single_entity.UserRepository;
import dagger.internal.Factory;
import javax.inject.Provider;
import unnamed.Analytics;
import unnamed.SchedulerProvider;

/**
 * Builds FormRepositoryImpl from its providers. It holds no instance, so each get() makes a new
 * one.
 */
public final class FormRepositoryImpl_Factory implements Factory<FormRepositoryImpl> {
  /**
   * Each field holds a provider rather than a value, so nothing is resolved until get() runs. The
   * LoginPreferences field keeps the name loginPreferencesHelperProvider, matching the constructor
   * parameter it comes from.
   */
  private final Provider<FormDao> formDaoProvider;

  private final Provider<UserDao> userDaoProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  private final Provider<SyncInfoPreferences> syncInfoPreferencesProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CompanyRepository> companyRepositoryProvider;

  private final Provider<PdfDownloader> pdfDownloaderProvider;

  private final Provider<ManualLookupsRepository> manualLookupsRepositoryProvider;

  private final Provider<ApolloClient> apolloClientProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<LoginPreferences> loginPreferencesHelperProvider;

  /**
   * Only stores the eleven providers and calls none of them, so building the factory has no side
   * effects. A provider that fails shows up later, inside get().
   */
  public FormRepositoryImpl_Factory(Provider<FormDao> formDaoProvider,
      Provider<UserDao> userDaoProvider,
      Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<SyncInfoPreferences> syncInfoPreferencesProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CompanyRepository> companyRepositoryProvider,
      Provider<PdfDownloader> pdfDownloaderProvider,
      Provider<ManualLookupsRepository> manualLookupsRepositoryProvider,
      Provider<ApolloClient> apolloClientProvider,
      Provider<Analytics> analyticsProvider,
      Provider<LoginPreferences> loginPreferencesHelperProvider) {
    this.formDaoProvider = formDaoProvider;
    this.userDaoProvider = userDaoProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.syncInfoPreferencesProvider = syncInfoPreferencesProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.companyRepositoryProvider = companyRepositoryProvider;
    this.pdfDownloaderProvider = pdfDownloaderProvider;
    this.manualLookupsRepositoryProvider = manualLookupsRepositoryProvider;
    this.apolloClientProvider = apolloClientProvider;
    this.analyticsProvider = analyticsProvider;
    this.loginPreferencesHelperProvider = loginPreferencesHelperProvider;
  }

  @Override
  public FormRepositoryImpl get() {
    // Calls every provider once, left to right in constructor order, before the repository exists.
    // If any provider throws, no FormRepositoryImpl is built and the exception reaches the caller
    // of get().
    return newInstance(formDaoProvider.get(), userDaoProvider.get(), schedulerProviderProvider.get(), syncInfoPreferencesProvider.get(), userRepositoryProvider.get(), companyRepositoryProvider.get(), pdfDownloaderProvider.get(), manualLookupsRepositoryProvider.get(), apolloClientProvider.get(), analyticsProvider.get(), loginPreferencesHelperProvider.get());
  }

  /**
   * Static entry point that takes the same eleven providers as the constructor, in the same order,
   * and wraps them in a new factory.
   */
  public static FormRepositoryImpl_Factory create(Provider<FormDao> formDaoProvider,
      Provider<UserDao> userDaoProvider,
      Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<SyncInfoPreferences> syncInfoPreferencesProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CompanyRepository> companyRepositoryProvider,
      Provider<PdfDownloader> pdfDownloaderProvider,
      Provider<ManualLookupsRepository> manualLookupsRepositoryProvider,
      Provider<ApolloClient> apolloClientProvider,
      Provider<Analytics> analyticsProvider,
      Provider<LoginPreferences> loginPreferencesHelperProvider) {
    return new FormRepositoryImpl_Factory(formDaoProvider, userDaoProvider, schedulerProviderProvider, syncInfoPreferencesProvider, userRepositoryProvider, companyRepositoryProvider, pdfDownloaderProvider, manualLookupsRepositoryProvider, apolloClientProvider, analyticsProvider, loginPreferencesHelperProvider);
  }

  /**
   * Builds the repository straight from values already in hand, with no providers, so code outside
   * the graph can make one. The arguments must follow FormRepositoryImpl's constructor order
   * exactly.
   */
  public static FormRepositoryImpl newInstance(FormDao formDao,
      UserDao userDao,
      SchedulerProvider schedulerProvider,
      SyncInfoPreferences syncInfoPreferences,
      UserRepository userRepository,
      CompanyRepository companyRepository,
      PdfDownloader pdfDownloader,
      ManualLookupsRepository manualLookupsRepository,
      ApolloClient apolloClient,
      Analytics analytics,
      LoginPreferences loginPreferencesHelper) {
    return new FormRepositoryImpl(formDao, userDao, schedulerProvider, syncInfoPreferences, userRepository, companyRepository, pdfDownloader, manualLookupsRepository, apolloClient, analytics, loginPreferencesHelper);
  }
}
