/*
 * Supplies SyncRepository to a Dagger graph. The constructor or create keeps eighteen providers.
 * get() asks each one for its object and passes all of them, in field order, through newInstance
 * to the SyncRepository constructor. Eleven of the providers are syncs: ten typed ISync and one
 * typed ICertificateSync. The other seven supply the repository's remaining dependencies, each
 * under a type of its own.
 */
package unnamed;

import com.gardalix.data.ConnectionService;
import com.gardalix.repositories.sync.v2.ICertificateSync;
import com.gardalix.repositories.sync.v2.ISync;
import com.gardalix.repositories.sync.v2.single_entity.EmailTemplateRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds SyncRepository from its providers. It holds no instance, so each get() makes a new one.
 */
public final class SyncRepository_Factory implements Factory<SyncRepository> {
  /**
   * This and nine other providers share the type Provider<ISync>, so they are told apart only by
   * position. Two swapped arguments still compile but hand SyncRepository the wrong syncs.
   */
  private final Provider<ISync> companySyncProvider;

  private final Provider<ISync> userSyncProvider;

  /**
   * The only sync provider typed ICertificateSync, so it cannot be passed in any ISync position.
   */
  private final Provider<ICertificateSync> certificateSyncProvider;

  private final Provider<ISync> lookupsSyncProvider;

  private final Provider<ISync> customLookupsSyncProvider;

  private final Provider<ISync> dataListGroupsSyncProvider;

  private final Provider<ISync> dataListDefaultsSyncProvider;

  private final Provider<ISync> formCategoriesSyncProvider;

  private final Provider<ISync> formsSyncProvider;

  private final Provider<ISync> recordGroupsSyncProvider;

  private final Provider<ISync> uisSyncProvider;

  /**
   * From here on, no two providers share a type.
   */
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<EmailTemplateRepository> emailTemplateRepositoryProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  private final Provider<ConnectionService> connectionServiceProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<EndpointsStore> endpointsStoreProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Only stores the providers; none of them is asked for an object until get() runs.
   */
  public SyncRepository_Factory(Provider<ISync> companySyncProvider,
      Provider<ISync> userSyncProvider,
      Provider<ICertificateSync> certificateSyncProvider,
      Provider<ISync> lookupsSyncProvider,
      Provider<ISync> customLookupsSyncProvider,
      Provider<ISync> dataListGroupsSyncProvider,
      Provider<ISync> dataListDefaultsSyncProvider,
      Provider<ISync> formCategoriesSyncProvider,
      Provider<ISync> formsSyncProvider,
      Provider<ISync> recordGroupsSyncProvider,
      Provider<ISync> uisSyncProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<EmailTemplateRepository> emailTemplateRepositoryProvider,
      Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<ConnectionService> connectionServiceProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<EndpointsStore> endpointsStoreProvider,
      Provider<Analytics> analyticsProvider) {
    this.companySyncProvider = companySyncProvider;
    this.userSyncProvider = userSyncProvider;
    this.certificateSyncProvider = certificateSyncProvider;
    this.lookupsSyncProvider = lookupsSyncProvider;
    this.customLookupsSyncProvider = customLookupsSyncProvider;
    this.dataListGroupsSyncProvider = dataListGroupsSyncProvider;
    this.dataListDefaultsSyncProvider = dataListDefaultsSyncProvider;
    this.formCategoriesSyncProvider = formCategoriesSyncProvider;
    this.formsSyncProvider = formsSyncProvider;
    this.recordGroupsSyncProvider = recordGroupsSyncProvider;
    this.uisSyncProvider = uisSyncProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.emailTemplateRepositoryProvider = emailTemplateRepositoryProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.connectionServiceProvider = connectionServiceProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.endpointsStoreProvider = endpointsStoreProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SyncRepository get() {
    // Calls get() on all eighteen providers on every call, in field order, before building.
    // Whether those calls return shared or new objects depends on how each is bound. An exception
    // from any provider ends get() with no SyncRepository made.
    return newInstance(companySyncProvider.get(), userSyncProvider.get(), certificateSyncProvider.get(), lookupsSyncProvider.get(), customLookupsSyncProvider.get(), dataListGroupsSyncProvider.get(), dataListDefaultsSyncProvider.get(), formCategoriesSyncProvider.get(), formsSyncProvider.get(), recordGroupsSyncProvider.get(), uisSyncProvider.get(), loginRepositoryProvider.get(), emailTemplateRepositoryProvider.get(), schedulerProviderProvider.get(), connectionServiceProvider.get(), remoteConfigProvider.get(), endpointsStoreProvider.get(), analyticsProvider.get());
  }

  /**
   * The same as the constructor, taking the providers in the same order.
   */
  public static SyncRepository_Factory create(Provider<ISync> companySyncProvider,
      Provider<ISync> userSyncProvider,
      Provider<ICertificateSync> certificateSyncProvider,
      Provider<ISync> lookupsSyncProvider,
      Provider<ISync> customLookupsSyncProvider,
      Provider<ISync> dataListGroupsSyncProvider,
      Provider<ISync> dataListDefaultsSyncProvider,
      Provider<ISync> formCategoriesSyncProvider,
      Provider<ISync> formsSyncProvider,
      Provider<ISync> recordGroupsSyncProvider,
      Provider<ISync> uisSyncProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<EmailTemplateRepository> emailTemplateRepositoryProvider,
      Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<ConnectionService> connectionServiceProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<EndpointsStore> endpointsStoreProvider,
      Provider<Analytics> analyticsProvider) {
    return new SyncRepository_Factory(companySyncProvider, userSyncProvider, certificateSyncProvider, lookupsSyncProvider, customLookupsSyncProvider, dataListGroupsSyncProvider, dataListDefaultsSyncProvider, formCategoriesSyncProvider, formsSyncProvider, recordGroupsSyncProvider, uisSyncProvider, loginRepositoryProvider, emailTemplateRepositoryProvider, schedulerProviderProvider, connectionServiceProvider, remoteConfigProvider, endpointsStoreProvider, analyticsProvider);
  }

  /**
   * Takes dependencies that are already built, so a SyncRepository can be made without any
   * providers.
   */
  public static SyncRepository newInstance(ISync companySync,
      ISync userSync,
      ICertificateSync certificateSync,
      ISync lookupsSync,
      ISync customLookupsSync,
      ISync dataListGroupsSync,
      ISync dataListDefaultsSync,
      ISync formCategoriesSync,
      ISync formsSync,
      ISync recordGroupsSync,
      ISync uisSync,
      LoginRepository loginRepository,
      EmailTemplateRepository emailTemplateRepository,
      SchedulerProvider schedulerProvider,
      ConnectionService connectionService,
      RemoteConfig remoteConfig,
      EndpointsStore endpointsStore,
      Analytics analytics) {
    // The dependencies pass through unchanged, in the order received.
    return new SyncRepository(companySync, userSync, certificateSync, lookupsSync, customLookupsSync, dataListGroupsSync, dataListDefaultsSync, formCategoriesSync, formsSync, recordGroupsSync, uisSync, loginRepository, emailTemplateRepository, schedulerProvider, connectionService, remoteConfig, endpointsStore, analytics);
  }
}
