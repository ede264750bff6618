/*
 * Dagger Factory that assembles RecordGroupsRepository from eight providers. These cover login and
 * sync preferences, record-group and certificate DAOs, schedulers, the data-list-group and form
 * repositories, and an ApolloClient. The constructor and create only keep the providers. The get
 * method resolves each provider when called and forwards the values to newInstance, which invokes
 * the repository constructor. That yields a new repository per call, with sharing of the parts
 * decided by the providers supplied.
 */
package com.gardalix.repositories.sync.v2.list_entities;

import com.gardalix.data.db.dao.CertificateDao;
import com.gardalix.data.db.dao.RecordGroupDao;
import com.gardalix.data.preferences.LoginPreferences;
import com.gardalix.data.preferences.SyncInfoPreferences;
import com.gardalix.repositories.sync.v2.list_entities.datalist.DataListGroupsRepositoryImpl;
import com.gardalix.repositories.sync.v2.list_entities.form.FormRepositoryImpl;

import com.apollographql.apollo.ApolloClient;
import dagger.internal.Factory;
import javax.inject.Provider;
import unnamed.SchedulerProvider;

/**
 * The factory produces a RecordGroupsRepository, while the constructor and newInstance parameters
 * reuse the remote-types file's naming of a paired factory class.
 */
public final class RecordGroupsRepository_Factory implements Factory<RecordGroupsRepository> {
  private final Provider<LoginPreferences> loginPreferencesProvider;
  private final Provider<RecordGroupDao> recordGroupDaoProvider;
  private final Provider<SchedulerProvider> schedulerProvider;
  private final Provider<SyncInfoPreferences> syncInfoPreferencesProvider;
  /**
   * Both this provider and formRepositoryImplProvider name concrete implementation classes, so the
   * graph must be able to supply those exact types rather than only an interface.
   */
  private final Provider<DataListGroupsRepositoryImpl> dataListGroupsRepositoryImplProvider;
  private final Provider<CertificateDao> certificateDaoProvider;
  private final Provider<FormRepositoryImpl> formRepositoryImplProvider;
  private final Provider<ApolloClient> apolloClientProvider;

  /**
   * The parameter order defines the order newInstance receives values in, and it must stay aligned
   * with the RecordGroupsRepository constructor.
   */
  public RecordGroupsRepository_Factory(
      Provider<LoginPreferences> loginPreferencesProvider,
      Provider<RecordGroupDao> recordGroupDaoProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<SyncInfoPreferences> syncInfoPreferencesProvider,
      Provider<DataListGroupsRepositoryImpl> dataListGroupsRepositoryImplProvider,
      Provider<CertificateDao> certificateDaoProvider,
      Provider<FormRepositoryImpl> formRepositoryImplProvider,
      Provider<ApolloClient> apolloClientProvider) {
    this.loginPreferencesProvider = loginPreferencesProvider;
    this.recordGroupDaoProvider = recordGroupDaoProvider;
    this.schedulerProvider = schedulerProvider;
    this.syncInfoPreferencesProvider = syncInfoPreferencesProvider;
    this.dataListGroupsRepositoryImplProvider = dataListGroupsRepositoryImplProvider;
    this.certificateDaoProvider = certificateDaoProvider;
    this.formRepositoryImplProvider = formRepositoryImplProvider;
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public RecordGroupsRepository get() {
    // The eight providers are queried left to right on each call, so eight resolutions happen per
    // repository. Any provider that builds a new object, such as a new FormRepositoryImpl, does so
    // again every time.
    return newInstance(loginPreferencesProvider.get(), recordGroupDaoProvider.get(), schedulerProvider.get(), syncInfoPreferencesProvider.get(), dataListGroupsRepositoryImplProvider.get(), certificateDaoProvider.get(), formRepositoryImplProvider.get(), apolloClientProvider.get());
  }

  public static RecordGroupsRepository_Factory create(
      Provider<LoginPreferences> loginPreferencesProvider,
      Provider<RecordGroupDao> recordGroupDaoProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<SyncInfoPreferences> syncInfoPreferencesProvider,
      Provider<DataListGroupsRepositoryImpl> dataListGroupsRepositoryImplProvider,
      Provider<CertificateDao> certificateDaoProvider,
      Provider<FormRepositoryImpl> formRepositoryImplProvider,
      Provider<ApolloClient> apolloClientProvider) {
    // Static alternative to the constructor, taking the same eight providers in the same order.
    return new RecordGroupsRepository_Factory(loginPreferencesProvider, recordGroupDaoProvider, schedulerProvider, syncInfoPreferencesProvider, dataListGroupsRepositoryImplProvider, certificateDaoProvider, formRepositoryImplProvider, apolloClientProvider);
  }

  /**
   * The argument order matches the RecordGroupsRepository constructor. Here formRepository
   * receives the FormRepositoryImpl value and the ApolloClient comes last.
   */
  public static RecordGroupsRepository newInstance(LoginPreferences loginPreferences,
      RecordGroupDao recordGroupDao, SchedulerProvider schedulerProvider,
      SyncInfoPreferences syncInfoPreferences,
      DataListGroupsRepositoryImpl dataListGroupsRepositoryImpl, CertificateDao certificateDao,
      FormRepositoryImpl formRepository, ApolloClient apolloClient) {
    // Every argument is passed through unchanged; this factory adds no checks, so a null from any
    // provider reaches the repository constructor as is.
    return new RecordGroupsRepository(loginPreferences, recordGroupDao, schedulerProvider, syncInfoPreferences, dataListGroupsRepositoryImpl, certificateDao, formRepository, apolloClient);
  }
}
