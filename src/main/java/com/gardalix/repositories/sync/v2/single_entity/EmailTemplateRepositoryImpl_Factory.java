package com.gardalix.repositories.sync.v2.single_entity;

import com.gardalix.data.db.dao.CertificateDao;
import com.gardalix.data.db.dao.EmailTemplateDao;
import com.gardalix.data.preferences.LoginPreferences;
import com.gardalix.data.remote.ApolloService;

import unnamed.ju2;
import unnamed.jv0;

/**
 * Factory for EmailTemplateRepositoryImpl. It needs both the email template DAO and the
 * certificate DAO, along with login preferences.
 */
public final class EmailTemplateRepositoryImpl_Factory implements jv0<EmailTemplateRepositoryImpl> {
  private final ju2<ApolloService> apolloServiceProvider;

  private final ju2<EmailTemplateDao> emailTemplateDaoProvider;

  private final ju2<CertificateDao> certificateDaoProvider;

  private final ju2<LoginPreferences> loginPreferencesHelperProvider;

  public EmailTemplateRepositoryImpl_Factory(ju2<ApolloService> apolloServiceProvider,
      ju2<EmailTemplateDao> emailTemplateDaoProvider,
      ju2<CertificateDao> certificateDaoProvider,
      ju2<LoginPreferences> loginPreferencesHelperProvider) {
    this.apolloServiceProvider = apolloServiceProvider;
    this.emailTemplateDaoProvider = emailTemplateDaoProvider;
    this.certificateDaoProvider = certificateDaoProvider;
    this.loginPreferencesHelperProvider = loginPreferencesHelperProvider;
  }

  public static EmailTemplateRepositoryImpl_Factory create(
      ju2<ApolloService> apolloServiceProvider,
      ju2<EmailTemplateDao> emailTemplateDaoProvider,
      ju2<CertificateDao> certificateDaoProvider,
      ju2<LoginPreferences> loginPreferencesHelperProvider) {
    return new EmailTemplateRepositoryImpl_Factory(apolloServiceProvider, emailTemplateDaoProvider, certificateDaoProvider, loginPreferencesHelperProvider);
  }

  /**
   * The first parameter is named apollo but receives the ApolloService instance. The order follows
   * the constructor.
   */
  public static EmailTemplateRepositoryImpl newInstance(ApolloService apollo,
      EmailTemplateDao emailTemplateDao, CertificateDao certificateDao,
      LoginPreferences loginPreferencesHelper) {
    return new EmailTemplateRepositoryImpl(apollo, emailTemplateDao, certificateDao, loginPreferencesHelper);
  }

  @Override
  public EmailTemplateRepositoryImpl get() {
    return newInstance(apolloServiceProvider.get(), emailTemplateDaoProvider.get(), certificateDaoProvider.get(), loginPreferencesHelperProvider.get());
  }
}
