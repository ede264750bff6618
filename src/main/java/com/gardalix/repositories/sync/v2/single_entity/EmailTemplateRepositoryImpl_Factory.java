/*
 * Creates EmailTemplateRepositoryImpl from four providers: ApolloService, the email template DAO,
 * the certificate DAO and login preferences. Building the factory resolves nothing. Each get()
 * takes one value from each provider and forwards them through newInstance to the repository
 * constructor. The ApolloService comes first in this constructor, so newInstance and get() have to
 * keep that order.
 */
package com.gardalix.repositories.sync.v2.single_entity;

import com.gardalix.data.db.dao.CertificateDao;
import com.gardalix.data.db.dao.EmailTemplateDao;
import com.gardalix.data.preferences.LoginPreferences;
import com.gardalix.data.remote.ApolloService;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class EmailTemplateRepositoryImpl_Factory implements Factory<EmailTemplateRepositoryImpl> {
  private final Provider<ApolloService> apolloServiceProvider;

  private final Provider<EmailTemplateDao> emailTemplateDaoProvider;

  private final Provider<CertificateDao> certificateDaoProvider;

  private final Provider<LoginPreferences> loginPreferencesHelperProvider;

  public EmailTemplateRepositoryImpl_Factory(Provider<ApolloService> apolloServiceProvider,
      Provider<EmailTemplateDao> emailTemplateDaoProvider,
      Provider<CertificateDao> certificateDaoProvider,
      Provider<LoginPreferences> loginPreferencesHelperProvider) {
    this.apolloServiceProvider = apolloServiceProvider;
    this.emailTemplateDaoProvider = emailTemplateDaoProvider;
    this.certificateDaoProvider = certificateDaoProvider;
    this.loginPreferencesHelperProvider = loginPreferencesHelperProvider;
  }

  public static EmailTemplateRepositoryImpl_Factory create(
      Provider<ApolloService> apolloServiceProvider,
      Provider<EmailTemplateDao> emailTemplateDaoProvider,
      Provider<CertificateDao> certificateDaoProvider,
      Provider<LoginPreferences> loginPreferencesHelperProvider) {
    return new EmailTemplateRepositoryImpl_Factory(apolloServiceProvider, emailTemplateDaoProvider, certificateDaoProvider, loginPreferencesHelperProvider);
  }

  /**
   * The parameter named apollo is the ApolloService. It is passed straight to the repository
   * constructor in first position.
   */
  public static EmailTemplateRepositoryImpl newInstance(ApolloService apollo,
      EmailTemplateDao emailTemplateDao, CertificateDao certificateDao,
      LoginPreferences loginPreferencesHelper) {
    return new EmailTemplateRepositoryImpl(apollo, emailTemplateDao, certificateDao, loginPreferencesHelper);
  }

  @Override
  public EmailTemplateRepositoryImpl get() {
    // The order here mirrors newInstance: the service, then the two DAOs, then preferences. Each
    // call yields a new repository.
    return newInstance(apolloServiceProvider.get(), emailTemplateDaoProvider.get(), certificateDaoProvider.get(), loginPreferencesHelperProvider.get());
  }
}
