/*
 * Builds ManualCertificateRepositoryImpl objects from the same ten dependency types, in the same
 * order, as the certificate factory beside it. The constructor or create() keeps one Provider per
 * dependency. Each get() call resolves all ten in parameter order and passes them to
 * newInstance(), which runs the ManualCertificateRepositoryImpl constructor. The final provider
 * fields are the only state, and every get() call yields a separate repository object.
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

public final class ManualCertificateRepositoryImpl_Factory implements Factory<ManualCertificateRepositoryImpl>
 {
  /**
   * Final provider references, stored as given. A null one is not noticed until get() calls it,
   * which then throws a NullPointerException.
   */
  private final Provider<CertificateDao> certificateDaoProvider;

  private final Provider<RecordGroupsRepository> recordGroupsModelProvider;

  private final Provider<SyncInfoPreferences> syncInfoPreferencesProvider;

  private final Provider<FormRepositoryImpl> formModelImplProvider;

  private final Provider<ImageDao> imageDaoProvider;

  private final Provider<ValidationWarningDao> validationWarningDaoProvider;

  /**
   * The provider of the scheduler dependency, not the scheduler itself; its get() returns the
   * SchedulerProvider handed to the repository.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Yields a UserDataPreferences despite the field's name, and that value becomes the
   * constructor's loginPreferences argument.
   */
  private final Provider<UserDataPreferences> loginPreferencesProvider;

  private final Provider<ApolloClient> apolloClientProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Only captures the providers; no dependency is resolved at this point.
   */
  public ManualCertificateRepositoryImpl_Factory(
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
   * Static route to the same constructor, with identical parameter order.
   */
  public static ManualCertificateRepositoryImpl_Factory create(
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
    return new ManualCertificateRepositoryImpl_Factory(certificateDaoProvider, recordGroupsModelProvider, syncInfoPreferencesProvider, formModelImplProvider, imageDaoProvider, validationWarningDaoProvider, schedulerProvider, loginPreferencesProvider, apolloClientProvider, analyticsProvider);
  }

  /**
   * For callers holding finished dependencies rather than providers. Values are passed by
   * position, so their order has to match the ManualCertificateRepositoryImpl constructor.
   */
  public static ManualCertificateRepositoryImpl newInstance(CertificateDao certificateDao,
      RecordGroupsRepository recordGroupsModel, SyncInfoPreferences syncInfoPreferences,
      FormRepositoryImpl formModelImpl, ImageDao imageDao,
      ValidationWarningDao validationWarningDao, SchedulerProvider schedulerProvider,
      UserDataPreferences loginPreferences, ApolloClient apolloClient, Analytics analytics) {
    return new ManualCertificateRepositoryImpl(certificateDao, recordGroupsModel, syncInfoPreferences, formModelImpl, imageDao, validationWarningDao, schedulerProvider, loginPreferences, apolloClient, analytics);
  }

  /**
   * Resolves the providers left to right, from certificate DAO to analytics. An exception from any
   * provider stops the chain, so later providers are not called and nothing is returned.
   */
  @Override
  public ManualCertificateRepositoryImpl get() {
    return newInstance(certificateDaoProvider.get(), recordGroupsModelProvider.get(), syncInfoPreferencesProvider.get(), formModelImplProvider.get(), imageDaoProvider.get(), validationWarningDaoProvider.get(), schedulerProvider.get(), loginPreferencesProvider.get(), apolloClientProvider.get(), analyticsProvider.get());
  }
}
