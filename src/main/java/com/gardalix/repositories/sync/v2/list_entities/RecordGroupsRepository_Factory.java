package com.gardalix.repositories.sync.v2.list_entities;

import com.gardalix.data.db.dao.CertificateDao;
import com.gardalix.data.db.dao.RecordGroupDao;
import com.gardalix.data.preferences.LoginPreferences;
import com.gardalix.data.preferences.SyncInfoPreferences;
import com.gardalix.repositories.sync.v2.list_entities.datalist.DataListGroupsRepositoryImpl;
import com.gardalix.repositories.sync.v2.list_entities.form.FormRepositoryImpl;

import unnamed.ApolloClient;
import unnamed.Factory;
import unnamed.DependencyProvider;
import unnamed.SchedulerProvider;

/**
 * Builds RecordGroupsRepository from eight providers, including two other repositories and two
 * DAOs. This factory keeps no instance of its own.
 */
public final class RecordGroupsRepository_Factory implements Factory<RecordGroupsRepository> {
  private final DependencyProvider<LoginPreferences> loginPreferencesProvider;
  private final DependencyProvider<RecordGroupDao> recordGroupDaoProvider;
  private final DependencyProvider<SchedulerProvider> schedulerProvider;
  private final DependencyProvider<SyncInfoPreferences> syncInfoPreferencesProvider;
  private final DependencyProvider<DataListGroupsRepositoryImpl> dataListGroupsRepositoryImplProvider;
  private final DependencyProvider<CertificateDao> certificateDaoProvider;
  private final DependencyProvider<FormRepositoryImpl> formRepositoryImplProvider;
  private final DependencyProvider<ApolloClient> apolloClientProvider;

  public RecordGroupsRepository_Factory(
      DependencyProvider<LoginPreferences> loginPreferencesProvider,
      DependencyProvider<RecordGroupDao> recordGroupDaoProvider,
      DependencyProvider<SchedulerProvider> schedulerProvider,
      DependencyProvider<SyncInfoPreferences> syncInfoPreferencesProvider,
      DependencyProvider<DataListGroupsRepositoryImpl> dataListGroupsRepositoryImplProvider,
      DependencyProvider<CertificateDao> certificateDaoProvider,
      DependencyProvider<FormRepositoryImpl> formRepositoryImplProvider,
      DependencyProvider<ApolloClient> apolloClientProvider) {
    this.loginPreferencesProvider = loginPreferencesProvider;
    this.recordGroupDaoProvider = recordGroupDaoProvider;
    this.schedulerProvider = schedulerProvider;
    this.syncInfoPreferencesProvider = syncInfoPreferencesProvider;
    this.dataListGroupsRepositoryImplProvider = dataListGroupsRepositoryImplProvider;
    this.certificateDaoProvider = certificateDaoProvider;
    this.formRepositoryImplProvider = formRepositoryImplProvider;
    this.apolloClientProvider = apolloClientProvider;
  }

  /**
   * Each call asks all eight providers again and constructs a new repository, so repeated calls
   * share dependencies only when the providers themselves return the same object.
   */
  @Override
  public RecordGroupsRepository get() {
    return newInstance(loginPreferencesProvider.get(), recordGroupDaoProvider.get(), schedulerProvider.get(), syncInfoPreferencesProvider.get(), dataListGroupsRepositoryImplProvider.get(), certificateDaoProvider.get(), formRepositoryImplProvider.get(), apolloClientProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. The provider order here, in the constructor
   * and in newInstance must stay the same.
   */
  public static RecordGroupsRepository_Factory create(
      DependencyProvider<LoginPreferences> loginPreferencesProvider,
      DependencyProvider<RecordGroupDao> recordGroupDaoProvider,
      DependencyProvider<SchedulerProvider> schedulerProvider,
      DependencyProvider<SyncInfoPreferences> syncInfoPreferencesProvider,
      DependencyProvider<DataListGroupsRepositoryImpl> dataListGroupsRepositoryImplProvider,
      DependencyProvider<CertificateDao> certificateDaoProvider,
      DependencyProvider<FormRepositoryImpl> formRepositoryImplProvider,
      DependencyProvider<ApolloClient> apolloClientProvider) {
    return new RecordGroupsRepository_Factory(loginPreferencesProvider, recordGroupDaoProvider, schedulerProvider, syncInfoPreferencesProvider, dataListGroupsRepositoryImplProvider, certificateDaoProvider, formRepositoryImplProvider, apolloClientProvider);
  }

  /**
   * The FormRepositoryImpl argument is named formRepository here but comes from
   * formRepositoryImplProvider. All eight parameter types differ, so a misordered call fails to
   * compile.
   */
  public static RecordGroupsRepository newInstance(LoginPreferences loginPreferences,
      RecordGroupDao recordGroupDao, SchedulerProvider schedulerProvider,
      SyncInfoPreferences syncInfoPreferences,
      DataListGroupsRepositoryImpl dataListGroupsRepositoryImpl, CertificateDao certificateDao,
      FormRepositoryImpl formRepository, ApolloClient apolloClient) {
    return new RecordGroupsRepository(loginPreferences, recordGroupDao, schedulerProvider, syncInfoPreferences, dataListGroupsRepositoryImpl, certificateDao, formRepository, apolloClient);
  }
}
