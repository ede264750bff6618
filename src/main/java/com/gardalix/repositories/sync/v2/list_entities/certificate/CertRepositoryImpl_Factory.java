/*
 * Builds CertRepositoryImpl objects from ten dependencies, each reached through a javax.inject
 * Provider. The constructor or create() stores the providers, and get() asks each one for a value
 * and hands the ten results to newInstance(), which calls the CertRepositoryImpl constructor. The
 * factory holds nothing beyond these final providers. Each get() call constructs a new repository;
 * whether its dependencies are fresh or shared depends on how their providers are bound.
 */
package com.gardalix.repositories.sync.v2.list_entities.certificate;

import com.gardalix.data.db.dao.CertificateDao;
import com.gardalix.data.db.dao.ImageDao;
import com.gardalix.data.db.dao.ValidationWarningDao;
import com.gardalix.data.preferences.SyncInfoPreferences;
import com.gardalix.data.preferences.UserDataPreferences;
import com.gardalix.repositories.sync.v2.list_entities.RecordGroupsRepository;
import com.gardalix.repositories.sync.v2.list_entities.form.FormRepositoryImpl;

import com.apollographql.apollo.ApolloClient;
import unnamed.Analytics;
import dagger.internal.Factory;
import javax.inject.Provider;
import unnamed.SchedulerProvider;

public final class CertRepositoryImpl_Factory implements Factory<CertRepositoryImpl> {
  /**
   * One provider per constructor parameter. None is dereferenced before get() runs, so a null
   * provider is accepted here and fails with a NullPointerException only when get() is called.
   */
  private final Provider<CertificateDao> certificateDaoProvider;

  private final Provider<RecordGroupsRepository> recordGroupsModelProvider;

  private final Provider<SyncInfoPreferences> syncInfoPreferencesProvider;

  private final Provider<FormRepositoryImpl> formModelImplProvider;

  private final Provider<ImageDao> imageDaoProvider;

  private final Provider<ValidationWarningDao> validationWarningDaoProvider;

  /**
   * This field is the Provider wrapper; calling get() on it yields the SchedulerProvider instance
   * passed to the repository.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Supplies a UserDataPreferences, which fills the constructor's loginPreferences slot.
   */
  private final Provider<UserDataPreferences> loginPreferencesProvider;

  private final Provider<ApolloClient> apolloClientProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Stores the providers without checking them or calling get() on any of them.
   */
  public CertRepositoryImpl_Factory(Provider<CertificateDao> certificateDaoProvider,
      Provider<RecordGroupsRepository> recordGroupsModelProvider,
      Provider<SyncInfoPreferences> syncInfoPreferencesProvider,
      Provider<FormRepositoryImpl> formModelImplProvider,
      Provider<ImageDao> imageDaoProvider,
      Provider<ValidationWarningDao> validationWarningDaoProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<UserDataPreferences> loginPreferencesProvider,
      Provider<ApolloClient> apolloClientProvider,
      Provider<Analytics> analyticsProvider) {
    this.certificateDaoProvider = certificateDaoProvider;
    this.recordGroupsModelProvider = recordGroupsModelProvider;
    this.syncInfoPreferencesProvider = syncInfoPreferencesProvider;
    this.formModelImplProvider = formModelImplProvider;
    this.imageDaoProvider = imageDaoProvider;
    this.validationWarningDaoProvider = validationWarningDaoProvider;
    this.schedulerProvider = schedulerProvider;
    this.loginPreferencesProvider = loginPreferencesProvider;
    this.apolloClientProvider = apolloClientProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Static equivalent of the constructor: it takes the providers in the same order and returns a
   * new factory.
   */
  public static CertRepositoryImpl_Factory create(
      Provider<CertificateDao> certificateDaoProvider,
      Provider<RecordGroupsRepository> recordGroupsModelProvider,
      Provider<SyncInfoPreferences> syncInfoPreferencesProvider,
      Provider<FormRepositoryImpl> formModelImplProvider,
      Provider<ImageDao> imageDaoProvider,
      Provider<ValidationWarningDao> validationWarningDaoProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<UserDataPreferences> loginPreferencesProvider,
      Provider<ApolloClient> apolloClientProvider,
      Provider<Analytics> analyticsProvider) {
    return new CertRepositoryImpl_Factory(certificateDaoProvider, recordGroupsModelProvider, syncInfoPreferencesProvider, formModelImplProvider, imageDaoProvider, validationWarningDaoProvider, schedulerProvider, loginPreferencesProvider, apolloClientProvider, analyticsProvider);
  }

  /**
   * Lets a caller that already holds the ten values build a repository without providers.
   * Arguments go in by position, so they must stay in the CertRepositoryImpl constructor's
   * parameter order.
   */
  public static CertRepositoryImpl newInstance(CertificateDao certificateDao,
      RecordGroupsRepository recordGroupsModel, SyncInfoPreferences syncInfoPreferences,
      FormRepositoryImpl formModelImpl, ImageDao imageDao,
      ValidationWarningDao validationWarningDao, SchedulerProvider schedulerProvider,
      UserDataPreferences loginPreferences, ApolloClient apolloClient, Analytics analytics) {
    return new CertRepositoryImpl(certificateDao, recordGroupsModel, syncInfoPreferences, formModelImpl, imageDao, validationWarningDao, schedulerProvider, loginPreferences, apolloClient, analytics);
  }

  /**
   * Java evaluates the ten provider calls left to right, from the certificate DAO to analytics. If
   * one throws, the later providers are never called and no repository is built.
   */
  @Override
  public CertRepositoryImpl get() {
    return newInstance(certificateDaoProvider.get(), recordGroupsModelProvider.get(), syncInfoPreferencesProvider.get(), formModelImplProvider.get(), imageDaoProvider.get(), validationWarningDaoProvider.get(), schedulerProvider.get(), loginPreferencesProvider.get(), apolloClientProvider.get(), analyticsProvider.get());
  }
}
