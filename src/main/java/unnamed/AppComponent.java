/*
 * Wires the app's dependency graph with Dagger and hands out per-screen injectors. The factory
 * builds fresh modules and this component. Its initialize assigns providers for the database
 * access objects, preferences, repositories and subcomponent factories, and each provider comes
 * after the providers it reads. Injecting the application installs a DispatchingAndroidInjector
 * over a class-keyed root map. Looking up an activity, service or view there builds a subcomponent
 * that fills that one instance. Activity subcomponents build their own maps, which repeat the
 * shared keys and add their fragments and sheets, and those children receive the activity's
 * injector. Only one provider in this file is wrapped to cache its result.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;

import androidx.work.RxWorker;

import com.apollographql.apollo.ApolloClient;

import com.gardalix.GardaLixApplication;
import com.gardalix.SplashActivity;
import com.gardalix.background.main_sync.BackgroundSyncWorker;
import com.gardalix.background.main_sync.SyncWorker;
import com.gardalix.contracts.appliance.ApplianceActivity;
import com.gardalix.contracts.appliance.AppliancePresenter;
import com.gardalix.contracts.base.syncable.SyncablePresenter;
import com.gardalix.contracts.certificate_preservation.CertificatePreservationPresenter;
import com.gardalix.contracts.custom_elements.CustomLookup;
import com.gardalix.contracts.custom_elements.CustomSearch;
import com.gardalix.contracts.custom_elements.lookup.LookupElementPresenter;
import com.gardalix.contracts.custom_elements.search.SearchPresenter;
import com.gardalix.contracts.detail.FormActivity;
import com.gardalix.contracts.detail.FormFillingPresenter;
import com.gardalix.contracts.detail.duplicate.DuplicateDialogFragment;
import com.gardalix.contracts.detail.duplicate.DuplicatePresenter;
import com.gardalix.contracts.detail.navigation_drawer.NavigationDrawerFragment;
import com.gardalix.contracts.detail.navigation_drawer.NavigationDrawerPresenter;
import com.gardalix.contracts.detail.section_fragment.SectionFragment;
import com.gardalix.contracts.detail.section_fragment.SectionPresenter;
import com.gardalix.contracts.detail.validation.ValidationPresenter;
import com.gardalix.contracts.elements.invoice.InvoiceActivity;
import com.gardalix.contracts.elements.invoice.InvoiceFragment;
import com.gardalix.contracts.elements.invoice.UILineItems;
import com.gardalix.contracts.elements.invoice.line_items.mvp.UILineItemsPresenter;
import com.gardalix.contracts.elements.invoice.mvp.InvoicePresenter;
import com.gardalix.contracts.forms.FormsFragment;
import com.gardalix.contracts.forms.FormsScreenActivity;
import com.gardalix.contracts.forms.FormsScreenPresenter;
import com.gardalix.contracts.forms.contracts.form_downloader_contract.FormDownloaderPresenter;
import com.gardalix.contracts.forms.contracts.forms_contract.FormsPresenter;
import com.gardalix.contracts.forms.contracts.logout_contract.LogoutPresenter;
import com.gardalix.contracts.gas_rate_calculator.GasRateCalculatorActivity;
import com.gardalix.contracts.home.AnalyticsPresenter;
import com.gardalix.contracts.home.HomeActivity;
import com.gardalix.contracts.home.home_contract.HomePresenter;
import com.gardalix.contracts.home.submenu.SubmenuActivity;
import com.gardalix.contracts.home.warning_dialog.WarningBottomSheet;
import com.gardalix.contracts.home.warning_dialog.WarningPresenter;
import com.gardalix.contracts.login.LoginActivity;
import com.gardalix.contracts.login.login_contract.LoginPresenter;
import com.gardalix.contracts.lookups.LookupsActivity;
import com.gardalix.contracts.lookups.LookupsPresenter;
import com.gardalix.contracts.lookups.LookupsPresenter_Factory;
import com.gardalix.contracts.pdf.ExistingActivity;
import com.gardalix.contracts.pdf.LoadTitlePresenter;
import com.gardalix.contracts.pdf.PdfActivityPresenter;
import com.gardalix.contracts.pdf.PdfFragment;
import com.gardalix.contracts.pdf.PdfPresenter;
import com.gardalix.contracts.pdf.certificate_downloader.CertificateDownloaderPresenter;
import com.gardalix.contracts.pdf.existing_certificates.ExistingCertificatesFragment;
import com.gardalix.contracts.pdf.existing_certificates.ExistingCertificatesPresenter;
import com.gardalix.contracts.pdf.existing_certificates.ExistingDialogFragment;
import com.gardalix.contracts.photo_editor.PhotoEditorActivity;
import com.gardalix.contracts.photo_editor.PhotoEditorPresenter;
import com.gardalix.contracts.contacts.view.ContactsFragment;
import com.gardalix.contracts.record_groups.RecordGroupActivity;
import com.gardalix.contracts.record_groups.RecordGroupListFragment;
import com.gardalix.contracts.record_groups.RecordGroupListPresenter;
import com.gardalix.contracts.record_groups.record_group.RecordGroupFragment;
import com.gardalix.contracts.record_groups.record_group.RecordGroupPresenter;
import com.gardalix.contracts.reset_password.ConfirmResetPasswordFragment;
import com.gardalix.contracts.reset_password.ResetPasswordActivity;
import com.gardalix.contracts.reset_password.ResetPasswordFragment;
import com.gardalix.contracts.reset_password.ResetPasswordPresenter;
import com.gardalix.contracts.settings.SettingsActivity;
import com.gardalix.contracts.settings.SettingsFragment;
import com.gardalix.contracts.settings.contract.SettingsPresenter;
import com.gardalix.contracts.sign_up.SignUpPresenter;
import com.gardalix.contracts.sign_up.SignupActivity;
import com.gardalix.contracts.signature.SignatureDialogFragment;
import com.gardalix.contracts.signature.contract.SignaturePresenter;
import com.gardalix.contracts.splash.SplashPresenter;
import com.gardalix.data.ConnectionService;
import com.gardalix.data.ConnectionService_Factory;
import com.gardalix.data.db.GardaLixDatabase;
import com.gardalix.data.db.dao.AuthDataDao;
import com.gardalix.data.db.dao.CertificateDao;
import com.gardalix.data.db.dao.CompanyDao;
import com.gardalix.data.db.dao.DataListDefaultDao;
import com.gardalix.data.db.dao.DataListGroupDao;
import com.gardalix.data.db.dao.EmailTemplateDao;
import com.gardalix.data.db.dao.FormCategoryDao;
import com.gardalix.data.db.dao.FormDao;
import com.gardalix.data.db.dao.ImageDao;
import com.gardalix.data.db.dao.InvoiceDao;
import com.gardalix.data.db.dao.RecordGroupDao;
import com.gardalix.data.db.dao.RecordLookupsDao;
import com.gardalix.data.db.dao.UiDao;
import com.gardalix.data.db.dao.UserDao;
import com.gardalix.data.db.dao.ValidationWarningDao;
import com.gardalix.data.preferences.AuthDataStorage;
import com.gardalix.data.preferences.AuthDataStorage_Factory;
import com.gardalix.data.preferences.EndpointsStoreImpl;
import com.gardalix.data.preferences.EndpointsStoreImpl_Factory;
import com.gardalix.data.preferences.LoginPreferences;
import com.gardalix.data.preferences.LoginPreferences_Factory;
import com.gardalix.data.preferences.SyncInfoPreferences;
import com.gardalix.data.preferences.SyncInfoPreferences_Factory;
import com.gardalix.data.preferences.UserDataPreferences;
import com.gardalix.data.remote.ApolloService;
import com.gardalix.data.remote.BackupService;
import com.gardalix.data.remote.fcm.FRFirebaseMessagingService;
import com.gardalix.data.remote.fcm.FRFirebaseMessagingService_MembersInjector;
import com.gardalix.services.CertificateDataStorageService;
import com.gardalix.services.CertificateDataStorageService_MembersInjector;
import com.gardalix.repositories.AuthDataModel;
import com.gardalix.repositories.AuthDataModel_Factory;
import com.gardalix.repositories.LoginRepositoryImpl;
import com.gardalix.repositories.LoginRepositoryImpl_Factory;
import com.gardalix.repositories.PdfRepository;
import com.gardalix.repositories.PdfRepository_Factory;
import com.gardalix.repositories.certificate_editor.CertificateEditorInteractor;
import com.gardalix.repositories.invoice.InvoiceRepositoryImpl;
import com.gardalix.repositories.invoice.InvoiceRepositoryImpl_Factory;
import com.gardalix.repositories.register.RegisterRepositoryImpl;
import com.gardalix.repositories.register.RegisterRepositoryImpl_Factory;
import com.gardalix.repositories.reset_pass.ResetPasswordRepositoryImpl;
import com.gardalix.repositories.reset_pass.ResetPasswordRepositoryImpl_Factory;
import com.gardalix.repositories.sync.v2.list_entities.RecordGroupsRepository;
import com.gardalix.repositories.sync.v2.list_entities.RecordGroupsRepository_Factory;
import com.gardalix.repositories.sync.v2.list_entities.certificate.CertRepositoryImpl;
import com.gardalix.repositories.sync.v2.list_entities.certificate.CertRepositoryImpl_Factory;
import com.gardalix.repositories.sync.v2.list_entities.certificate.ManualCertificateRepositoryImpl;
import com.gardalix.repositories.sync.v2.list_entities.certificate.ManualCertificateRepositoryImpl_Factory;
import com.gardalix.repositories.sync.v2.list_entities.datalist.DataListDefaultRepositoryImpl;
import com.gardalix.repositories.sync.v2.list_entities.datalist.DataListDefaultRepositoryImpl_Factory;
import com.gardalix.repositories.sync.v2.list_entities.datalist.DataListGroupsRepositoryImpl;
import com.gardalix.repositories.sync.v2.list_entities.datalist.DataListGroupsRepositoryImpl_Factory;
import com.gardalix.repositories.sync.v2.list_entities.form.FormCategoriesRepositoryImpl;
import com.gardalix.repositories.sync.v2.list_entities.form.FormCategoriesRepositoryImpl_Factory;
import com.gardalix.repositories.sync.v2.list_entities.form.FormRepositoryImpl;
import com.gardalix.repositories.sync.v2.list_entities.form.FormRepositoryImpl_Factory;
import com.gardalix.repositories.sync.v2.list_entities.lookup.CustomLookupsRepositoryImpl;
import com.gardalix.repositories.sync.v2.list_entities.lookup.CustomLookupsRepositoryImpl_Factory;
import com.gardalix.repositories.sync.v2.list_entities.lookup.LookupsRepositoryImpl;
import com.gardalix.repositories.sync.v2.list_entities.lookup.LookupsRepositoryImpl_Factory;
import com.gardalix.repositories.sync.v2.list_entities.lookup.ManualLookupsRepositoryImpl;
import com.gardalix.repositories.sync.v2.list_entities.lookup.ManualLookupsRepositoryImpl_Factory;
import com.gardalix.repositories.sync.v2.list_entities.lookup.SystemLookupsRepositoryImpl;
import com.gardalix.repositories.sync.v2.list_entities.lookup.SystemLookupsRepositoryImpl_Factory;
import com.gardalix.repositories.sync.v2.list_entities.ui.UIRepositoryImpl;
import com.gardalix.repositories.sync.v2.list_entities.ui.UIRepositoryImpl_Factory;
import com.gardalix.repositories.sync.v2.single_entity.CompanyRepositoryImpl;
import com.gardalix.repositories.sync.v2.single_entity.CompanyRepositoryImpl_Factory;
import com.gardalix.repositories.sync.v2.single_entity.EmailTemplateRepositoryImpl;
import com.gardalix.repositories.sync.v2.single_entity.EmailTemplateRepositoryImpl_Factory;
import com.gardalix.repositories.sync.v2.single_entity.UserRepositoryImpl;
import com.gardalix.repositories.sync.v2.single_entity.UserRepositoryImpl_Factory;
import com.gardalix.repositories.upload.UploadFileRepositoryImpl;
import com.gardalix.repositories.upload.UploadFileRepositoryImpl_Factory;
import com.gardalix.repositories.validation_warning.ValidationWarningRepository;
import com.gardalix.repositories.validation_warning.ValidationWarningRepositoryImpl;
import com.gardalix.repositories.validation_warning.ValidationWarningRepositoryImpl_Factory;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.io.File;
import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Only the nested Factory calls the private constructor, so factory() is the way in. The nested
 * classes are static and reach these private fields through their component reference. Each field
 * is assigned once: in its declaration, in the constructor, or in initialize.
 */
public final class AppComponent implements ApplicationComponent {
  /**
   * Wraps the application that was passed to the factory. InstanceFactory returns that same object
   * on every get(), so the context and application providers built on it all start from one
   * instance.
   */
  private Provider<GardaLixApplication> applicationProvider;

  /**
   * This is the only provider wrapped in DoubleCheck. The first get() takes an object from
   * validationWarningRepositoryImplProvider, and every later get() returns that same object for
   * the life of this component. The syncable, warning and home presenters therefore all share one
   * repository.
   */
  private Provider<ValidationWarningRepository> validationWarningRepositoryProvider;

  /**
   * Application context from ApplicationModule, derived from applicationProvider. Preference
   * stores, the endpoints store, the connection service, the cache directory and the section and
   * signature presenters are all built from it.
   */
  private Provider<Context> contextProvider;

  /**
   * BackupService built from provideNetworkHelperProvider. Its only consumer in this class is
   * uploadFileRepositoryProvider, so it must be assigned before that line in initialize.
   */
  private Provider<BackupService> backupServiceProvider;

  /**
   * LoginPreferences built from the context alone. Most list and single-entity repositories take
   * it, and so do the form filling and pdf presenters.
   */
  private Provider<LoginPreferences> loginPreferencesProvider;

  /**
   * Upload repository built from auth storage, the company DAO, the backup service and
   * analyticsProvider. Only the login presenter receives it.
   */
  private Provider<UploadFileRepositoryImpl> uploadFileRepositoryProvider;

  /**
   * Supplies a SchedulerProvider from ApplicationModule and takes no inputs. Almost every
   * repository and presenter factory in this file takes it, so it is assigned early in initialize.
   */
  private Provider<SchedulerProvider> timeProvider;

  /**
   * Supplies an EmailValidation from ApplicationModule. The sign-up, reset password and login
   * validation presenters take this provider. The pdf fragments and the notification sheet instead
   * call the module method directly and receive a value.
   */
  private Provider<EmailValidation> notificationHelperProvider;

  /**
   * Endpoints store read from the context. The Apollo client provider is built on it, and the sync
   * repository and splash presenter receive it too. The application gets a separate object from
   * createEndpointsStore.
   */
  private Provider<EndpointsStoreImpl> endpointsStoreProvider;

  /**
   * Invoice DAO. No root repository is built on it. It feeds only the InvoiceRepositoryImpl
   * providers that the duplicate dialog and invoice fragment injectors each build for themselves.
   */
  private Provider<InvoiceDao> invoiceDaoProvider;

  /**
   * Supplies the ApolloClient built from endpointsStoreProvider. The Apollo service, the pdf
   * repository and nearly every sync repository take it, so it has to be assigned before any of
   * them.
   */
  private Provider<ApolloClient> okHttpClientProvider;

  /**
   * CertificateHelper built from the certificate DAO. Only the FileModule file holder providers in
   * the form and existing-certificate components take it.
   */
  private Provider<CertificateHelper> certificateHelperProvider;

  /**
   * ApolloService built on the Apollo client provider. The company, login, register, reset
   * password and email template repositories take it.
   */
  private Provider<ApolloService> apolloServiceProvider;

  /**
   * Comes from the CertificateEditorModule passed to the constructor and takes no other inputs.
   * The form validation, certificate preservation, form filling, section, navigation drawer and
   * appliance presenters share this one provider.
   */
  private Provider<CertificateEditorInteractor> certificateEditorInteractorProvider;

  private Provider<UiDao> uiDaoProvider;

  private Provider<SyncInfoPreferences> syncInfoPreferencesProvider;

  /**
   * UI repository built from the UI DAO, login and sync preferences, and the client. The company
   * and user repositories take it as an input, so it is assigned before both of them.
   */
  private Provider<UIRepositoryImpl> uIRepositoryImplProvider;

  private Provider<CompanyRepositoryImpl> companyRepositoryImplProvider;

  private Provider<UserDao> userDaoProvider;

  /**
   * User data preferences from ApplicationModule. Auth storage, the lookups cache, both
   * certificate repositories and the splash presenter read this provider. The messaging service
   * instead gets a value from createUserDataPreferences.
   */
  private Provider<UserDataPreferences> userDataPreferencesProvider;

  private Provider<AuthDataDao> authDataDaoProvider;

  /**
   * AuthDataStorage built from user data preferences and the auth DAO. The user, login, register
   * and upload repositories take it, each through a raw cast to the type that repository declares.
   */
  private Provider<AuthDataStorage> authDataStorageProvider;

  /**
   * Supplies an Encipher from ApplicationModule and takes no inputs. The user, login and register
   * repositories take it next to the auth storage.
   */
  private Provider<Encipher> authHelperProvider;

  private Provider<UserRepositoryImpl> userRepositoryImplProvider;

  private Provider<CertificateDao> certificateDaoProvider;

  private Provider<RecordGroupDao> recordGroupDaoProvider;

  private Provider<DataListGroupDao> dataListGroupDaoProvider;

  private Provider<DataListGroupsRepositoryImpl> dataListGroupsRepositoryImplProvider;

  private Provider<FormDao> formDaoProvider;

  /**
   * Cache directory File derived from the context. It goes to the pdf repository, all three
   * signature presenters, the duplicate presenter and both file holder providers of each
   * FileModule-based component.
   */
  private Provider<File> provideCacheDirProvider;

  private Provider<PdfRepository> pdfRepositoryProvider;

  private Provider<RecordLookupsDao> recordLookupsDaoProvider;

  private Provider<CustomLookupsRepositoryImpl> customLookupsRepositoryImplProvider;

  private Provider<SystemLookupsRepositoryImpl> systemLookupsRepositoryImplProvider;

  /**
   * Supplies a UserIdGetter built from user data preferences. Only the manual lookups and lookups
   * repositories take it.
   */
  private Provider<UserIdGetter> lookupsCacheProvider;

  private Provider<ManualLookupsRepositoryImpl> manualLookupsRepositoryImplProvider;

  /**
   * Application from ApplicationModule. Its only consumer is the Firebase tracker provider;
   * createAnalyticsService uses provideApplication for the same input.
   */
  private Provider<Application> provideApplicationProvider;

  private Provider<SplashActivitySubcomponent.Factory> splashActivityFactoryProvider;

  /**
   * SharedPreferences read from the context. Like the application provider above, it exists here
   * only as an input to provideFirebaseTrackerProvider.
   */
  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<LoginActivitySubcomponent.Factory> loginActivityFactoryProvider;

  /**
   * Supplies a VersionManager from the context. It feeds the Firebase tracker provider, the upload
   * repository, and the login and splash presenters.
   */
  private Provider<VersionManager> analyticsProvider;

  private Provider<SignupActivitySubcomponent.Factory> signupActivityFactoryProvider;

  /**
   * Supplies Analytics built from the context, the application, shared preferences and
   * analyticsProvider. Nearly every repository and presenter with a tracker takes it.
   * createAnalyticsService builds the same thing by direct calls, for members that take a value
   * instead of a provider.
   */
  private Provider<Analytics> provideFirebaseTrackerProvider;

  private Provider<ResetPasswordActivitySubcomponent.Factory> resetPasswordActivityFactoryProvider;

  /**
   * FormRepositoryImpl needs the user, company, pdf and manual lookups repositories plus the
   * tracker, so all of them are assigned before it. The record group and certificate repositories
   * and many presenters depend on it in turn.
   */
  private Provider<FormRepositoryImpl> formsRepositoryImplProvider;

  private Provider<MessagingServiceSubcomponent.Factory> messagingServiceFactoryProvider;

  private Provider<CertificateDataStorageServiceSubcomponent.Factory> certificateDataStorageServiceFactoryProvider;

  /**
   * Needs the data list groups and forms repositories and the certificate DAO. The storage service
   * injector is the one place that calls get() on it directly rather than passing the provider on.
   */
  private Provider<RecordGroupsRepository> recordGroupsRepositoryProvider;

  private Provider<HomeActivitySubcomponent.Factory> homeActivityFactoryProvider;

  private Provider<ImageDao> imageDaoProvider;

  private Provider<SubmenuActivitySubcomponent.Factory> submenuActivityFactoryProvider;

  private Provider<ValidationWarningDao> validationWarningDaoProvider;

  private Provider<FormsScreenActivitySubcomponent.Factory> formsScreenActivityFactoryProvider;

  /**
   * Certificate repository. The warning, form filling, preservation, pdf, duplicate and downloader
   * presenters take it, and so does the sync repository.
   */
  private Provider<CertRepositoryImpl> certRepositoryImplProvider;

  private Provider<InvoiceActivitySubcomponent.Factory> invoiceActivityFactoryProvider;

  private Provider<LookupsRepositoryImpl> lookupsRepositoryImplProvider;

  private Provider<SettingsActivitySubcomponent.Factory> settingsActivityFactoryProvider;

  private Provider<DataListDefaultDao> dataListDefaultDaoProvider;

  private Provider<ExistingActivitySubcomponent.Factory> existingActivityFactoryProvider;

  private Provider<DataListDefaultRepositoryImpl> dataListDefaultRepositoryImplProvider;

  private Provider<PhotoEditorActivitySubcomponent.Factory> photoEditorActivityFactoryProvider;

  private Provider<FormCategoryDao> formCategoryDaoProvider;

  private Provider<LookupsActivitySubcomponent.Factory> lookupsActivityFactoryProvider;

  private Provider<FormCategoriesRepositoryImpl> formCategoriesRepositoryImplProvider;

  private Provider<ApplianceActivitySubcomponent.Factory> applianceActivityFactoryProvider;

  private Provider<LoginRepositoryImpl> loginRepositoryImplProvider;

  private Provider<FormActivitySubcomponent.Factory> formActivityFactoryProvider;

  private Provider<EmailTemplateDao> emailTemplateDaoProvider;

  private Provider<GasRateCalculatorActivitySubcomponent.Factory> gasRateActivityFactoryProvider;

  private Provider<EmailTemplateRepositoryImpl> emailTemplateRepositoryImplProvider;

  private Provider<RecordGroupActivitySubcomponent.Factory> recordGroupActivityFactoryProvider;

  /**
   * ConnectionService read from the context. Presenters and workers take this provider. The
   * existing-certificate activity instead gets a value from connectionService().
   */
  private Provider<ConnectionService> connectionServiceProvider;

  private Provider<CustomSearchSubcomponent.Factory> customSearchFactoryProvider;

  /**
   * Supplies a RemoteConfig from ApplicationModule and takes no inputs. The backup service, the
   * sync repository and the splash presenter take it. The application gets its own value from a
   * direct module call.
   */
  private Provider<RemoteConfig> provideNetworkHelperProvider;

  private Provider<CustomLookupSubcomponent.Factory> customLookupFactoryProvider;

  /**
   * Combines thirteen repositories with the scheduler, connection, RemoteConfig, endpoints and
   * tracker providers. Only the two worker factory providers below consume it.
   */
  private Provider<SyncRepository> syncRepositoryImplProvider;

  private Provider<UILineItemsSubcomponent.Factory> lineItemsFactoryProvider;

  /**
   * Supplies the factory for SyncWorker. createWorkerProviderMap files it under SyncWorker.class.
   */
  private Provider<SyncWorker.SyncWorkerFactory> syncWorkerFactoryProvider;

  /**
   * Database from DaoModule. Every DAO provider is built on it, so it is the first data provider
   * assigned in initialize.
   */
  private Provider<GardaLixDatabase> provideDatabaseProvider;

  /**
   * Supplies the factory for BackgroundSyncWorker. createWorkerProviderMap files it under
   * BackgroundSyncWorker.class.
   */
  private Provider<BackgroundSyncWorker.BackgroundSyncWorkerFactory> backgroundSyncWorkerFactoryProvider;

  private Provider<CompanyDao> companyDaoProvider;

  /**
   * Unwrapped repository factory built on the validation warning DAO. Consumers read it only
   * through the DoubleCheck in validationWarningRepositoryProvider, so they share one instance.
   */
  private Provider<ValidationWarningRepositoryImpl> validationWarningRepositoryImplProvider;

  /**
   * Lets the anonymous providers in initialize pass this component to the factories they build.
   * Field initializers run before the constructor body, so it is set before initialize runs.
   */
  private final AppComponent self = this;

  /**
   * Kept for the direct module calls in the helper methods and in the pdf and notification sheet
   * injectors. Those calls bypass the provider fields.
   */
  private final ApplicationModule applicationModule;

  /**
   * Kept so provideContext and provideApplication can call the module with the same object that
   * applicationProvider wraps.
   */
  private final GardaLixApplication application;

  /**
   * WorkerModule, kept for createNotificationInjector. DaoModule and CertificateEditorModule are
   * used only while initialize builds providers from them, so they are not stored.
   */
  private final WorkerModule injectorModule;

  /**
   * Stores the three fields that the helper methods read, then assigns every provider. A component
   * is usable only after initialize returns, and the nested factories only ever receive a
   * constructed component.
   */
  private AppComponent(ApplicationModule applicationModuleParam, DaoModule daoModuleParam,
      WorkerModule injectorModuleParam, CertificateEditorModule fclLookupProcessHookModuleParam,
      GardaLixApplication applicationParam) {
    this.applicationModule = applicationModuleParam;
    this.application = applicationParam;
    this.injectorModule = injectorModuleParam;
    initialize(applicationModuleParam, daoModuleParam, injectorModuleParam,
        fclLookupProcessHookModuleParam, applicationParam);
  }

  /**
   * Maps each RxWorker class to the provider of its child factory. The raw casts widen each
   * field's specific factory type to the map's value type. Two entries, so the builder is sized 2.
   * A new map is built on every call.
   */
  private Map<Class<? extends RxWorker>, Provider<ChildWorkerFactory<? extends RxWorker>>> createWorkerProviderMap() {
    return MapBuilder.<Class<? extends RxWorker>, Provider<ChildWorkerFactory<? extends RxWorker>>>newMapBuilder(2)
        .put(SyncWorker.class, (Provider) syncWorkerFactoryProvider)
        .put(BackgroundSyncWorker.class, (Provider) backgroundSyncWorkerFactoryProvider)
        .build();
  }

  /**
   * Builds preferences through a direct module call rather than through
   * userDataPreferencesProvider. Only the messaging service injector uses it.
   */
  private UserDataPreferences createUserDataPreferences() {
    return ApplicationModule_ProvideUserDataPreferencesFactory.provideUserDataPreferences(applicationModule, provideContext());
  }

  /**
   * Direct module call for a VersionManager. It is used only as the last input to
   * createAnalyticsService.
   */
  private VersionManager createAnalytics() {
    return ApplicationModule_ProvideAnalyticsFactory.provideAnalytics(applicationModule, provideContext());
  }

  /**
   * Builds the InjectorApi that the application receives as its worker scheduler. It passes the
   * context, the worker config as a factory rather than a value, and an AppWorkerFactory that
   * dispatches to the two worker factories.
   */
  private InjectorApi createNotificationInjector() {
    return WorkerModule_ProvideWorkerSchedulerFactory.provideWorkerScheduler(injectorModule, provideContext(),
        ApplicationModule_ProvideWorkerConfigFactory.create(applicationModule), createWorkerFactories());
  }

  /**
   * Each call wraps a freshly built worker map, so each scheduler built by
   * createNotificationInjector holds its own AppWorkerFactory.
   */
  private AppWorkerFactory createWorkerFactories() {
    return new AppWorkerFactory(createWorkerProviderMap());
  }

  /**
   * Builds Analytics from the same five inputs as provideFirebaseTrackerProvider, but calls each
   * module method directly, so every call runs them again. It is used where a member takes a
   * value: the application, pdf fragments, the invoice fragment, the messaging service and the
   * splash screen.
   */
  private Analytics createAnalyticsService() {
    return ApplicationModule_ProvideFirebaseTrackerFactory.provideFirebaseTracker(applicationModule, provideContext(),
        provideApplication(), createSharedPreferences(), createAnalytics());
  }

  /**
   * Direct module call. It is used only as an input to createAnalyticsService.
   */
  private SharedPreferences createSharedPreferences() {
    return ApplicationModule_ProvideSharedPreferencesFactory.provideSharedPreferences(applicationModule, provideContext());
  }

  /**
   * Direct module call that the helper methods and createNotificationUtil use. contextProvider
   * wraps the same module method for the provider graph.
   */
  private Context provideContext() {
    return ApplicationModule_ProvideContextFactory.provideContext(applicationModule, application);
  }

  /**
   * Direct module call. It is used only as an input to createAnalyticsService.
   */
  private Application provideApplication() {
    return ApplicationModule_ProvideApplicationFactory.provideApplication(applicationModule, application);
  }

  /**
   * Builds a ConnectionService value directly. Only ExistingActivity takes one; every presenter
   * gets connectionServiceProvider instead.
   */
  private ConnectionService connectionService() {
    return new ConnectionService(provideContext());
  }

  /**
   * Builds a new DispatchingAndroidInjector over the 21-entry root map on each call, with an empty
   * string-keyed map. It goes to the application, the messaging service and the activities that
   * host no child keys. An instance whose class has no key in this map cannot be injected through
   * it.
   */
  private DispatchingAndroidInjector<Object> createActivityInjector() {
    return dagger.android.DispatchingAndroidInjector_Factory.newInstance(injectorMapOfClassOfAndProviderOfFactoryOfAndroidInjectorBuilder(), Collections.emptyMap());
  }

  /**
   * New endpoints store for the application's own member. It is a different object from any that
   * endpointsStoreProvider hands to the Apollo client.
   */
  private EndpointsStoreImpl createEndpointsStore() {
    return new EndpointsStoreImpl(provideContext());
  }

  /**
   * Assigns every provider in a fixed order. The subcomponent factory providers come first: they
   * only capture self and read nothing until get(), so their position does not matter. Each data
   * provider must follow its inputs, because each create call captures the field's current value,
   * and a field read before its assignment is null. For example, companyDaoProvider reads
   * provideDatabaseProvider, so the database line must come first.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationModule applicationModuleParam, final DaoModule daoModuleParam,
      final WorkerModule injectorModuleParam, final CertificateEditorModule fclLookupProcessHookModuleParam,
      final GardaLixApplication applicationParam) {
    // Each get() returns a new SplashActivityFactory over this component. Every map entry holds a
    // provider like this one, so each lookup in a dispatching injector builds a fresh factory and
    // then a fresh subcomponent.
    this.splashActivityFactoryProvider = new Provider<SplashActivitySubcomponent.Factory>() {
      @Override
      public SplashActivitySubcomponent.Factory get() {
        return new SplashActivityFactory(self);
      }
    };

    this.loginActivityFactoryProvider = new Provider<LoginActivitySubcomponent.Factory>() {
      @Override
      public LoginActivitySubcomponent.Factory get() {
        return new LoginActivityFactory(self);
      }
    };

    this.signupActivityFactoryProvider = new Provider<SignupActivitySubcomponent.Factory>() {
      @Override
      public SignupActivitySubcomponent.Factory get() {
        return new SignupActivityFactory(self);
      }
    };

    this.resetPasswordActivityFactoryProvider = new Provider<ResetPasswordActivitySubcomponent.Factory>() {
      @Override
      public ResetPasswordActivitySubcomponent.Factory get() {
        return new ResetPasswordActivityFactory(self);
      }
    };

    // The services are the root map's only non-activity, non-view keys. Their factories still
    // follow the same per-get() construction.
    this.messagingServiceFactoryProvider = new Provider<MessagingServiceSubcomponent.Factory>() {
      @Override
      public MessagingServiceSubcomponent.Factory get() {
        return new MessagingServiceFactory(self);
      }
    };

    this.certificateDataStorageServiceFactoryProvider = new Provider<CertificateDataStorageServiceSubcomponent.Factory>() {
      @Override
      public CertificateDataStorageServiceSubcomponent.Factory get() {
        return new CertificateDataStorageServiceFactory(self);
      }
    };

    this.homeActivityFactoryProvider = new Provider<HomeActivitySubcomponent.Factory>() {
      @Override
      public HomeActivitySubcomponent.Factory get() {
        return new HomeActivityFactory(self);
      }
    };

    this.submenuActivityFactoryProvider = new Provider<SubmenuActivitySubcomponent.Factory>() {
      @Override
      public SubmenuActivitySubcomponent.Factory get() {
        return new SubmenuActivityFactory(self);
      }
    };

    this.formsScreenActivityFactoryProvider = new Provider<FormsScreenActivitySubcomponent.Factory>() {
      @Override
      public FormsScreenActivitySubcomponent.Factory get() {
        return new FormsScreenActivityFactory(self);
      }
    };

    this.invoiceActivityFactoryProvider = new Provider<InvoiceActivitySubcomponent.Factory>() {
      @Override
      public InvoiceActivitySubcomponent.Factory get() {
        return new InvoiceActivityFactory(self);
      }
    };

    this.settingsActivityFactoryProvider = new Provider<SettingsActivitySubcomponent.Factory>() {
      @Override
      public SettingsActivitySubcomponent.Factory get() {
        return new SettingsActivityFactory(self);
      }
    };

    this.existingActivityFactoryProvider = new Provider<ExistingActivitySubcomponent.Factory>() {
      @Override
      public ExistingActivitySubcomponent.Factory get() {
        return new ExistingActivityFactory(self);
      }
    };

    this.photoEditorActivityFactoryProvider = new Provider<PhotoEditorActivitySubcomponent.Factory>() {
      @Override
      public PhotoEditorActivitySubcomponent.Factory get() {
        return new PhotoEditorActivityFactory(self);
      }
    };

    this.lookupsActivityFactoryProvider = new Provider<LookupsActivitySubcomponent.Factory>() {
      @Override
      public LookupsActivitySubcomponent.Factory get() {
        return new LookupsActivityFactory(self);
      }
    };

    this.applianceActivityFactoryProvider = new Provider<ApplianceActivitySubcomponent.Factory>() {
      @Override
      public ApplianceActivitySubcomponent.Factory get() {
        return new ApplianceActivityFactory(self);
      }
    };

    this.formActivityFactoryProvider = new Provider<FormActivitySubcomponent.Factory>() {
      @Override
      public FormActivitySubcomponent.Factory get() {
        return new FormActivityFactory(self);
      }
    };

    this.gasRateActivityFactoryProvider = new Provider<GasRateCalculatorActivitySubcomponent.Factory>() {
      @Override
      public GasRateCalculatorActivitySubcomponent.Factory get() {
        return new GasRateActivityFactory(self);
      }
    };

    this.recordGroupActivityFactoryProvider = new Provider<RecordGroupActivitySubcomponent.Factory>() {
      @Override
      public RecordGroupActivitySubcomponent.Factory get() {
        return new RecordGroupActivityFactory(self);
      }
    };

    // The three view keys (CustomSearch, CustomLookup, UILineItems) use these root-level
    // factories. Every activity map repeats these same provider fields, so a view resolves to the
    // same kind of injector under any activity.
    this.customSearchFactoryProvider = new Provider<CustomSearchSubcomponent.Factory>() {
      @Override
      public CustomSearchSubcomponent.Factory get() {
        return new CustomSearchFactory(self);
      }
    };

    this.customLookupFactoryProvider = new Provider<CustomLookupSubcomponent.Factory>() {
      @Override
      public CustomLookupSubcomponent.Factory get() {
        return new CustomLookupFactory(self);
      }
    };

    this.lineItemsFactoryProvider = new Provider<UILineItemsSubcomponent.Factory>() {
      @Override
      public UILineItemsSubcomponent.Factory get() {
        return new LineItemsFactory(self);
      }
    };

    // The first data provider. Every DAO provider below takes it, including companyDaoProvider on
    // the next line.
    this.provideDatabaseProvider = DaoModule_ProvideDatabaseFactory.create(daoModuleParam);
    this.companyDaoProvider = DaoModule_ProvideCompanyDaoFactory.create(daoModuleParam, this.provideDatabaseProvider);
    // The application is wrapped here, after the first DAO line but before contextProvider. The
    // context provider reads this field, so the two lines cannot be swapped.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    this.contextProvider = ApplicationModule_ProvideContextFactory.create(applicationModuleParam, this.applicationProvider);
    this.loginPreferencesProvider = LoginPreferences_Factory.create(this.contextProvider);
    this.timeProvider = ApplicationModule_ProvideTimeSourceFactory.create(applicationModuleParam);
    this.endpointsStoreProvider = EndpointsStoreImpl_Factory.create(this.contextProvider);
    // The Apollo client captures the endpoints store assigned the line before. Everything
    // network-facing below depends on this field.
    this.okHttpClientProvider = ApplicationModule_ProvideNetworkClientFactory.create(applicationModuleParam, this.endpointsStoreProvider);
    this.apolloServiceProvider = ApplicationModule_ProvideApolloServiceFactory.create(applicationModuleParam, this.okHttpClientProvider);
    this.uiDaoProvider = DaoModule_ProvideUiDaoFactory.create(daoModuleParam, this.provideDatabaseProvider);
    this.syncInfoPreferencesProvider = SyncInfoPreferences_Factory.create(this.contextProvider);
    // The UI repository is the first repository assigned, because the company and user
    // repositories on the following lines take it through a raw cast.
    this.uIRepositoryImplProvider = UIRepositoryImpl_Factory.create(this.uiDaoProvider, this.loginPreferencesProvider, this.syncInfoPreferencesProvider, this.okHttpClientProvider);
    this.companyRepositoryImplProvider = CompanyRepositoryImpl_Factory.create(this.companyDaoProvider, this.loginPreferencesProvider, this.timeProvider, this.apolloServiceProvider, this.okHttpClientProvider, (Provider) this.uIRepositoryImplProvider);
    this.userDaoProvider = DaoModule_ProvideUserDaoFactory.create(daoModuleParam, this.provideDatabaseProvider);
    this.userDataPreferencesProvider = ApplicationModule_ProvideUserDataPreferencesFactory.create(applicationModuleParam, this.contextProvider);
    this.authDataDaoProvider = DaoModule_ProvideAuthDataDaoFactory.create(daoModuleParam, this.provideDatabaseProvider);
    // Auth storage combines module preferences with the auth DAO. It must precede the user, login,
    // register and upload repositories, which all capture it.
    this.authDataStorageProvider = AuthDataStorage_Factory.create(this.userDataPreferencesProvider, this.authDataDaoProvider);
    this.authHelperProvider = ApplicationModule_ProvideAuthHelperFactory.create(applicationModuleParam);
    // The user repository takes seven inputs, including auth storage, the Encipher provider and
    // the UI repository assigned above.
    this.userRepositoryImplProvider = UserRepositoryImpl_Factory.create(this.userDaoProvider, this.loginPreferencesProvider, this.timeProvider, (Provider) this.authDataStorageProvider, this.authHelperProvider, (Provider) this.uIRepositoryImplProvider, this.okHttpClientProvider);
    this.certificateDaoProvider = DaoModule_ProvideCertificateDaoFactory.create(daoModuleParam, this.provideDatabaseProvider);
    this.recordGroupDaoProvider = DaoModule_ProvideRecordGroupDaoFactory.create(daoModuleParam, this.provideDatabaseProvider);
    this.dataListGroupDaoProvider = DaoModule_ProvideDataListGroupDaoFactory.create(daoModuleParam, this.provideDatabaseProvider);
    this.dataListGroupsRepositoryImplProvider = DataListGroupsRepositoryImpl_Factory.create(this.loginPreferencesProvider, this.syncInfoPreferencesProvider, this.dataListGroupDaoProvider, this.timeProvider, this.okHttpClientProvider);
    this.formDaoProvider = DaoModule_ProvideFormDaoFactory.create(daoModuleParam, this.provideDatabaseProvider);
    this.provideCacheDirProvider = ApplicationModule_ProvideCacheDirFactory.create(applicationModuleParam, this.contextProvider);
    this.pdfRepositoryProvider = PdfRepository_Factory.create(this.provideCacheDirProvider, this.okHttpClientProvider, this.loginPreferencesProvider);
    this.recordLookupsDaoProvider = DaoModule_ProvideRecordLookupsDaoFactory.create(daoModuleParam, this.provideDatabaseProvider);
    // The custom and system lookups repositories take the same four inputs in the same order. Both
    // must exist before the manual lookups repository, which combines them.
    this.customLookupsRepositoryImplProvider = CustomLookupsRepositoryImpl_Factory.create(this.loginPreferencesProvider, this.recordLookupsDaoProvider, this.syncInfoPreferencesProvider, this.okHttpClientProvider);
    this.systemLookupsRepositoryImplProvider = SystemLookupsRepositoryImpl_Factory.create(this.loginPreferencesProvider, this.recordLookupsDaoProvider, this.syncInfoPreferencesProvider, this.okHttpClientProvider);
    this.lookupsCacheProvider = ApplicationModule_ProvideLookupsCacheFactory.create(applicationModuleParam, this.userDataPreferencesProvider);
    // The manual lookups repository captures both lookup repositories, the record lookups DAO, the
    // scheduler, the sync preferences and the UserIdGetter. The forms repository later takes this
    // provider.
    this.manualLookupsRepositoryImplProvider = ManualLookupsRepositoryImpl_Factory.create(this.okHttpClientProvider, this.customLookupsRepositoryImplProvider, this.systemLookupsRepositoryImplProvider, this.recordLookupsDaoProvider, this.timeProvider, this.syncInfoPreferencesProvider, this.lookupsCacheProvider);
    // The four inputs of the Firebase tracker are assigned on this line and the next two, just
    // before the tracker itself on 603.
    this.provideApplicationProvider = ApplicationModule_ProvideApplicationFactory.create(applicationModuleParam, this.applicationProvider);
    this.sharedPreferencesProvider = ApplicationModule_ProvideSharedPreferencesFactory.create(applicationModuleParam, this.contextProvider);
    this.analyticsProvider = ApplicationModule_ProvideAnalyticsFactory.create(applicationModuleParam, this.contextProvider);
    this.provideFirebaseTrackerProvider = ApplicationModule_ProvideFirebaseTrackerFactory.create(applicationModuleParam, this.contextProvider, this.provideApplicationProvider, this.sharedPreferencesProvider, this.analyticsProvider);
    // Eleven inputs: the form and user DAOs, the scheduler, sync preferences, four repositories
    // cast to their declared types, the client, the tracker and login preferences. Everything that
    // depends on forms comes after this line.
    this.formsRepositoryImplProvider = FormRepositoryImpl_Factory.create(this.formDaoProvider, this.userDaoProvider, this.timeProvider, this.syncInfoPreferencesProvider, (Provider) this.userRepositoryImplProvider, (Provider) this.companyRepositoryImplProvider, (Provider) this.pdfRepositoryProvider, (Provider) this.manualLookupsRepositoryImplProvider, this.okHttpClientProvider, this.provideFirebaseTrackerProvider, this.loginPreferencesProvider);
    // The record groups repository needs the forms repository assigned just above and the data
    // list groups repository from earlier.
    this.recordGroupsRepositoryProvider = RecordGroupsRepository_Factory.create(this.loginPreferencesProvider, this.recordGroupDaoProvider, this.timeProvider, this.syncInfoPreferencesProvider, this.dataListGroupsRepositoryImplProvider, this.certificateDaoProvider, this.formsRepositoryImplProvider, this.okHttpClientProvider);
    this.imageDaoProvider = DaoModule_ProvideImageDaoFactory.create(daoModuleParam, this.provideDatabaseProvider);
    this.validationWarningDaoProvider = DaoModule_ProvideValidationWarningDaoFactory.create(daoModuleParam, this.provideDatabaseProvider);
    // The certificate repository takes ten inputs. The per-injector manual certificate
    // repositories repeat these same ten in the same order.
    this.certRepositoryImplProvider = CertRepositoryImpl_Factory.create(this.certificateDaoProvider, this.recordGroupsRepositoryProvider, this.syncInfoPreferencesProvider, this.formsRepositoryImplProvider, this.imageDaoProvider, this.validationWarningDaoProvider, this.timeProvider, this.userDataPreferencesProvider, this.okHttpClientProvider, this.provideFirebaseTrackerProvider);
    this.lookupsRepositoryImplProvider = LookupsRepositoryImpl_Factory.create(this.recordLookupsDaoProvider, this.timeProvider, this.syncInfoPreferencesProvider, this.systemLookupsRepositoryImplProvider, this.customLookupsRepositoryImplProvider, this.okHttpClientProvider, this.lookupsCacheProvider);
    this.dataListDefaultDaoProvider = DaoModule_ProvideDataListDefaultDaoFactory.create(daoModuleParam, this.provideDatabaseProvider);
    this.dataListDefaultRepositoryImplProvider = DataListDefaultRepositoryImpl_Factory.create(this.loginPreferencesProvider, this.dataListDefaultDaoProvider, this.syncInfoPreferencesProvider, this.okHttpClientProvider);
    this.formCategoryDaoProvider = DaoModule_ProvideFormCategoryDaoFactory.create(daoModuleParam, this.provideDatabaseProvider);
    // The form categories repository casts sync preferences to the type that factory declares. The
    // forms fragment presenter is its only presenter consumer.
    this.formCategoriesRepositoryImplProvider = FormCategoriesRepositoryImpl_Factory.create(this.loginPreferencesProvider, this.formCategoryDaoProvider, this.timeProvider, (Provider) this.syncInfoPreferencesProvider, this.okHttpClientProvider);
    this.loginRepositoryImplProvider = LoginRepositoryImpl_Factory.create((Provider) this.authDataStorageProvider, this.timeProvider, this.authHelperProvider, this.apolloServiceProvider, this.provideFirebaseTrackerProvider);
    this.emailTemplateDaoProvider = DaoModule_ProvideEmailTemplateDaoFactory.create(daoModuleParam, this.provideDatabaseProvider);
    this.emailTemplateRepositoryImplProvider = EmailTemplateRepositoryImpl_Factory.create(this.apolloServiceProvider, this.emailTemplateDaoProvider, this.certificateDaoProvider, this.loginPreferencesProvider);
    this.connectionServiceProvider = ConnectionService_Factory.create(this.contextProvider);
    this.provideNetworkHelperProvider = ApplicationModule_ProvideNetworkHelperFactory.create(applicationModuleParam);
    // Eighteen arguments: thirteen repositories, then the scheduler, connection service,
    // RemoteConfig, endpoints store and tracker. Every repository passed here was assigned above,
    // so this line has to stay after all of them.
    this.syncRepositoryImplProvider = SyncRepository_Factory.create((Provider) this.companyRepositoryImplProvider, (Provider) this.userRepositoryImplProvider, (Provider) this.certRepositoryImplProvider, (Provider) this.lookupsRepositoryImplProvider, (Provider) this.customLookupsRepositoryImplProvider, (Provider) this.dataListGroupsRepositoryImplProvider, (Provider) this.dataListDefaultRepositoryImplProvider, (Provider) this.formCategoriesRepositoryImplProvider, (Provider) this.formsRepositoryImplProvider, (Provider) this.recordGroupsRepositoryProvider, (Provider) this.uIRepositoryImplProvider, (Provider) this.loginRepositoryImplProvider, (Provider) this.emailTemplateRepositoryImplProvider, this.timeProvider, this.connectionServiceProvider, this.provideNetworkHelperProvider, (Provider) this.endpointsStoreProvider, this.provideFirebaseTrackerProvider);
    // The two worker factories take the same five providers in a different order. SyncWorker's
    // takes the sync repository, scheduler, sync preferences, connection and tracker.
    // BackgroundSyncWorker's takes the sync repository, sync preferences, connection, scheduler
    // and tracker.
    this.syncWorkerFactoryProvider = com.gardalix.background.main_sync.SyncWorker_Factory_Factory.create(this.syncRepositoryImplProvider, this.timeProvider, this.syncInfoPreferencesProvider, (Provider) this.connectionServiceProvider, this.provideFirebaseTrackerProvider);
    this.backgroundSyncWorkerFactoryProvider = com.gardalix.background.main_sync.BackgroundSyncWorker_Factory_Factory.create((Provider) this.syncRepositoryImplProvider, this.syncInfoPreferencesProvider, (Provider) this.connectionServiceProvider, this.timeProvider, this.provideFirebaseTrackerProvider);
    this.validationWarningRepositoryImplProvider = ValidationWarningRepositoryImpl_Factory.create(this.validationWarningDaoProvider);
    // The DoubleCheck wrap must come after the factory line above, which it captures. Presenters
    // read only this wrapped field.
    this.validationWarningRepositoryProvider = DoubleCheck.provider((Provider) this.validationWarningRepositoryImplProvider);
    this.backupServiceProvider = ApplicationModule_ProvideBackupServiceFactory.create(applicationModuleParam, this.provideNetworkHelperProvider);
    // The upload repository needs the backup service from the previous line and the VersionManager
    // provider from 602.
    this.uploadFileRepositoryProvider = UploadFileRepositoryImpl_Factory.create((Provider) this.authDataStorageProvider, this.companyDaoProvider, this.backupServiceProvider, this.analyticsProvider);
    this.notificationHelperProvider = ApplicationModule_ProvideNotificationHelperFactory.create(applicationModuleParam);
    this.invoiceDaoProvider = DaoModule_ProvideInvoiceDaoFactory.create(daoModuleParam, this.provideDatabaseProvider);
    this.certificateHelperProvider = CertificateHelper_Factory.create(this.certificateDaoProvider);
    // The interactor's only input is the CertificateEditorModule parameter. This is the last
    // provider assigned; nothing in initialize reads it.
    this.certificateEditorInteractorProvider = CertificateEditorModule_ProvideCertificateEditorInteractorFactory.create(fclLookupProcessHookModuleParam);
  }

  /**
   * Sets five members in order: the root dispatching injector, Analytics, RemoteConfig, the
   * endpoints store and the worker scheduler. Each comes from a direct call rather than a provider
   * field, so the application holds its own objects, separate from those the provider graph
   * builds.
   */
  private GardaLixApplication injectGardaLixApplication(
      GardaLixApplication gardaLixApplication) {
    GardaLixApplication_MembersInjector.injectAndroidInjector(gardaLixApplication, createActivityInjector());
    GardaLixApplication_MembersInjector.injectFirebaseTracker(gardaLixApplication, createAnalyticsService());
    GardaLixApplication_MembersInjector.injectNetworkHelper(gardaLixApplication, ApplicationModule_ProvideNetworkHelperFactory.provideNetworkHelper(applicationModule));
    GardaLixApplication_MembersInjector.injectEndpointsStore(gardaLixApplication, createEndpointsStore());
    GardaLixApplication_MembersInjector.injectWorkerScheduler(gardaLixApplication, createNotificationInjector());
    return gardaLixApplication;
  }

  /**
   * Keys are exact classes, and a dispatching injector looks up an instance's own class. Fragments
   * and WarningBottomSheet have no entry here, so they are found only through an activity
   * component's map.
   */
  private Map<Class<?>, Provider<dagger.android.AndroidInjector.Factory<?>>> injectorMapOfClassOfAndProviderOfFactoryOfAndroidInjectorBuilder() {
    // The expected size of 21 equals the put calls below. Every nested activity map repeats the
    // first twenty entries (services are injected from this root map only) and adds its own
    // children, so its size is twenty plus that count.
    return MapBuilder.<Class<?>, Provider<dagger.android.AndroidInjector.Factory<?>>>newMapBuilder(21)
        .put(SplashActivity.class, (Provider) splashActivityFactoryProvider)
        .put(LoginActivity.class, (Provider) loginActivityFactoryProvider)
        .put(SignupActivity.class, (Provider) signupActivityFactoryProvider)
        .put(ResetPasswordActivity.class, (Provider) resetPasswordActivityFactoryProvider)
        .put(FRFirebaseMessagingService.class, (Provider) messagingServiceFactoryProvider)
        .put(HomeActivity.class, (Provider) homeActivityFactoryProvider)
        .put(SubmenuActivity.class, (Provider) submenuActivityFactoryProvider)
        .put(FormsScreenActivity.class, (Provider) formsScreenActivityFactoryProvider)
        .put(InvoiceActivity.class, (Provider) invoiceActivityFactoryProvider)
        .put(SettingsActivity.class, (Provider) settingsActivityFactoryProvider)
        .put(ExistingActivity.class, (Provider) existingActivityFactoryProvider)
        .put(PhotoEditorActivity.class, (Provider) photoEditorActivityFactoryProvider)
        .put(LookupsActivity.class, (Provider) lookupsActivityFactoryProvider)
        .put(ApplianceActivity.class, (Provider) applianceActivityFactoryProvider)
        .put(FormActivity.class, (Provider) formActivityFactoryProvider)
        .put(GasRateCalculatorActivity.class, (Provider) gasRateActivityFactoryProvider)
        .put(RecordGroupActivity.class, (Provider) recordGroupActivityFactoryProvider)
        .put(CustomSearch.class, (Provider) customSearchFactoryProvider)
        .put(CustomLookup.class, (Provider) customLookupFactoryProvider)
        .put(UILineItems.class, (Provider) lineItemsFactoryProvider)
        .put(CertificateDataStorageService.class, (Provider) certificateDataStorageServiceFactoryProvider)
        .build();
  }

  /**
   * Fills the given application in place. Calling it again would replace every member with newly
   * built objects.
   */
  @Override
  public void inject(GardaLixApplication gardaLixApplication) {
    injectGardaLixApplication(gardaLixApplication);
  }

  /**
   * Each call returns a new Factory. Its create builds a whole new graph with fresh modules, so
   * two components made this way share no providers.
   */
  public static ApplicationComponent.Factory factory() {
    return new Factory();
  }

  /**
   * One of the three root view factories. CustomSearch, CustomLookup and UILineItems keep the same
   * entry in every activity map.
   */
  private static final class LineItemsFactory implements UILineItemsSubcomponent.Factory {
    private final AppComponent component;

    private LineItemsFactory(AppComponent component) {
      this.component = component;
    }

    @Override
    public UILineItemsSubcomponent create(UILineItems lineItems) {
      // Preconditions.checkNotNull throws a NullPointerException for a null view before any
      // injector is built. Every create method in this file starts with the same check.
      Preconditions.checkNotNull(lineItems);
      return new LineItemsInjector(component, lineItems);
    }
  }

  private static final class CustomLookupFactory implements CustomLookupSubcomponent.Factory {
    private final AppComponent component;

    private CustomLookupFactory(AppComponent component) {
      this.component = component;
    }

    @Override
    public CustomLookupSubcomponent create(CustomLookup customLookup) {
      Preconditions.checkNotNull(customLookup);
      // The lookup injector only wires a presenter; the view gets no dispatching injector of its
      // own.
      return new CustomLookupInjector(component, customLookup);
    }
  }

  private static final class CustomSearchFactory implements CustomSearchSubcomponent.Factory {
    private final AppComponent component;

    private CustomSearchFactory(AppComponent component) {
      this.component = component;
    }

    @Override
    public CustomSearchSubcomponent create(CustomSearch customSearch) {
      Preconditions.checkNotNull(customSearch);
      // The search injector builds a presenter provider over the record groups and data list group
      // repositories.
      return new SearchInjector(component, customSearch);
    }
  }

  private static final class RecordGroupActivityFactory implements RecordGroupActivitySubcomponent.Factory {
    private final AppComponent component;

    private RecordGroupActivityFactory(AppComponent component) {
      this.component = component;
    }

    @Override
    public RecordGroupActivitySubcomponent create(RecordGroupActivity recordGroupActivity) {
      Preconditions.checkNotNull(recordGroupActivity);
      // The new component builds the list, record and warning factories for this activity. It also
      // holds the contacts picker entry, which is declared with its field.
      return new RecordGroupComponent(component, recordGroupActivity);
    }
  }

  private static final class GasRateActivityFactory implements GasRateCalculatorActivitySubcomponent.Factory {
    private final AppComponent component;

    private GasRateActivityFactory(AppComponent component) {
      this.component = component;
    }

    @Override
    public GasRateCalculatorActivitySubcomponent create(GasRateCalculatorActivity gasRateCalculatorActivity) {
      Preconditions.checkNotNull(gasRateCalculatorActivity);
      // GasRateComponent maps the warning sheet and both calculator page classes in its own map.
      return new GasRateComponent(component, gasRateCalculatorActivity);
    }
  }

  private static final class FormActivityFactory implements FormActivitySubcomponent.Factory {
    private final AppComponent component;

    private FormActivityFactory(AppComponent component) {
      this.component = component;
    }

    @Override
    public FormActivitySubcomponent create(FormActivity formActivity) {
      Preconditions.checkNotNull(formActivity);
      // A fresh FileModule per FormActivity means the file holder providers of one form screen are
      // separate objects from those of any other component.
      return new FormComponent(component, new FileModule(), formActivity);
    }
  }

  private static final class ApplianceActivityFactory implements ApplianceActivitySubcomponent.Factory {
    private final AppComponent component;

    private ApplianceActivityFactory(AppComponent component) {
      this.component = component;
    }

    @Override
    public ApplianceActivitySubcomponent create(ApplianceActivity applianceActivity) {
      Preconditions.checkNotNull(applianceActivity);
      // ApplianceComponent adds section and signature keys, and the appliance presenter, to the
      // shared wiring.
      return new ApplianceComponent(component, applianceActivity);
    }
  }

  private static final class LookupsActivityFactory implements LookupsActivitySubcomponent.Factory {
    private final AppComponent component;

    private LookupsActivityFactory(AppComponent component) {
      this.component = component;
    }

    @Override
    public LookupsActivitySubcomponent create(LookupsActivity lookupsActivity) {
      Preconditions.checkNotNull(lookupsActivity);
      // LookupsInjector has no child keys, so the activity receives the root injector from
      // createActivityInjector.
      return new LookupsInjector(component, lookupsActivity);
    }
  }

  private static final class PhotoEditorActivityFactory implements PhotoEditorActivitySubcomponent.Factory {
    private final AppComponent component;

    private PhotoEditorActivityFactory(AppComponent component) {
      this.component = component;
    }

    @Override
    public PhotoEditorActivitySubcomponent create(PhotoEditorActivity photoEditorActivity) {
      Preconditions.checkNotNull(photoEditorActivity);
      // PhotoEditorInjector likewise passes the root injector, plus a presenter built from the
      // tracker and scheduler only.
      return new PhotoEditorInjector(component, photoEditorActivity);
    }
  }

  private static final class ExistingActivityFactory implements ExistingActivitySubcomponent.Factory {
    private final AppComponent component;

    private ExistingActivityFactory(AppComponent component) {
      this.component = component;
    }

    @Override
    public ExistingActivitySubcomponent create(ExistingActivity existingActivity) {
      Preconditions.checkNotNull(existingActivity);
      // ExistingActivity also gets a fresh FileModule, with the same file holder wiring as the
      // form screen.
      return new ExistingComponent(component, new FileModule(), existingActivity);
    }
  }

  private static final class SettingsActivityFactory implements SettingsActivitySubcomponent.Factory {
    private final AppComponent component;

    private SettingsActivityFactory(AppComponent component) {
      this.component = component;
    }

    @Override
    public SettingsActivitySubcomponent create(SettingsActivity settingsActivity) {
      Preconditions.checkNotNull(settingsActivity);
      // SettingsComponent adds the settings fragment, a signature dialog and a warning sheet to
      // its map.
      return new SettingsComponent(component, settingsActivity);
    }
  }

  private static final class InvoiceActivityFactory implements InvoiceActivitySubcomponent.Factory {
    private final AppComponent component;

    private InvoiceActivityFactory(AppComponent component) {
      this.component = component;
    }

    @Override
    public InvoiceActivitySubcomponent create(InvoiceActivity invoiceActivity) {
      Preconditions.checkNotNull(invoiceActivity);
      // InvoiceComponent only maps the invoice fragment; the activity itself gets no presenters.
      return new InvoiceComponent(component, invoiceActivity);
    }
  }

  private static final class FormsScreenActivityFactory implements FormsScreenActivitySubcomponent.Factory {
    private final AppComponent component;

    private FormsScreenActivityFactory(AppComponent component) {
      this.component = component;
    }

    @Override
    public FormsScreenActivitySubcomponent create(FormsScreenActivity formsScreenActivity) {
      Preconditions.checkNotNull(formsScreenActivity);
      // FormsScreenComponent adds the forms fragment and a warning sheet, plus form downloader and
      // screen presenters.
      return new FormsScreenComponent(component, formsScreenActivity);
    }
  }

  private static final class SubmenuActivityFactory implements SubmenuActivitySubcomponent.Factory {
    private final AppComponent component;

    private SubmenuActivityFactory(AppComponent component) {
      this.component = component;
    }

    @Override
    public SubmenuActivitySubcomponent create(SubmenuActivity submenuActivity) {
      Preconditions.checkNotNull(submenuActivity);
      // SubmenuComponent adds only a warning sheet entry to the shared keys.
      return new SubmenuComponent(component, submenuActivity);
    }
  }

  private static final class HomeActivityFactory implements HomeActivitySubcomponent.Factory {
    private final AppComponent component;

    private HomeActivityFactory(AppComponent component) {
      this.component = component;
    }

    @Override
    public HomeActivitySubcomponent create(HomeActivity homeActivity) {
      Preconditions.checkNotNull(homeActivity);
      // HomeComponent adds a warning sheet and builds the analytics and home presenters for the
      // activity.
      return new HomeComponent(component, homeActivity);
    }
  }

  private static final class MessagingServiceFactory implements MessagingServiceSubcomponent.Factory {
    private final AppComponent component;

    private MessagingServiceFactory(AppComponent component) {
      this.component = component;
    }

    @Override
    public MessagingServiceSubcomponent create(FRFirebaseMessagingService frFirebaseMessagingService) {
      Preconditions.checkNotNull(frFirebaseMessagingService);
      // The service is keyed in the root map, so the messaging injector is reachable without any
      // activity.
      return new MessagingServiceInjector(component, frFirebaseMessagingService);
    }
  }

  /**
   * Builds the injector for the service that stores record groups sent to it.
   */
  private static final class CertificateDataStorageServiceFactory implements CertificateDataStorageServiceSubcomponent.Factory {
    private final AppComponent component;

    private CertificateDataStorageServiceFactory(AppComponent component) {
      this.component = component;
    }

    @Override
    public CertificateDataStorageServiceSubcomponent create(CertificateDataStorageService certificateDataStorageService) {
      Preconditions.checkNotNull(certificateDataStorageService);
      return new CertificateDataStorageServiceInjector(component, certificateDataStorageService);
    }
  }

  private static final class ResetPasswordActivityFactory implements ResetPasswordActivitySubcomponent.Factory {
    private final AppComponent component;

    private ResetPasswordActivityFactory(AppComponent component) {
      this.component = component;
    }

    @Override
    public ResetPasswordActivitySubcomponent create(ResetPasswordActivity resetPasswordActivity) {
      Preconditions.checkNotNull(resetPasswordActivity);
      // ResetPasswordComponent holds a repository provider shared by both reset password fragments
      // it maps.
      return new ResetPasswordComponent(component, resetPasswordActivity);
    }
  }

  private static final class SignupActivityFactory implements SignupActivitySubcomponent.Factory {
    private final AppComponent component;

    private SignupActivityFactory(AppComponent component) {
      this.component = component;
    }

    @Override
    public SignupActivitySubcomponent create(SignupActivity signupActivity) {
      Preconditions.checkNotNull(signupActivity);
      // SignupComponent keeps the activity so it can build a sign-in helper around it.
      return new SignupComponent(component, signupActivity);
    }
  }

  private static final class LoginActivityFactory implements LoginActivitySubcomponent.Factory {
    private final AppComponent component;

    private LoginActivityFactory(AppComponent component) {
      this.component = component;
    }

    @Override
    public LoginActivitySubcomponent create(LoginActivity loginActivity) {
      Preconditions.checkNotNull(loginActivity);
      // LoginComponent keeps the activity so it can build the dialogs controller around it.
      return new LoginComponent(component, loginActivity);
    }
  }

  private static final class SplashActivityFactory implements SplashActivitySubcomponent.Factory {
    private final AppComponent component;

    private SplashActivityFactory(AppComponent component) {
      this.component = component;
    }

    @Override
    public SplashActivitySubcomponent create(SplashActivity splashActivity) {
      Preconditions.checkNotNull(splashActivity);
      // SplashComponent wires a presenter and an Analytics value onto the splash activity.
      return new SplashComponent(component, splashActivity);
    }
  }

  /**
   * Gives UILineItems a provider of its presenter rather than an instance. The view decides when
   * and how often get() is called.
   */
  private static final class LineItemsInjector implements UILineItemsSubcomponent {
    private Provider<UILineItemsPresenter> uILineItemsPresenterProvider;

    private final AppComponent component;

    private LineItemsInjector(AppComponent component, UILineItems uiLineItems) {
      this.component = component;
      initialize(uiLineItems);
    }

    @SuppressWarnings("unchecked")
    private void initialize(UILineItems uiLineItems) {
      // Only the tracker and scheduler feed this presenter. Both are read from root fields, which
      // are always assigned by the time any factory exists.
      this.uILineItemsPresenterProvider = UILineItemsPresenter_Factory.create(component.provideFirebaseTrackerProvider, component.timeProvider);
    }

    @Override
    public void inject(UILineItems uiLineItems) {
      injectUILineItems(uiLineItems);
    }

    private UILineItems injectUILineItems(UILineItems instance) {
      UILineItems_MembersInjector.injectPresenter(instance, uILineItemsPresenterProvider);
      return instance;
    }
  }

  private static final class CustomLookupInjector implements CustomLookupSubcomponent {
    private Provider<LookupElementPresenter> lookupElementPresenterProvider;

    private final AppComponent component;

    private CustomLookupInjector(AppComponent component, CustomLookup customLookup) {
      this.component = component;
      initialize(customLookup);
    }

    @SuppressWarnings("unchecked")
    private void initialize(CustomLookup customLookup) {
      // The lookup presenter reads the data list default repository. The same root provider backs
      // the record group and section presenters.
      this.lookupElementPresenterProvider = LookupElementPresenter_Factory.create(component.dataListDefaultRepositoryImplProvider, component.provideFirebaseTrackerProvider, component.timeProvider);
    }

    @Override
    public void inject(CustomLookup customLookup) {
      injectCustomLookup(customLookup);
    }

    private CustomLookup injectCustomLookup(CustomLookup instance) {
      CustomLookup_MembersInjector.injectPresenter(instance, lookupElementPresenterProvider);
      return instance;
    }
  }

  private static final class SearchInjector implements CustomSearchSubcomponent {
    private Provider<SearchPresenter> searchPresenterProvider;

    private final AppComponent component;

    private SearchInjector(AppComponent component, CustomSearch customSearch) {
      this.component = component;
      initialize(customSearch);
    }

    @SuppressWarnings("unchecked")
    private void initialize(CustomSearch customSearch) {
      // The search presenter takes the record groups and data list group repositories, then the
      // tracker and scheduler.
      this.searchPresenterProvider = SearchPresenter_Factory.create(component.recordGroupsRepositoryProvider, component.dataListGroupsRepositoryImplProvider, component.provideFirebaseTrackerProvider, component.timeProvider);
    }

    @Override
    public void inject(CustomSearch customSearch) {
      injectCustomSearch(customSearch);
    }

    private CustomSearch injectCustomSearch(CustomSearch instance) {
      CustomSearch_MembersInjector.injectPresenter(instance, searchPresenterProvider);
      return instance;
    }
  }

  /**
   * Per-activity subcomponent. Its map adds four child keys, and the list and record fragments and
   * the warning sheet get injectors that keep this component as their parent.
   */
  private static final class RecordGroupComponent implements RecordGroupActivitySubcomponent {
    private Provider<RecordGroupListFragmentSubcomponent.Factory> recordGroupListFactoryProvider;

    private Provider<RecordGroupFragmentSubcomponent.Factory> recordGroupFactoryProvider;

    private Provider<WarningBottomSheetSubcomponent.Factory> recordGroupWarningFactoryProvider;

    /** The contacts picker of the record group form takes only this component's injector. */
    private final Provider<dagger.android.AndroidInjector.Factory<BaseDialogFragment>> contactsFactoryProvider =
        () -> picker -> it -> it.setAndroidInjector(injector());

    /**
     * Built per activity from the root scheduler, the connection service, sync preferences, the
     * shared validation warning repository and the tracker. Every syncable activity component in
     * this file repeats this same five-argument wiring.
     */
    private Provider<SyncablePresenter> syncablePresenterProvider;

    /**
     * Logout presenter from the login repository, tracker and scheduler. It goes with the syncable
     * presenter to every activity that receives SyncableActivity members.
     */
    private Provider<LogoutPresenter> logoutPresenterProvider;

    /**
     * Passed to child factories, which keep it as parent so their injected fragments receive this
     * component's injector.
     */
    private final RecordGroupComponent self = this;

    private final AppComponent component;

    private RecordGroupComponent(AppComponent component,
        RecordGroupActivity recordGroupActivityParam) {
      this.component = component;
      initialize(recordGroupActivityParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RecordGroupActivity recordGroupActivityParam) {
      // The anonymous providers pass both the root and self. Child injectors can then read root
      // providers and call back into this component's injector().
      this.recordGroupListFactoryProvider = new Provider<RecordGroupListFragmentSubcomponent.Factory>() {
        @Override
        public RecordGroupListFragmentSubcomponent.Factory get() {
          return new RecordGroupListFactory(component, self);
        }
      };

      this.recordGroupFactoryProvider = new Provider<RecordGroupFragmentSubcomponent.Factory>() {
        @Override
        public RecordGroupFragmentSubcomponent.Factory get() {
          return new RecordGroupFactory(component, self);
        }
      };

      this.recordGroupWarningFactoryProvider = new Provider<WarningBottomSheetSubcomponent.Factory>() {
        @Override
        public WarningBottomSheetSubcomponent.Factory get() {
          return new RecordGroupWarningFactory(component, self);
        }
      };

      this.syncablePresenterProvider = SyncablePresenter_Factory.create(component.timeProvider, component.connectionServiceProvider, component.syncInfoPreferencesProvider, component.validationWarningRepositoryProvider, component.provideFirebaseTrackerProvider);
      this.logoutPresenterProvider = LogoutPresenter_Factory.create(component.loginRepositoryImplProvider, component.provideFirebaseTrackerProvider, component.timeProvider);
    }

    /**
     * Rebuilds the 24-entry map and a new dispatching injector on every call. The activity and
     * each child injected here each call it, so they hold distinct injectors over equal maps.
     */
    private DispatchingAndroidInjector<Object> injector() {
      return dagger.android.DispatchingAndroidInjector_Factory.newInstance(injectorMapOfClassOfAndProviderOfFactoryOfAndroidInjectorBuilder(), Collections.emptyMap());
    }

    /**
     * ContactsFragment maps to contactsFactoryProvider, which is set by its field initializer
     * rather than in initialize. Its lambda calls injector() only when the picker is injected, so
     * the entry works whenever this map is built.
     */
    private Map<Class<?>, Provider<dagger.android.AndroidInjector.Factory<?>>> injectorMapOfClassOfAndProviderOfFactoryOfAndroidInjectorBuilder() {
      // 20 root entries plus the list fragment, record fragment, warning sheet and contacts picker give 24.
      return MapBuilder.<Class<?>, Provider<dagger.android.AndroidInjector.Factory<?>>>newMapBuilder(24)
          .put(SplashActivity.class, (Provider) component.splashActivityFactoryProvider)
          .put(LoginActivity.class, (Provider) component.loginActivityFactoryProvider)
          .put(SignupActivity.class, (Provider) component.signupActivityFactoryProvider)
          .put(ResetPasswordActivity.class, (Provider) component.resetPasswordActivityFactoryProvider)
          .put(FRFirebaseMessagingService.class, (Provider) component.messagingServiceFactoryProvider)
          .put(HomeActivity.class, (Provider) component.homeActivityFactoryProvider)
          .put(SubmenuActivity.class, (Provider) component.submenuActivityFactoryProvider)
          .put(FormsScreenActivity.class, (Provider) component.formsScreenActivityFactoryProvider)
          .put(InvoiceActivity.class, (Provider) component.invoiceActivityFactoryProvider)
          .put(SettingsActivity.class, (Provider) component.settingsActivityFactoryProvider)
          .put(ExistingActivity.class, (Provider) component.existingActivityFactoryProvider)
          .put(PhotoEditorActivity.class, (Provider) component.photoEditorActivityFactoryProvider)
          .put(LookupsActivity.class, (Provider) component.lookupsActivityFactoryProvider)
          .put(ApplianceActivity.class, (Provider) component.applianceActivityFactoryProvider)
          .put(FormActivity.class, (Provider) component.formActivityFactoryProvider)
          .put(GasRateCalculatorActivity.class, (Provider) component.gasRateActivityFactoryProvider)
          .put(RecordGroupActivity.class, (Provider) component.recordGroupActivityFactoryProvider)
          .put(CustomSearch.class, (Provider) component.customSearchFactoryProvider)
          .put(CustomLookup.class, (Provider) component.customLookupFactoryProvider)
          .put(UILineItems.class, (Provider) component.lineItemsFactoryProvider)
          .put(RecordGroupListFragment.class, (Provider) recordGroupListFactoryProvider)
          .put(RecordGroupFragment.class, (Provider) recordGroupFactoryProvider)
          .put(WarningBottomSheet.class, (Provider) recordGroupWarningFactoryProvider)
          .put(ContactsFragment.class, (Provider) contactsFactoryProvider)
          .build();
    }

    /**
     * The activity gets this component's injector, not the root's, so the fragments, sheet and
     * picker it hosts find their keys. Both syncable members are passed as providers.
     */
    private RecordGroupActivity injectRecordGroupActivity(
        RecordGroupActivity recordGroupActivity) {
      BaseActivity_MembersInjector.injectAndroidInjector(recordGroupActivity, injector());
      SyncableActivity_MembersInjector.injectSyncablePresenter(recordGroupActivity, syncablePresenterProvider);
      SyncableActivity_MembersInjector.injectLogoutPresenter(recordGroupActivity, logoutPresenterProvider);
      return recordGroupActivity;
    }

    @Override
    public void inject(RecordGroupActivity recordGroupActivity) {
      injectRecordGroupActivity(recordGroupActivity);
    }
  }

  /**
   * Same WarningBottomSheet class as in the other activity components. Which warning factory runs
   * depends on the activity map in which the sheet is looked up.
   */
  private static final class RecordGroupWarningFactory implements WarningBottomSheetSubcomponent.Factory {
    private final AppComponent component;

    private final RecordGroupComponent parent;

    private RecordGroupWarningFactory(AppComponent component, RecordGroupComponent parent) {
      this.component = component;
      this.parent = parent;
    }

    @Override
    public WarningBottomSheetSubcomponent create(WarningBottomSheet warningBottomSheet) {
      Preconditions.checkNotNull(warningBottomSheet);
      return new RecordGroupWarningInjector(component, parent, warningBottomSheet);
    }
  }

  private static final class RecordGroupWarningInjector implements WarningBottomSheetSubcomponent {
    private Provider<WarningPresenter> warningPresenterProvider;

    private final AppComponent component;

    private final RecordGroupComponent parent;

    private RecordGroupWarningInjector(AppComponent component, RecordGroupComponent parent,
        WarningBottomSheet warningBottomSheet) {
      this.component = component;
      this.parent = parent;
      initialize(warningBottomSheet);
    }

    @SuppressWarnings("unchecked")
    private void initialize(WarningBottomSheet warningBottomSheet) {
      // The warning presenter takes the certificate, record group and forms repositories, the
      // shared validation warning repository and the tracker. Every warning injector in this file
      // uses these same five inputs.
      this.warningPresenterProvider = WarningPresenter_Factory.create(component.certRepositoryImplProvider, component.recordGroupsRepositoryProvider, component.formsRepositoryImplProvider, component.validationWarningRepositoryProvider, component.provideFirebaseTrackerProvider);
    }

    @Override
    public void inject(WarningBottomSheet warningBottomSheet) {
      injectWarningBottomSheet(warningBottomSheet);
    }

    private WarningBottomSheet injectWarningBottomSheet(WarningBottomSheet instance) {
      // The sheet gets the parent activity's injector, so anything it dispatches to resolves
      // within the record group map.
      BaseBottomSheet_MembersInjector.injectAndroidInjector(instance, parent.injector());
      WarningBottomSheet_MembersInjector.injectPresenter(instance, warningPresenterProvider);
      return instance;
    }
  }

  private static final class RecordGroupFactory implements RecordGroupFragmentSubcomponent.Factory {
    private final AppComponent component;

    private final RecordGroupComponent parent;

    private RecordGroupFactory(AppComponent component, RecordGroupComponent parent) {
      this.component = component;
      this.parent = parent;
    }

    @Override
    public RecordGroupFragmentSubcomponent create(RecordGroupFragment recordGroupFragment) {
      Preconditions.checkNotNull(recordGroupFragment);
      return new RecordGroupFragmentInjector(component, parent, recordGroupFragment);
    }
  }

  private static final class RecordGroupFragmentInjector implements RecordGroupFragmentSubcomponent {
    private Provider<RecordGroupPresenter> recordGroupPresenterProvider;

    private final AppComponent component;

    private final RecordGroupComponent parent;

    private RecordGroupFragmentInjector(AppComponent component, RecordGroupComponent parent,
        RecordGroupFragment recordGroupFragment) {
      this.component = component;
      this.parent = parent;
      initialize(recordGroupFragment);
    }

    @SuppressWarnings("unchecked")
    private void initialize(RecordGroupFragment recordGroupFragment) {
      // The record group presenter takes six inputs: data list groups, record groups, data list
      // defaults, the UI repository, the tracker and the scheduler.
      this.recordGroupPresenterProvider = RecordGroupPresenter_Factory.create(component.dataListGroupsRepositoryImplProvider, component.recordGroupsRepositoryProvider, component.dataListDefaultRepositoryImplProvider, component.uIRepositoryImplProvider, component.provideFirebaseTrackerProvider, component.timeProvider);
    }

    @Override
    public void inject(RecordGroupFragment recordGroupFragment) {
      injectRecordGroupFragment(recordGroupFragment);
    }

    private RecordGroupFragment injectRecordGroupFragment(RecordGroupFragment instance) {
      // The fragment receives the record group activity's injector, so nested children of this
      // fragment see the same 24 keys.
      BaseFragment_MembersInjector.injectAndroidInjector(instance, parent.injector());
      RecordGroupFragment_MembersInjector.injectPresenter(instance, recordGroupPresenterProvider);
      return instance;
    }
  }

  private static final class RecordGroupListFactory implements RecordGroupListFragmentSubcomponent.Factory {
    private final AppComponent component;

    private final RecordGroupComponent parent;

    private RecordGroupListFactory(AppComponent component, RecordGroupComponent parent) {
      this.component = component;
      this.parent = parent;
    }

    @Override
    public RecordGroupListFragmentSubcomponent create(RecordGroupListFragment recordGroupListFragment) {
      Preconditions.checkNotNull(recordGroupListFragment);
      return new RecordGroupListInjector(component, parent, recordGroupListFragment);
    }
  }

  private static final class RecordGroupListInjector implements RecordGroupListFragmentSubcomponent {
    private Provider<RecordGroupListPresenter> recordGroupListPresenterProvider;

    private final AppComponent component;

    private final RecordGroupComponent parent;

    private RecordGroupListInjector(AppComponent component, RecordGroupComponent parent,
        RecordGroupListFragment recordGroupListFragment) {
      this.component = component;
      this.parent = parent;
      initialize(recordGroupListFragment);
    }

    @SuppressWarnings("unchecked")
    private void initialize(RecordGroupListFragment recordGroupListFragment) {
      // The list presenter reads the UI and record group repositories and data list groups, then
      // the tracker and scheduler.
      this.recordGroupListPresenterProvider = RecordGroupListPresenter_Factory.create(component.uIRepositoryImplProvider, component.recordGroupsRepositoryProvider, component.dataListGroupsRepositoryImplProvider, component.provideFirebaseTrackerProvider, component.timeProvider);
    }

    @Override
    public void inject(RecordGroupListFragment recordGroupListFragment) {
      injectRecordGroupListFragment(recordGroupListFragment);
    }

    private RecordGroupListFragment injectRecordGroupListFragment(
        RecordGroupListFragment instance) {
      // As with the record fragment, the list gets a fresh injector from parent.injector() over
      // the activity's map.
      BaseFragment_MembersInjector.injectAndroidInjector(instance, parent.injector());
      RecordGroupListFragment_MembersInjector.injectPresenter(instance, recordGroupListPresenterProvider);
      return instance;
    }
  }

  /**
   * GasRateFragment and ImperialGasRateFragment map to one provider whose injector only calls
   * setAndroidInjector. The pages get no presenter from here, only this component's dispatching
   * injector.
   */
  private static final class GasRateComponent implements GasRateCalculatorActivitySubcomponent {
    private Provider<WarningBottomSheetSubcomponent.Factory> gasRateWarningFactoryProvider;

    private Provider<SyncablePresenter> syncablePresenterProvider;

    private Provider<LogoutPresenter> logoutPresenterProvider;

    /** The calculator's pages take only this component's injector. */
    private final Provider<dagger.android.AndroidInjector.Factory<BaseFragment>> gasRatePageFactoryProvider =
        () -> page -> it -> it.setAndroidInjector(injector());

    private final GasRateComponent self = this;

    private final AppComponent component;

    private GasRateComponent(AppComponent component,
        GasRateCalculatorActivity gasRateCalculatorActivityParam) {
      this.component = component;
      initialize(gasRateCalculatorActivityParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final GasRateCalculatorActivity gasRateCalculatorActivityParam) {
      this.gasRateWarningFactoryProvider = new Provider<WarningBottomSheetSubcomponent.Factory>() {
        @Override
        public WarningBottomSheetSubcomponent.Factory get() {
          return new GasRateWarningFactory(component, self);
        }
      };

      // This is the same syncable wiring as the other activities. The activity reads its
      // presenters only through the two SyncableActivity members.
      this.syncablePresenterProvider = SyncablePresenter_Factory.create(component.timeProvider, component.connectionServiceProvider, component.syncInfoPreferencesProvider, component.validationWarningRepositoryProvider, component.provideFirebaseTrackerProvider);
      this.logoutPresenterProvider = LogoutPresenter_Factory.create(component.loginRepositoryImplProvider, component.provideFirebaseTrackerProvider, component.timeProvider);
    }

    /**
     * Each call builds a new 23-entry map. The pages' lambda calls this for each page it injects.
     */
    private DispatchingAndroidInjector<Object> injector() {
      return dagger.android.DispatchingAndroidInjector_Factory.newInstance(injectorMapOfClassOfAndProviderOfFactoryOfAndroidInjectorBuilder(), Collections.emptyMap());
    }

    private Map<Class<?>, Provider<dagger.android.AndroidInjector.Factory<?>>> injectorMapOfClassOfAndProviderOfFactoryOfAndroidInjectorBuilder() {
      // 20 root entries plus the warning sheet and the two calculator pages give 23.
      return MapBuilder.<Class<?>, Provider<dagger.android.AndroidInjector.Factory<?>>>newMapBuilder(23)
          .put(SplashActivity.class, (Provider) component.splashActivityFactoryProvider)
          .put(LoginActivity.class, (Provider) component.loginActivityFactoryProvider)
          .put(SignupActivity.class, (Provider) component.signupActivityFactoryProvider)
          .put(ResetPasswordActivity.class, (Provider) component.resetPasswordActivityFactoryProvider)
          .put(FRFirebaseMessagingService.class, (Provider) component.messagingServiceFactoryProvider)
          .put(HomeActivity.class, (Provider) component.homeActivityFactoryProvider)
          .put(SubmenuActivity.class, (Provider) component.submenuActivityFactoryProvider)
          .put(FormsScreenActivity.class, (Provider) component.formsScreenActivityFactoryProvider)
          .put(InvoiceActivity.class, (Provider) component.invoiceActivityFactoryProvider)
          .put(SettingsActivity.class, (Provider) component.settingsActivityFactoryProvider)
          .put(ExistingActivity.class, (Provider) component.existingActivityFactoryProvider)
          .put(PhotoEditorActivity.class, (Provider) component.photoEditorActivityFactoryProvider)
          .put(LookupsActivity.class, (Provider) component.lookupsActivityFactoryProvider)
          .put(ApplianceActivity.class, (Provider) component.applianceActivityFactoryProvider)
          .put(FormActivity.class, (Provider) component.formActivityFactoryProvider)
          .put(GasRateCalculatorActivity.class, (Provider) component.gasRateActivityFactoryProvider)
          .put(RecordGroupActivity.class, (Provider) component.recordGroupActivityFactoryProvider)
          .put(CustomSearch.class, (Provider) component.customSearchFactoryProvider)
          .put(CustomLookup.class, (Provider) component.customLookupFactoryProvider)
          .put(UILineItems.class, (Provider) component.lineItemsFactoryProvider)
          .put(WarningBottomSheet.class, (Provider) gasRateWarningFactoryProvider)
          .put(GasRateFragment.class, (Provider) gasRatePageFactoryProvider)
          .put(ImperialGasRateFragment.class, (Provider) gasRatePageFactoryProvider)
          .build();
    }

    /**
     * The calculator activity gets this component's injector so its pages and warning sheet
     * resolve here.
     */
    private GasRateCalculatorActivity injectGasRateCalculatorActivity(
        GasRateCalculatorActivity gasRateCalculatorActivity) {
      BaseActivity_MembersInjector.injectAndroidInjector(gasRateCalculatorActivity, injector());
      SyncableActivity_MembersInjector.injectSyncablePresenter(gasRateCalculatorActivity, syncablePresenterProvider);
      SyncableActivity_MembersInjector.injectLogoutPresenter(gasRateCalculatorActivity, logoutPresenterProvider);
      return gasRateCalculatorActivity;
    }

    @Override
    public void inject(GasRateCalculatorActivity gasRateCalculatorActivity) {
      injectGasRateCalculatorActivity(gasRateCalculatorActivity);
    }
  }

  private static final class GasRateWarningFactory implements WarningBottomSheetSubcomponent.Factory {
    private final AppComponent component;

    private final GasRateComponent parent;

    private GasRateWarningFactory(AppComponent component, GasRateComponent parent) {
      this.component = component;
      this.parent = parent;
    }

    @Override
    public WarningBottomSheetSubcomponent create(WarningBottomSheet warningBottomSheet) {
      Preconditions.checkNotNull(warningBottomSheet);
      return new GasRateWarningInjector(component, parent, warningBottomSheet);
    }
  }

  private static final class GasRateWarningInjector implements WarningBottomSheetSubcomponent {
    private Provider<WarningPresenter> warningPresenterProvider;

    private final AppComponent component;

    private final GasRateComponent parent;

    private GasRateWarningInjector(AppComponent component, GasRateComponent parent,
        WarningBottomSheet warningBottomSheet) {
      this.component = component;
      this.parent = parent;
      initialize(warningBottomSheet);
    }

    @SuppressWarnings("unchecked")
    private void initialize(WarningBottomSheet warningBottomSheet) {
      // The gas rate warning presenter uses the same five inputs as every warning injector. Only
      // the parent, and so the sheet's injector, differs.
      this.warningPresenterProvider = WarningPresenter_Factory.create(component.certRepositoryImplProvider, component.recordGroupsRepositoryProvider, component.formsRepositoryImplProvider, component.validationWarningRepositoryProvider, component.provideFirebaseTrackerProvider);
    }

    @Override
    public void inject(WarningBottomSheet warningBottomSheet) {
      injectWarningBottomSheet(warningBottomSheet);
    }

    private WarningBottomSheet injectWarningBottomSheet(WarningBottomSheet instance) {
      // The sheet receives the gas rate activity's injector rather than the root's.
      BaseBottomSheet_MembersInjector.injectAndroidInjector(instance, parent.injector());
      WarningBottomSheet_MembersInjector.injectPresenter(instance, warningPresenterProvider);
      return instance;
    }
  }

  /**
   * The largest activity subcomponent. It has eight child keys and three form-only presenters,
   * plus FileModule-based file holders that the pdf fragment and existing dialog injectors read
   * from it.
   */
  private static final class FormComponent implements FormActivitySubcomponent {
    private Provider<SectionFragmentSubcomponent.Factory> sectionFactoryProvider;

    private Provider<SignatureDialogFragmentSubcomponent.Factory> formSignatureFactoryProvider;

    private Provider<PdfFragmentSubcomponent.Factory> pdfFragmentFactoryProvider;

    private Provider<ExistingDialogFragmentSubcomponent.Factory> formExistingDialogFactoryProvider;

    private Provider<ExistingCertificatesFragmentSubcomponent.Factory> formCertificatesFactoryProvider;

    private Provider<DuplicateDialogFragmentSubcomponent.Factory> duplicateDialogFactoryProvider;

    private Provider<NavigationDrawerFragmentSubcomponent.Factory> navigationDrawerFactoryProvider;

    private Provider<WarningBottomSheetSubcomponent.Factory> formWarningFactoryProvider;

    private Provider<SyncablePresenter> syncablePresenterProvider;

    private Provider<LogoutPresenter> logoutPresenterProvider;

    /**
     * Built by FormValidationPresenter_Factory. This is a different ValidationPresenter type from
     * the invoice and login validation presenters elsewhere in this file.
     */
    private Provider<ValidationPresenter> validationPresenterProvider;

    private Provider<CertificatePreservationPresenter> certificatePreservationPresenterProvider;

    private Provider<FormFillingPresenter> formFillingPresenterProvider;

    /**
     * Supplies the FormFile.Factory from FileModule and the forms repository. Only
     * fileHolderProvider is built on it.
     */
    private Provider<FormFile.Factory> formFactoryProvider;

    /**
     * Asset manager from FileModule. Both file holder providers capture this one field.
     */
    private Provider<AssetManager> provideAssetsManagerProvider;

    /**
     * Built on formFactoryProvider, cache directory, image DAO, asset manager and certificate
     * helper. PdfPresenter receives it as the first of its two holder arguments.
     */
    private Provider<FileHolder> fileHolderProvider;

    /**
     * Section interaction factory from FileModule and the forms repository. Only
     * fileHolderProvider2 is built on it.
     */
    private Provider<SectionInteraction.Factory> sectionInteractionFactoryProvider;

    /**
     * Built like fileHolderProvider except from sectionInteractionFactoryProvider. It fills
     * PdfPresenter's second holder slot, so the argument order decides which holder fills which
     * slot.
     */
    private Provider<FileHolder> fileHolderProvider2;

    private final FormComponent self = this;

    private final AppComponent component;

    private FormComponent(AppComponent component, FileModule fileModuleParam,
        FormActivity formActivityParam) {
      this.component = component;
      initialize(fileModuleParam, formActivityParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final FileModule fileModuleParam,
        final FormActivity formActivityParam) {
      // The child factory providers capture only component and self, and the presenter and holder
      // providers follow them in the order their inputs require.
      this.sectionFactoryProvider = new Provider<SectionFragmentSubcomponent.Factory>() {
        @Override
        public SectionFragmentSubcomponent.Factory get() {
          return new SectionFactory(component, self);
        }
      };

      this.formSignatureFactoryProvider = new Provider<SignatureDialogFragmentSubcomponent.Factory>() {
        @Override
        public SignatureDialogFragmentSubcomponent.Factory get() {
          return new FormSignatureFactory(component, self);
        }
      };

      this.pdfFragmentFactoryProvider = new Provider<PdfFragmentSubcomponent.Factory>() {
        @Override
        public PdfFragmentSubcomponent.Factory get() {
          return new PdfFragmentFactory(component, self);
        }
      };

      this.formExistingDialogFactoryProvider = new Provider<ExistingDialogFragmentSubcomponent.Factory>() {
        @Override
        public ExistingDialogFragmentSubcomponent.Factory get() {
          return new FormExistingDialogFactory(component, self);
        }
      };

      this.formCertificatesFactoryProvider = new Provider<ExistingCertificatesFragmentSubcomponent.Factory>() {
        @Override
        public ExistingCertificatesFragmentSubcomponent.Factory get() {
          return new FormCertificatesFactory(component, self);
        }
      };

      this.duplicateDialogFactoryProvider = new Provider<DuplicateDialogFragmentSubcomponent.Factory>() {
        @Override
        public DuplicateDialogFragmentSubcomponent.Factory get() {
          return new DuplicateDialogFactory(component, self);
        }
      };

      this.navigationDrawerFactoryProvider = new Provider<NavigationDrawerFragmentSubcomponent.Factory>() {
        @Override
        public NavigationDrawerFragmentSubcomponent.Factory get() {
          return new NavigationDrawerFactory(component, self);
        }
      };

      this.formWarningFactoryProvider = new Provider<WarningBottomSheetSubcomponent.Factory>() {
        @Override
        public WarningBottomSheetSubcomponent.Factory get() {
          return new FormWarningFactory(component, self);
        }
      };

      this.syncablePresenterProvider = SyncablePresenter_Factory.create(component.timeProvider, component.connectionServiceProvider, component.syncInfoPreferencesProvider, component.validationWarningRepositoryProvider, component.provideFirebaseTrackerProvider);
      this.logoutPresenterProvider = LogoutPresenter_Factory.create(component.loginRepositoryImplProvider, component.provideFirebaseTrackerProvider, component.timeProvider);
      // Three presenters used only by FormActivity: validation, certificate preservation and form
      // filling. Each takes the editor interactor from the root.
      this.validationPresenterProvider = FormValidationPresenter_Factory.create(component.formsRepositoryImplProvider, component.certificateEditorInteractorProvider, component.provideFirebaseTrackerProvider, component.timeProvider);
      this.certificatePreservationPresenterProvider = CertificatePreservationPresenter_Factory.create(component.timeProvider, component.certRepositoryImplProvider, component.certificateEditorInteractorProvider, component.provideFirebaseTrackerProvider);
      this.formFillingPresenterProvider = FormFillingPresenter_Factory.create(component.certRepositoryImplProvider, component.loginPreferencesProvider, component.recordGroupsRepositoryProvider, component.formsRepositoryImplProvider, component.provideFirebaseTrackerProvider, component.dataListGroupsRepositoryImplProvider, component.certificateEditorInteractorProvider, component.timeProvider);
      // formFactoryProvider and provideAssetsManagerProvider must be assigned before
      // fileHolderProvider, which captures both. Likewise sectionInteractionFactoryProvider must
      // come before fileHolderProvider2.
      this.formFactoryProvider = FileModule_ProvideFormFactoryFactory.create(fileModuleParam, component.formsRepositoryImplProvider);
      this.provideAssetsManagerProvider = FileModule_ProvideAssetsManagerFactory.create(fileModuleParam);
      this.fileHolderProvider = FileModule_ProvideFileHolderFactory.create(fileModuleParam, formFactoryProvider, component.provideCacheDirProvider, component.imageDaoProvider, provideAssetsManagerProvider, component.certificateHelperProvider);
      this.sectionInteractionFactoryProvider = FileModule_ProvideSectionInteractionFactoryFactory.create(fileModuleParam, component.formsRepositoryImplProvider);
      this.fileHolderProvider2 = FileModule_ProvideSectionFileHolderFactory.create(fileModuleParam, sectionInteractionFactoryProvider, component.provideCacheDirProvider, component.imageDaoProvider, provideAssetsManagerProvider, component.certificateHelperProvider);
    }

    /**
     * Builds a new 28-entry map and dispatching injector per call. Every child of the form screen
     * calls this through its parent field.
     */
    private DispatchingAndroidInjector<Object> injector() {
      return dagger.android.DispatchingAndroidInjector_Factory.newInstance(injectorMapOfClassOfAndProviderOfFactoryOfAndroidInjectorBuilder(), Collections.emptyMap());
    }

    /**
     * Twenty shared entries plus eight form children give 28. The children are section, signature,
     * pdf, existing dialog, existing certificates, duplicate, navigation drawer and warning sheet.
     */
    private Map<Class<?>, Provider<dagger.android.AndroidInjector.Factory<?>>> injectorMapOfClassOfAndProviderOfFactoryOfAndroidInjectorBuilder() {
      return MapBuilder.<Class<?>, Provider<dagger.android.AndroidInjector.Factory<?>>>newMapBuilder(28)
          .put(SplashActivity.class, (Provider) component.splashActivityFactoryProvider)
          .put(LoginActivity.class, (Provider) component.loginActivityFactoryProvider)
          .put(SignupActivity.class, (Provider) component.signupActivityFactoryProvider)
          .put(ResetPasswordActivity.class, (Provider) component.resetPasswordActivityFactoryProvider)
          .put(FRFirebaseMessagingService.class, (Provider) component.messagingServiceFactoryProvider)
          .put(HomeActivity.class, (Provider) component.homeActivityFactoryProvider)
          .put(SubmenuActivity.class, (Provider) component.submenuActivityFactoryProvider)
          .put(FormsScreenActivity.class, (Provider) component.formsScreenActivityFactoryProvider)
          .put(InvoiceActivity.class, (Provider) component.invoiceActivityFactoryProvider)
          .put(SettingsActivity.class, (Provider) component.settingsActivityFactoryProvider)
          .put(ExistingActivity.class, (Provider) component.existingActivityFactoryProvider)
          .put(PhotoEditorActivity.class, (Provider) component.photoEditorActivityFactoryProvider)
          .put(LookupsActivity.class, (Provider) component.lookupsActivityFactoryProvider)
          .put(ApplianceActivity.class, (Provider) component.applianceActivityFactoryProvider)
          .put(FormActivity.class, (Provider) component.formActivityFactoryProvider)
          .put(GasRateCalculatorActivity.class, (Provider) component.gasRateActivityFactoryProvider)
          .put(RecordGroupActivity.class, (Provider) component.recordGroupActivityFactoryProvider)
          .put(CustomSearch.class, (Provider) component.customSearchFactoryProvider)
          .put(CustomLookup.class, (Provider) component.customLookupFactoryProvider)
          .put(UILineItems.class, (Provider) component.lineItemsFactoryProvider)
          .put(SectionFragment.class, (Provider) sectionFactoryProvider)
          .put(SignatureDialogFragment.class, (Provider) formSignatureFactoryProvider)
          .put(PdfFragment.class, (Provider) pdfFragmentFactoryProvider)
          .put(ExistingDialogFragment.class, (Provider) formExistingDialogFactoryProvider)
          .put(ExistingCertificatesFragment.class, (Provider) formCertificatesFactoryProvider)
          .put(DuplicateDialogFragment.class, (Provider) duplicateDialogFactoryProvider)
          .put(NavigationDrawerFragment.class, (Provider) navigationDrawerFactoryProvider)
          .put(WarningBottomSheet.class, (Provider) formWarningFactoryProvider)
          .build();
    }

    /**
     * Sets six members: the injector, the two syncable presenters, then the validation,
     * certificate preservation and form filling presenters, all as providers.
     */
    private FormActivity injectFormActivity(FormActivity formActivity) {
      BaseActivity_MembersInjector.injectAndroidInjector(formActivity, injector());
      SyncableActivity_MembersInjector.injectSyncablePresenter(formActivity, syncablePresenterProvider);
      SyncableActivity_MembersInjector.injectLogoutPresenter(formActivity, logoutPresenterProvider);
      FormActivity_MembersInjector.injectValidationPresenter(formActivity, validationPresenterProvider);
      FormActivity_MembersInjector.injectCertificatePreservationPresenter(formActivity, certificatePreservationPresenterProvider);
      FormActivity_MembersInjector.injectFormFillingPresenter(formActivity, formFillingPresenterProvider);
      return formActivity;
    }

    @Override
    public void inject(FormActivity formActivity) {
      injectFormActivity(formActivity);
    }
  }

  private static final class SectionFactory implements SectionFragmentSubcomponent.Factory {
    private final AppComponent component;

    /**
     * Keeps the form component so the section fragment's injector comes from the form screen's
     * map.
     */
    private final FormComponent parent;

    private SectionFactory(AppComponent component, FormComponent parent) {
      this.component = component;
      this.parent = parent;
    }

    @Override
    public SectionFragmentSubcomponent create(SectionFragment sectionFragment) {
      Preconditions.checkNotNull(sectionFragment);
      return new SectionInjector(component, parent, sectionFragment);
    }
  }

  private static final class SectionInjector implements SectionFragmentSubcomponent {
    private Provider<SectionPresenter> sectionPresenterProvider;

    private final AppComponent component;

    private final FormComponent parent;

    private SectionInjector(AppComponent component, FormComponent parent,
        SectionFragment sectionFragment) {
      this.component = component;
      this.parent = parent;
      initialize(sectionFragment);
    }

    @SuppressWarnings("unchecked")
    private void initialize(SectionFragment sectionFragment) {
      // The section presenter takes ten inputs, starting with the root context.
      // ApplianceSectionInjector wires the same ten, so only the parent differs.
      this.sectionPresenterProvider = SectionPresenter_Factory.create(component.contextProvider, component.formsRepositoryImplProvider, component.recordGroupsRepositoryProvider, component.dataListDefaultRepositoryImplProvider, component.dataListGroupsRepositoryImplProvider, component.certificateEditorInteractorProvider, component.companyRepositoryImplProvider, component.userRepositoryImplProvider, component.provideFirebaseTrackerProvider, component.timeProvider);
    }

    @Override
    public void inject(SectionFragment sectionFragment) {
      injectSectionFragment(sectionFragment);
    }

    private SectionFragment injectSectionFragment(SectionFragment instance) {
      // The section fragment receives the form component's injector. A signature dialog opened
      // from it therefore resolves to the form's signature factory.
      BaseFragment_MembersInjector.injectAndroidInjector(instance, parent.injector());
      SectionFragment_MembersInjector.injectPresenter(instance, sectionPresenterProvider);
      return instance;
    }
  }

  private static final class FormSignatureFactory implements SignatureDialogFragmentSubcomponent.Factory {
    private final AppComponent applicationModule;

    private final FormComponent parent;

    private FormSignatureFactory(AppComponent applicationModule, FormComponent parent) {
      this.applicationModule = applicationModule;
      this.parent = parent;
    }

    @Override
    public SignatureDialogFragmentSubcomponent create(SignatureDialogFragment signatureDialogFragment) {
      Preconditions.checkNotNull(signatureDialogFragment);
      return new FormSignatureInjector(applicationModule, parent, signatureDialogFragment);
    }
  }

  private static final class FormSignatureInjector implements SignatureDialogFragmentSubcomponent {
    private Provider<SignaturePresenter> signaturePresenterProvider;

    /**
     * Holds the root AppComponent. This injector reads its four providers for the signature
     * presenter.
     */
    private final AppComponent applicationModule;

    private final FormComponent parent;

    private FormSignatureInjector(AppComponent applicationModule, FormComponent parent,
        SignatureDialogFragment signatureDialogFragment) {
      this.applicationModule = applicationModule;
      this.parent = parent;
      initialize(signatureDialogFragment);
    }

    @SuppressWarnings("unchecked")
    private void initialize(SignatureDialogFragment signatureDialogFragment) {
      // The signature presenter needs only the scheduler, cache directory, context and tracker.
      // All three signature injectors build it identically.
      this.signaturePresenterProvider = SignaturePresenter_Factory.create(applicationModule.timeProvider, applicationModule.provideCacheDirProvider, applicationModule.contextProvider, applicationModule.provideFirebaseTrackerProvider);
    }

    @Override
    public void inject(SignatureDialogFragment signatureDialogFragment) {
      injectSignatureDialogFragment(signatureDialogFragment);
    }

    private SignatureDialogFragment injectSignatureDialogFragment(
        SignatureDialogFragment instance) {
      // The dialog gets the form component's injector; the presenter goes in as a provider through
      // the signature package's members injector.
      BaseDialogFragment_MembersInjector.injectAndroidInjector(instance, parent.injector());
      com.gardalix.contracts.signature.SignatureDialogFragment_MembersInjector.injectPresenter(instance, signaturePresenterProvider);
      return instance;
    }
  }

  private static final class PdfFragmentFactory implements PdfFragmentSubcomponent.Factory {
    private final AppComponent component;

    private final FormComponent parent;

    private PdfFragmentFactory(AppComponent component, FormComponent parent) {
      this.component = component;
      this.parent = parent;
    }

    @Override
    public PdfFragmentSubcomponent create(PdfFragment pdfFragment) {
      Preconditions.checkNotNull(pdfFragment);
      return new PdfFragmentInjector(component, parent, pdfFragment);
    }
  }

  private static final class PdfFragmentInjector implements PdfFragmentSubcomponent {
    private Provider<PdfPresenter> pdfPresenterProvider;

    private final AppComponent component;

    /**
     * Keeps the form component, whose two file holder providers the pdf presenter reads.
     */
    private final FormComponent parent;

    private PdfFragmentInjector(AppComponent component, FormComponent parent,
        PdfFragment pdfFragment) {
      this.component = component;
      this.parent = parent;
      initialize(pdfFragment);
    }

    @SuppressWarnings("unchecked")
    private void initialize(PdfFragment pdfFragment) {
      // Both file holders come from the parent FormComponent, so a pdf fragment hosted in the form
      // activity uses that activity's FileModule wiring.
      this.pdfPresenterProvider = PdfPresenter_Factory.create(component.formsRepositoryImplProvider, component.recordGroupsRepositoryProvider, component.dataListGroupsRepositoryImplProvider, component.certRepositoryImplProvider, parent.fileHolderProvider, parent.fileHolderProvider2, component.provideFirebaseTrackerProvider, component.loginPreferencesProvider, component.timeProvider);
    }

    @Override
    public void inject(PdfFragment pdfFragment) {
      injectPdfFragment(pdfFragment);
    }

    private PdfFragment injectPdfFragment(PdfFragment instance) {
      BaseFragment_MembersInjector.injectAndroidInjector(instance, parent.injector());
      PdfFragment_MembersInjector.injectPresenter(instance, pdfPresenterProvider);
      // The notification helper and the tracker come from direct module calls on the root, so the
      // fragment holds values rather than providers.
      PdfFragment_MembersInjector.injectNotificationHelper(instance, ApplicationModule_ProvideNotificationHelperFactory.provideNotificationHelper(component.applicationModule));
      PdfFragment_MembersInjector.injectFirebaseTracker(instance, component.createAnalyticsService());
      return instance;
    }
  }

  private static final class FormExistingDialogFactory implements ExistingDialogFragmentSubcomponent.Factory {
    private final AppComponent component;

    private final FormComponent parent;

    private FormExistingDialogFactory(AppComponent component, FormComponent parent) {
      this.component = component;
      this.parent = parent;
    }

    @Override
    public ExistingDialogFragmentSubcomponent create(ExistingDialogFragment existingDialogFragment) {
      Preconditions.checkNotNull(existingDialogFragment);
      return new FormExistingDialogInjector(component, parent, existingDialogFragment);
    }
  }

  private static final class FormExistingDialogInjector implements ExistingDialogFragmentSubcomponent {
    private Provider<PdfPresenter> pdfPresenterProvider;

    private final AppComponent component;

    private final FormComponent parent;

    private FormExistingDialogInjector(AppComponent component, FormComponent parent,
        ExistingDialogFragment existingDialogFragment) {
      this.component = component;
      this.parent = parent;
      initialize(existingDialogFragment);
    }

    @SuppressWarnings("unchecked")
    private void initialize(ExistingDialogFragment existingDialogFragment) {
      // Uses the same PdfPresenter wiring as the pdf fragment, but with its own provider object.
      this.pdfPresenterProvider = PdfPresenter_Factory.create(component.formsRepositoryImplProvider, component.recordGroupsRepositoryProvider, component.dataListGroupsRepositoryImplProvider, component.certRepositoryImplProvider, parent.fileHolderProvider, parent.fileHolderProvider2, component.provideFirebaseTrackerProvider, component.loginPreferencesProvider, component.timeProvider);
    }

    @Override
    public void inject(ExistingDialogFragment existingDialogFragment) {
      injectExistingDialogFragment(existingDialogFragment);
    }

    private ExistingDialogFragment injectExistingDialogFragment(
        ExistingDialogFragment instance) {
      // The existing dialog receives only its injector and a pdf presenter provider.
      BaseDialogFragment_MembersInjector.injectAndroidInjector(instance, parent.injector());
      ExistingDialogFragment_MembersInjector.injectPresenter(instance, pdfPresenterProvider);
      return instance;
    }
  }

  private static final class FormCertificatesFactory implements ExistingCertificatesFragmentSubcomponent.Factory {
    private final AppComponent component;

    private final FormComponent parent;

    private FormCertificatesFactory(AppComponent component, FormComponent parent) {
      this.component = component;
      this.parent = parent;
    }

    @Override
    public ExistingCertificatesFragmentSubcomponent create(ExistingCertificatesFragment existingCertificatesFragment) {
      Preconditions.checkNotNull(existingCertificatesFragment);
      return new FormCertificatesInjector(component, parent, existingCertificatesFragment);
    }
  }

  private static final class FormCertificatesInjector implements ExistingCertificatesFragmentSubcomponent {
    private Provider<LoadTitlePresenter> loadTitlePresenterProvider;

    private Provider<ManualCertificateRepositoryImpl> manualCertificateRepositoryImplProvider;

    private Provider<ExistingCertificatesPresenter> existingCertificatesPresenterProvider;

    private final AppComponent component;

    private final FormComponent parent;

    private FormCertificatesInjector(AppComponent component, FormComponent parent,
        ExistingCertificatesFragment existingCertificatesFragment) {
      this.component = component;
      this.parent = parent;
      initialize(existingCertificatesFragment);
    }

    @SuppressWarnings("unchecked")
    private void initialize(ExistingCertificatesFragment existingCertificatesFragment) {
      // The title presenter reads the UI repository, tracker and scheduler.
      this.loadTitlePresenterProvider = LoadTitlePresenter_Factory.create(component.uIRepositoryImplProvider, component.provideFirebaseTrackerProvider, component.timeProvider);
      // Takes the same ten inputs, in the same order, as the root's certRepositoryImplProvider,
      // but this injector builds its own provider.
      this.manualCertificateRepositoryImplProvider = ManualCertificateRepositoryImpl_Factory.create(component.certificateDaoProvider, component.recordGroupsRepositoryProvider, component.syncInfoPreferencesProvider, component.formsRepositoryImplProvider, component.imageDaoProvider, component.validationWarningDaoProvider, component.timeProvider, component.userDataPreferencesProvider, component.okHttpClientProvider, component.provideFirebaseTrackerProvider);
      // The presenter captures manualCertificateRepositoryImplProvider, so that provider must be
      // assigned on the line before.
      this.existingCertificatesPresenterProvider = ExistingCertificatesPresenter_Factory.create(manualCertificateRepositoryImplProvider, component.connectionServiceProvider, component.provideFirebaseTrackerProvider, component.timeProvider);
    }

    @Override
    public void inject(ExistingCertificatesFragment existingCertificatesFragment) {
      injectExistingCertificatesFragment(existingCertificatesFragment);
    }

    private ExistingCertificatesFragment injectExistingCertificatesFragment(
        ExistingCertificatesFragment instance) {
      // The certificates fragment gets the form injector, a title presenter and the
      // existing-certificates presenter.
      BaseFragment_MembersInjector.injectAndroidInjector(instance, parent.injector());
      ExistingCertificatesFragment_MembersInjector.injectLoadTitlePresenter(instance, loadTitlePresenterProvider);
      ExistingCertificatesFragment_MembersInjector.injectPresenter(instance, existingCertificatesPresenterProvider);
      return instance;
    }
  }

  private static final class DuplicateDialogFactory implements DuplicateDialogFragmentSubcomponent.Factory {
    private final AppComponent component;

    private final FormComponent parent;

    private DuplicateDialogFactory(AppComponent component, FormComponent parent) {
      this.component = component;
      this.parent = parent;
    }

    @Override
    public DuplicateDialogFragmentSubcomponent create(DuplicateDialogFragment duplicateDialogFragment) {
      Preconditions.checkNotNull(duplicateDialogFragment);
      return new DuplicateDialogInjector(component, parent, duplicateDialogFragment);
    }
  }

  private static final class DuplicateDialogInjector implements DuplicateDialogFragmentSubcomponent {
    private Provider<InvoiceRepositoryImpl> invoiceRepositoryImplProvider;

    private Provider<DuplicatePresenter> duplicatePresenterProvider;

    private final AppComponent component;

    private final FormComponent parent;

    private DuplicateDialogInjector(AppComponent component, FormComponent parent,
        DuplicateDialogFragment duplicateDialogFragment) {
      this.component = component;
      this.parent = parent;
      initialize(duplicateDialogFragment);
    }

    @SuppressWarnings("unchecked")
    private void initialize(DuplicateDialogFragment duplicateDialogFragment) {
      // The invoice repository is built from the root invoice DAO, per dialog injector. The
      // presenter on the next line takes it through a raw cast.
      this.invoiceRepositoryImplProvider = InvoiceRepositoryImpl_Factory.create(component.invoiceDaoProvider);
      // The duplicate presenter takes the forms, certificate and invoice repositories, the cache
      // directory, the tracker and the scheduler.
      this.duplicatePresenterProvider = DuplicatePresenter_Factory.create(component.formsRepositoryImplProvider, component.certRepositoryImplProvider, (Provider) invoiceRepositoryImplProvider, component.provideCacheDirProvider, component.provideFirebaseTrackerProvider, component.timeProvider);
    }

    @Override
    public void inject(DuplicateDialogFragment duplicateDialogFragment) {
      injectDuplicateDialogFragment(duplicateDialogFragment);
    }

    private DuplicateDialogFragment injectDuplicateDialogFragment(
        DuplicateDialogFragment instance) {
      BaseDialogFragment_MembersInjector.injectAndroidInjector(instance, parent.injector());
      DuplicateDialogFragment_MembersInjector.injectPresenter(instance, duplicatePresenterProvider);
      return instance;
    }
  }

  private static final class NavigationDrawerFactory implements NavigationDrawerFragmentSubcomponent.Factory {
    private final AppComponent component;

    private final FormComponent parent;

    private NavigationDrawerFactory(AppComponent component, FormComponent parent) {
      this.component = component;
      this.parent = parent;
    }

    @Override
    public NavigationDrawerFragmentSubcomponent create(NavigationDrawerFragment navigationDrawerFragment) {
      Preconditions.checkNotNull(navigationDrawerFragment);
      return new NavigationDrawerInjector(component, parent, navigationDrawerFragment);
    }
  }

  private static final class NavigationDrawerInjector implements NavigationDrawerFragmentSubcomponent {
    private Provider<NavigationDrawerPresenter> navigationDrawerPresenterProvider;

    private final AppComponent component;

    private final FormComponent parent;

    private NavigationDrawerInjector(AppComponent component, FormComponent parent,
        NavigationDrawerFragment navigationDrawerFragment) {
      this.component = component;
      this.parent = parent;
      initialize(navigationDrawerFragment);
    }

    @SuppressWarnings("unchecked")
    private void initialize(NavigationDrawerFragment navigationDrawerFragment) {
      // The navigation drawer presenter reads the forms repository, the editor interactor, the
      // tracker and the scheduler.
      this.navigationDrawerPresenterProvider = NavigationDrawerPresenter_Factory.create(component.formsRepositoryImplProvider, component.certificateEditorInteractorProvider, component.provideFirebaseTrackerProvider, component.timeProvider);
    }

    @Override
    public void inject(NavigationDrawerFragment navigationDrawerFragment) {
      injectNavigationDrawerFragment(navigationDrawerFragment);
    }

    private NavigationDrawerFragment injectNavigationDrawerFragment(
        NavigationDrawerFragment instance) {
      // The drawer receives the form component's injector.
      BaseFragment_MembersInjector.injectAndroidInjector(instance, parent.injector());
      NavigationDrawerFragment_MembersInjector.injectPresenter(instance, navigationDrawerPresenterProvider);
      return instance;
    }
  }

  private static final class FormWarningFactory implements WarningBottomSheetSubcomponent.Factory {
    private final AppComponent component;

    private final FormComponent parent;

    private FormWarningFactory(AppComponent component, FormComponent parent) {
      this.component = component;
      this.parent = parent;
    }

    @Override
    public WarningBottomSheetSubcomponent create(WarningBottomSheet warningBottomSheet) {
      Preconditions.checkNotNull(warningBottomSheet);
      return new FormWarningInjector(component, parent, warningBottomSheet);
    }
  }

  private static final class FormWarningInjector implements WarningBottomSheetSubcomponent {
    private Provider<WarningPresenter> warningPresenterProvider;

    private final AppComponent component;

    private final FormComponent parent;

    private FormWarningInjector(AppComponent component, FormComponent parent,
        WarningBottomSheet warningBottomSheet) {
      this.component = component;
      this.parent = parent;
      initialize(warningBottomSheet);
    }

    @SuppressWarnings("unchecked")
    private void initialize(WarningBottomSheet warningBottomSheet) {
      // This warning presenter uses the same five inputs; the sheet is bound to the form activity
      // through its parent.
      this.warningPresenterProvider = WarningPresenter_Factory.create(component.certRepositoryImplProvider, component.recordGroupsRepositoryProvider, component.formsRepositoryImplProvider, component.validationWarningRepositoryProvider, component.provideFirebaseTrackerProvider);
    }

    @Override
    public void inject(WarningBottomSheet warningBottomSheet) {
      injectWarningBottomSheet(warningBottomSheet);
    }

    private WarningBottomSheet injectWarningBottomSheet(WarningBottomSheet instance) {
      // The sheet gets the form component's injector.
      BaseBottomSheet_MembersInjector.injectAndroidInjector(instance, parent.injector());
      WarningBottomSheet_MembersInjector.injectPresenter(instance, warningPresenterProvider);
      return instance;
    }
  }

  /**
   * Appliance screen subcomponent. It maps section and signature children and gives the activity
   * an appliance presenter on top of the syncable pair.
   */
  private static final class ApplianceComponent implements ApplianceActivitySubcomponent {
    private Provider<SectionFragmentSubcomponent.Factory> sectionFactoryProvider;

    private Provider<SignatureDialogFragmentSubcomponent.Factory> applianceSignatureFactoryProvider;

    private Provider<SyncablePresenter> syncablePresenterProvider;

    private Provider<LogoutPresenter> logoutPresenterProvider;

    private Provider<AppliancePresenter> appliancePresenterProvider;

    private final ApplianceComponent self = this;

    private final AppComponent component;

    private ApplianceComponent(AppComponent component,
        ApplianceActivity applianceActivityParam) {
      this.component = component;
      initialize(applianceActivityParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplianceActivity applianceActivityParam) {
      this.sectionFactoryProvider = new Provider<SectionFragmentSubcomponent.Factory>() {
        @Override
        public SectionFragmentSubcomponent.Factory get() {
          return new ApplianceSectionFactory(component, self);
        }
      };

      this.applianceSignatureFactoryProvider = new Provider<SignatureDialogFragmentSubcomponent.Factory>() {
        @Override
        public SignatureDialogFragmentSubcomponent.Factory get() {
          return new ApplianceSignatureFactory(component, self);
        }
      };

      this.syncablePresenterProvider = SyncablePresenter_Factory.create(component.timeProvider, component.connectionServiceProvider, component.syncInfoPreferencesProvider, component.validationWarningRepositoryProvider, component.provideFirebaseTrackerProvider);
      this.logoutPresenterProvider = LogoutPresenter_Factory.create(component.loginRepositoryImplProvider, component.provideFirebaseTrackerProvider, component.timeProvider);
      // The appliance presenter takes the record groups and forms repositories, the tracker, data
      // list groups, the editor interactor and the scheduler.
      this.appliancePresenterProvider = AppliancePresenter_Factory.create(component.recordGroupsRepositoryProvider, component.formsRepositoryImplProvider, component.provideFirebaseTrackerProvider, component.dataListGroupsRepositoryImplProvider, component.certificateEditorInteractorProvider, component.timeProvider);
    }

    /**
     * New 22-entry map and dispatching injector per call.
     */
    private DispatchingAndroidInjector<Object> injector() {
      return dagger.android.DispatchingAndroidInjector_Factory.newInstance(injectorMapOfClassOfAndProviderOfFactoryOfAndroidInjectorBuilder(), Collections.emptyMap());
    }

    private Map<Class<?>, Provider<dagger.android.AndroidInjector.Factory<?>>> injectorMapOfClassOfAndProviderOfFactoryOfAndroidInjectorBuilder() {
      // Twenty shared entries plus the section fragment and signature dialog give 22.
      return MapBuilder.<Class<?>, Provider<dagger.android.AndroidInjector.Factory<?>>>newMapBuilder(22)
          .put(SplashActivity.class, (Provider) component.splashActivityFactoryProvider)
          .put(LoginActivity.class, (Provider) component.loginActivityFactoryProvider)
          .put(SignupActivity.class, (Provider) component.signupActivityFactoryProvider)
          .put(ResetPasswordActivity.class, (Provider) component.resetPasswordActivityFactoryProvider)
          .put(FRFirebaseMessagingService.class, (Provider) component.messagingServiceFactoryProvider)
          .put(HomeActivity.class, (Provider) component.homeActivityFactoryProvider)
          .put(SubmenuActivity.class, (Provider) component.submenuActivityFactoryProvider)
          .put(FormsScreenActivity.class, (Provider) component.formsScreenActivityFactoryProvider)
          .put(InvoiceActivity.class, (Provider) component.invoiceActivityFactoryProvider)
          .put(SettingsActivity.class, (Provider) component.settingsActivityFactoryProvider)
          .put(ExistingActivity.class, (Provider) component.existingActivityFactoryProvider)
          .put(PhotoEditorActivity.class, (Provider) component.photoEditorActivityFactoryProvider)
          .put(LookupsActivity.class, (Provider) component.lookupsActivityFactoryProvider)
          .put(ApplianceActivity.class, (Provider) component.applianceActivityFactoryProvider)
          .put(FormActivity.class, (Provider) component.formActivityFactoryProvider)
          .put(GasRateCalculatorActivity.class, (Provider) component.gasRateActivityFactoryProvider)
          .put(RecordGroupActivity.class, (Provider) component.recordGroupActivityFactoryProvider)
          .put(CustomSearch.class, (Provider) component.customSearchFactoryProvider)
          .put(CustomLookup.class, (Provider) component.customLookupFactoryProvider)
          .put(UILineItems.class, (Provider) component.lineItemsFactoryProvider)
          .put(SectionFragment.class, (Provider) sectionFactoryProvider)
          .put(SignatureDialogFragment.class, (Provider) applianceSignatureFactoryProvider)
          .build();
    }

    /**
     * Four members: the injector, the syncable pair and the appliance presenter.
     */
    private ApplianceActivity injectApplianceActivity(ApplianceActivity applianceActivity) {
      BaseActivity_MembersInjector.injectAndroidInjector(applianceActivity, injector());
      SyncableActivity_MembersInjector.injectSyncablePresenter(applianceActivity, syncablePresenterProvider);
      SyncableActivity_MembersInjector.injectLogoutPresenter(applianceActivity, logoutPresenterProvider);
      ApplianceActivity_MembersInjector.injectPresenter(applianceActivity, appliancePresenterProvider);
      return applianceActivity;
    }

    @Override
    public void inject(ApplianceActivity applianceActivity) {
      injectApplianceActivity(applianceActivity);
    }
  }

  private static final class ApplianceSectionFactory implements SectionFragmentSubcomponent.Factory {
    private final AppComponent component;

    /**
     * Keeps the appliance component, so the section fragment resolves its children in the
     * appliance map.
     */
    private final ApplianceComponent parent;

    private ApplianceSectionFactory(AppComponent component, ApplianceComponent parent) {
      this.component = component;
      this.parent = parent;
    }

    @Override
    public SectionFragmentSubcomponent create(SectionFragment sectionFragment) {
      Preconditions.checkNotNull(sectionFragment);
      return new ApplianceSectionInjector(component, parent, sectionFragment);
    }
  }

  private static final class ApplianceSectionInjector implements SectionFragmentSubcomponent {
    private Provider<SectionPresenter> sectionPresenterProvider;

    private final AppComponent component;

    private final ApplianceComponent parent;

    private ApplianceSectionInjector(AppComponent component, ApplianceComponent parent,
        SectionFragment sectionFragment) {
      this.component = component;
      this.parent = parent;
      initialize(sectionFragment);
    }

    @SuppressWarnings("unchecked")
    private void initialize(SectionFragment sectionFragment) {
      // The same ten section presenter inputs as under the form screen.
      this.sectionPresenterProvider = SectionPresenter_Factory.create(component.contextProvider, component.formsRepositoryImplProvider, component.recordGroupsRepositoryProvider, component.dataListDefaultRepositoryImplProvider, component.dataListGroupsRepositoryImplProvider, component.certificateEditorInteractorProvider, component.companyRepositoryImplProvider, component.userRepositoryImplProvider, component.provideFirebaseTrackerProvider, component.timeProvider);
    }

    @Override
    public void inject(SectionFragment sectionFragment) {
      injectSectionFragment(sectionFragment);
    }

    private SectionFragment injectSectionFragment(SectionFragment instance) {
      // The section fragment receives the appliance injector. Its signature dialog therefore maps
      // to ApplianceSignatureFactory.
      BaseFragment_MembersInjector.injectAndroidInjector(instance, parent.injector());
      SectionFragment_MembersInjector.injectPresenter(instance, sectionPresenterProvider);
      return instance;
    }
  }

  private static final class ApplianceSignatureFactory implements SignatureDialogFragmentSubcomponent.Factory {
    private final AppComponent component;

    private final ApplianceComponent parent;

    private ApplianceSignatureFactory(AppComponent component, ApplianceComponent parent) {
      this.component = component;
      this.parent = parent;
    }

    @Override
    public SignatureDialogFragmentSubcomponent create(SignatureDialogFragment signatureDialogFragment) {
      Preconditions.checkNotNull(signatureDialogFragment);
      return new ApplianceSignatureInjector(component, parent, signatureDialogFragment);
    }
  }

  private static final class ApplianceSignatureInjector implements SignatureDialogFragmentSubcomponent {
    private Provider<SignaturePresenter> signaturePresenterProvider;

    private final AppComponent applicationModule;

    private final ApplianceComponent parent;

    private ApplianceSignatureInjector(AppComponent applicationModule, ApplianceComponent parent,
        SignatureDialogFragment signatureDialogFragment) {
      this.applicationModule = applicationModule;
      this.parent = parent;
      initialize(signatureDialogFragment);
    }

    @SuppressWarnings("unchecked")
    private void initialize(SignatureDialogFragment signatureDialogFragment) {
      // The same signature presenter wiring as the form and settings screens.
      this.signaturePresenterProvider = SignaturePresenter_Factory.create(applicationModule.timeProvider, applicationModule.provideCacheDirProvider, applicationModule.contextProvider, applicationModule.provideFirebaseTrackerProvider);
    }

    @Override
    public void inject(SignatureDialogFragment signatureDialogFragment) {
      injectSignatureDialogFragment(signatureDialogFragment);
    }

    private SignatureDialogFragment injectSignatureDialogFragment(
        SignatureDialogFragment instance) {
      // The signature dialog receives the appliance injector.
      BaseDialogFragment_MembersInjector.injectAndroidInjector(instance, parent.injector());
      com.gardalix.contracts.signature.SignatureDialogFragment_MembersInjector.injectPresenter(instance, signaturePresenterProvider);
      return instance;
    }
  }

  /**
   * The lookups activity injector has no children. It wires the root injector and a lookups
   * presenter.
   */
  private static final class LookupsInjector implements LookupsActivitySubcomponent {
    private Provider<LookupsPresenter> lookupsPresenterProvider;

    private final AppComponent component;

    private LookupsInjector(AppComponent component, LookupsActivity lookupsActivity) {
      this.component = component;
      initialize(lookupsActivity);
    }

    @SuppressWarnings("unchecked")
    private void initialize(LookupsActivity lookupsActivity) {
      // The lookups repository is passed through a raw cast to the type the presenter factory
      // declares.
      this.lookupsPresenterProvider = LookupsPresenter_Factory.create((Provider) component.lookupsRepositoryImplProvider, component.timeProvider, component.provideFirebaseTrackerProvider);
    }

    @Override
    public void inject(LookupsActivity lookupsActivity) {
      injectLookupsActivity(lookupsActivity);
    }

    private LookupsActivity injectLookupsActivity(LookupsActivity instance) {
      // The root injector, since this activity's map would add nothing.
      BaseActivity_MembersInjector.injectAndroidInjector(instance, component.createActivityInjector());
      com.gardalix.contracts.lookups.LookupsActivity_MembersInjector.injectPresenter(instance, lookupsPresenterProvider);
      return instance;
    }
  }

  private static final class PhotoEditorInjector implements PhotoEditorActivitySubcomponent {
    private Provider<PhotoEditorPresenter> photoEditorPresenterProvider;

    private final AppComponent component;

    private PhotoEditorInjector(AppComponent component, PhotoEditorActivity photoEditorActivity) {
      this.component = component;
      initialize(photoEditorActivity);
    }

    @SuppressWarnings("unchecked")
    private void initialize(PhotoEditorActivity photoEditorActivity) {
      // The photo editor presenter takes only the tracker and scheduler.
      this.photoEditorPresenterProvider = PhotoEditorPresenter_Factory.create(component.provideFirebaseTrackerProvider, component.timeProvider);
    }

    @Override
    public void inject(PhotoEditorActivity photoEditorActivity) {
      injectPhotoEditorActivity(photoEditorActivity);
    }

    private PhotoEditorActivity injectPhotoEditorActivity(PhotoEditorActivity instance) {
      // Root injector and presenter provider; the photo editor hosts no keyed children.
      BaseActivity_MembersInjector.injectAndroidInjector(instance, component.createActivityInjector());
      com.gardalix.contracts.photo_editor.PhotoEditorActivity_MembersInjector.injectPresenter(instance, photoEditorPresenterProvider);
      return instance;
    }
  }

  /**
   * Existing-certificate screen subcomponent. It maps five children and builds its own FileModule
   * file holders for the pdf fragment and dialog.
   */
  private static final class ExistingComponent implements ExistingActivitySubcomponent {
    private Provider<PdfFragmentSubcomponent.Factory> existingPdfFactoryProvider;

    private Provider<ExistingDialogFragmentSubcomponent.Factory> existingDialogFactoryProvider;

    private Provider<ExistingCertificatesFragmentSubcomponent.Factory> existingCertificatesFactoryProvider;

    private Provider<WarningBottomSheetSubcomponent.Factory> existingWarningFactoryProvider;

    /**
     * Provider for NotificationBottomSheet injectors. Among the components in this file, only this
     * one maps that sheet.
     */
    private Provider<NotificationBottomSheetSubcomponent.Factory> existingFormsFactoryProvider;

    private Provider<SyncablePresenter> syncablePresenterProvider;

    private Provider<LogoutPresenter> logoutPresenterProvider;

    /**
     * The pdf activity presenter takes the certificate repository, tracker and scheduler.
     */
    private Provider<PdfActivityPresenter> pdfActivityPresenterProvider;

    /**
     * Downloader presenter provider, assigned in initialize.
     */
    private Provider<CertificateDownloaderPresenter> certificateDownloaderPresenterProvider;

    private Provider<FormFile.Factory> formFactoryProvider;

    private Provider<AssetManager> provideAssetsManagerProvider;

    private Provider<FileHolder> fileHolderProvider;

    private Provider<SectionInteraction.Factory> sectionInteractionFactoryProvider;

    private Provider<FileHolder> fileHolderProvider2;

    private final ExistingComponent self = this;

    private final AppComponent component;

    private ExistingComponent(AppComponent component, FileModule fileModuleParam,
        ExistingActivity existingActivityParam) {
      this.component = component;
      initialize(fileModuleParam, existingActivityParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final FileModule fileModuleParam,
        final ExistingActivity existingActivityParam) {
      this.existingPdfFactoryProvider = new Provider<PdfFragmentSubcomponent.Factory>() {
        @Override
        public PdfFragmentSubcomponent.Factory get() {
          return new ExistingPdfFactory(component, self);
        }
      };

      this.existingDialogFactoryProvider = new Provider<ExistingDialogFragmentSubcomponent.Factory>() {
        @Override
        public ExistingDialogFragmentSubcomponent.Factory get() {
          return new ExistingDialogFactory(component, self);
        }
      };

      this.existingCertificatesFactoryProvider = new Provider<ExistingCertificatesFragmentSubcomponent.Factory>() {
        @Override
        public ExistingCertificatesFragmentSubcomponent.Factory get() {
          return new ExistingCertificatesFactory(component, self);
        }
      };

      this.existingWarningFactoryProvider = new Provider<WarningBottomSheetSubcomponent.Factory>() {
        @Override
        public WarningBottomSheetSubcomponent.Factory get() {
          return new ExistingWarningFactory(component, self);
        }
      };

      this.existingFormsFactoryProvider = new Provider<NotificationBottomSheetSubcomponent.Factory>() {
        @Override
        public NotificationBottomSheetSubcomponent.Factory get() {
          return new ExistingFormsFactory(component, self);
        }
      };

      this.syncablePresenterProvider = SyncablePresenter_Factory.create(component.timeProvider, component.connectionServiceProvider, component.syncInfoPreferencesProvider, component.validationWarningRepositoryProvider, component.provideFirebaseTrackerProvider);
      this.logoutPresenterProvider = LogoutPresenter_Factory.create(component.loginRepositoryImplProvider, component.provideFirebaseTrackerProvider, component.timeProvider);
      this.pdfActivityPresenterProvider = PdfActivityPresenter_Factory.create(component.certRepositoryImplProvider, component.provideFirebaseTrackerProvider, component.timeProvider);
      // Nine arguments. The forms and certificate repository providers each fill two slots, and
      // each slot calls get() on the same provider. The rest are the pdf and email template
      // repositories, the tracker, the login repository and the scheduler.
      this.certificateDownloaderPresenterProvider = CertificateDownloaderPresenter_Factory.create(component.formsRepositoryImplProvider, component.pdfRepositoryProvider, component.certRepositoryImplProvider, component.formsRepositoryImplProvider, component.emailTemplateRepositoryImplProvider, component.certRepositoryImplProvider, component.provideFirebaseTrackerProvider, component.loginRepositoryImplProvider, component.timeProvider);
      // The same file holder chain as FormComponent, assigned in dependency order.
      this.formFactoryProvider = FileModule_ProvideFormFactoryFactory.create(fileModuleParam, component.formsRepositoryImplProvider);
      this.provideAssetsManagerProvider = FileModule_ProvideAssetsManagerFactory.create(fileModuleParam);
      this.fileHolderProvider = FileModule_ProvideFileHolderFactory.create(fileModuleParam, formFactoryProvider, component.provideCacheDirProvider, component.imageDaoProvider, provideAssetsManagerProvider, component.certificateHelperProvider);
      this.sectionInteractionFactoryProvider = FileModule_ProvideSectionInteractionFactoryFactory.create(fileModuleParam, component.formsRepositoryImplProvider);
      this.fileHolderProvider2 = FileModule_ProvideSectionFileHolderFactory.create(fileModuleParam, sectionInteractionFactoryProvider, component.provideCacheDirProvider, component.imageDaoProvider, provideAssetsManagerProvider, component.certificateHelperProvider);
    }

    /**
     * New 25-entry map and dispatching injector per call.
     */
    private DispatchingAndroidInjector<Object> injector() {
      return dagger.android.DispatchingAndroidInjector_Factory.newInstance(injectorMapOfClassOfAndProviderOfFactoryOfAndroidInjectorBuilder(), Collections.emptyMap());
    }

    private Map<Class<?>, Provider<dagger.android.AndroidInjector.Factory<?>>> injectorMapOfClassOfAndProviderOfFactoryOfAndroidInjectorBuilder() {
      // Twenty shared entries plus pdf, existing dialog, existing certificates, warning sheet and
      // notification sheet give 25.
      return MapBuilder.<Class<?>, Provider<dagger.android.AndroidInjector.Factory<?>>>newMapBuilder(25)
          .put(SplashActivity.class, (Provider) component.splashActivityFactoryProvider)
          .put(LoginActivity.class, (Provider) component.loginActivityFactoryProvider)
          .put(SignupActivity.class, (Provider) component.signupActivityFactoryProvider)
          .put(ResetPasswordActivity.class, (Provider) component.resetPasswordActivityFactoryProvider)
          .put(FRFirebaseMessagingService.class, (Provider) component.messagingServiceFactoryProvider)
          .put(HomeActivity.class, (Provider) component.homeActivityFactoryProvider)
          .put(SubmenuActivity.class, (Provider) component.submenuActivityFactoryProvider)
          .put(FormsScreenActivity.class, (Provider) component.formsScreenActivityFactoryProvider)
          .put(InvoiceActivity.class, (Provider) component.invoiceActivityFactoryProvider)
          .put(SettingsActivity.class, (Provider) component.settingsActivityFactoryProvider)
          .put(ExistingActivity.class, (Provider) component.existingActivityFactoryProvider)
          .put(PhotoEditorActivity.class, (Provider) component.photoEditorActivityFactoryProvider)
          .put(LookupsActivity.class, (Provider) component.lookupsActivityFactoryProvider)
          .put(ApplianceActivity.class, (Provider) component.applianceActivityFactoryProvider)
          .put(FormActivity.class, (Provider) component.formActivityFactoryProvider)
          .put(GasRateCalculatorActivity.class, (Provider) component.gasRateActivityFactoryProvider)
          .put(RecordGroupActivity.class, (Provider) component.recordGroupActivityFactoryProvider)
          .put(CustomSearch.class, (Provider) component.customSearchFactoryProvider)
          .put(CustomLookup.class, (Provider) component.customLookupFactoryProvider)
          .put(UILineItems.class, (Provider) component.lineItemsFactoryProvider)
          .put(PdfFragment.class, (Provider) existingPdfFactoryProvider)
          .put(ExistingDialogFragment.class, (Provider) existingDialogFactoryProvider)
          .put(ExistingCertificatesFragment.class, (Provider) existingCertificatesFactoryProvider)
          .put(WarningBottomSheet.class, (Provider) existingWarningFactoryProvider)
          .put(NotificationBottomSheet.class, (Provider) existingFormsFactoryProvider)
          .build();
    }

    /**
     * Six members. The last is a ConnectionService value from connectionService(), while the
     * presenters get providers.
     */
    private ExistingActivity injectExistingActivity(ExistingActivity existingActivity) {
      BaseActivity_MembersInjector.injectAndroidInjector(existingActivity, injector());
      SyncableActivity_MembersInjector.injectSyncablePresenter(existingActivity, syncablePresenterProvider);
      SyncableActivity_MembersInjector.injectLogoutPresenter(existingActivity, logoutPresenterProvider);
      ExistingActivity_MembersInjector.injectPdfActivityPresenter(existingActivity, pdfActivityPresenterProvider);
      ExistingActivity_MembersInjector.injectCertificateDownloaderPresenter(existingActivity, certificateDownloaderPresenterProvider);
      ExistingActivity_MembersInjector.injectConnectionService(existingActivity, component.connectionService());
      return existingActivity;
    }

    @Override
    public void inject(ExistingActivity existingActivity) {
      injectExistingActivity(existingActivity);
    }
  }

  private static final class ExistingPdfFactory implements PdfFragmentSubcomponent.Factory {
    private final AppComponent component;

    private final ExistingComponent parent;

    private ExistingPdfFactory(AppComponent component, ExistingComponent parent) {
      this.component = component;
      this.parent = parent;
    }

    @Override
    public PdfFragmentSubcomponent create(PdfFragment pdfFragment) {
      Preconditions.checkNotNull(pdfFragment);
      return new ExistingPdfInjector(component, parent, pdfFragment);
    }
  }

  private static final class ExistingPdfInjector implements PdfFragmentSubcomponent {
    private Provider<PdfPresenter> pdfPresenterProvider;

    private final AppComponent component;

    private final ExistingComponent parent;

    private ExistingPdfInjector(AppComponent component, ExistingComponent parent,
        PdfFragment pdfFragment) {
      this.component = component;
      this.parent = parent;
      initialize(pdfFragment);
    }

    @SuppressWarnings("unchecked")
    private void initialize(PdfFragment pdfFragment) {
      // The pdf presenter reads this activity's two file holders, not the form screen's.
      this.pdfPresenterProvider = PdfPresenter_Factory.create(component.formsRepositoryImplProvider, component.recordGroupsRepositoryProvider, component.dataListGroupsRepositoryImplProvider, component.certRepositoryImplProvider, parent.fileHolderProvider, parent.fileHolderProvider2, component.provideFirebaseTrackerProvider, component.loginPreferencesProvider, component.timeProvider);
    }

    @Override
    public void inject(PdfFragment pdfFragment) {
      injectPdfFragment(pdfFragment);
    }

    private PdfFragment injectPdfFragment(PdfFragment instance) {
      // The pdf fragment gets the existing-certificate injector, and then direct values for the
      // notification helper and tracker.
      BaseFragment_MembersInjector.injectAndroidInjector(instance, parent.injector());
      PdfFragment_MembersInjector.injectPresenter(instance, pdfPresenterProvider);
      PdfFragment_MembersInjector.injectNotificationHelper(instance, ApplicationModule_ProvideNotificationHelperFactory.provideNotificationHelper(component.applicationModule));
      PdfFragment_MembersInjector.injectFirebaseTracker(instance, component.createAnalyticsService());
      return instance;
    }
  }

  private static final class ExistingDialogFactory implements ExistingDialogFragmentSubcomponent.Factory {
    private final AppComponent component;

    private final ExistingComponent parent;

    private ExistingDialogFactory(AppComponent component, ExistingComponent parent) {
      this.component = component;
      this.parent = parent;
    }

    @Override
    public ExistingDialogFragmentSubcomponent create(ExistingDialogFragment existingDialogFragment) {
      Preconditions.checkNotNull(existingDialogFragment);
      return new ExistingDialogInjector(component, parent, existingDialogFragment);
    }
  }

  private static final class ExistingDialogInjector implements ExistingDialogFragmentSubcomponent {
    private Provider<PdfPresenter> pdfPresenterProvider;

    private final AppComponent component;

    private final ExistingComponent parent;

    private ExistingDialogInjector(AppComponent component, ExistingComponent parent,
        ExistingDialogFragment existingDialogFragment) {
      this.component = component;
      this.parent = parent;
      initialize(existingDialogFragment);
    }

    @SuppressWarnings("unchecked")
    private void initialize(ExistingDialogFragment existingDialogFragment) {
      // The same pdf presenter wiring, for the dialog hosted in this activity.
      this.pdfPresenterProvider = PdfPresenter_Factory.create(component.formsRepositoryImplProvider, component.recordGroupsRepositoryProvider, component.dataListGroupsRepositoryImplProvider, component.certRepositoryImplProvider, parent.fileHolderProvider, parent.fileHolderProvider2, component.provideFirebaseTrackerProvider, component.loginPreferencesProvider, component.timeProvider);
    }

    @Override
    public void inject(ExistingDialogFragment existingDialogFragment) {
      injectExistingDialogFragment(existingDialogFragment);
    }

    private ExistingDialogFragment injectExistingDialogFragment(
        ExistingDialogFragment instance) {
      BaseDialogFragment_MembersInjector.injectAndroidInjector(instance, parent.injector());
      ExistingDialogFragment_MembersInjector.injectPresenter(instance, pdfPresenterProvider);
      return instance;
    }
  }

  private static final class ExistingCertificatesFactory implements ExistingCertificatesFragmentSubcomponent.Factory {
    private final AppComponent component;

    private final ExistingComponent parent;

    private ExistingCertificatesFactory(AppComponent component, ExistingComponent parent) {
      this.component = component;
      this.parent = parent;
    }

    @Override
    public ExistingCertificatesFragmentSubcomponent create(
        ExistingCertificatesFragment existingCertificatesFragment) {
      Preconditions.checkNotNull(existingCertificatesFragment);
      return new ExistingCertificatesInjector(component, parent, existingCertificatesFragment);
    }
  }

  private static final class ExistingCertificatesInjector implements ExistingCertificatesFragmentSubcomponent {
    private Provider<LoadTitlePresenter> loadTitlePresenterProvider;

    private Provider<ManualCertificateRepositoryImpl> manualCertificateRepositoryImplProvider;

    private Provider<ExistingCertificatesPresenter> existingCertificatesPresenterProvider;

    private final AppComponent component;

    private final ExistingComponent parent;

    private ExistingCertificatesInjector(AppComponent component, ExistingComponent parent,
        ExistingCertificatesFragment existingCertificatesFragment) {
      this.component = component;
      this.parent = parent;
      initialize(existingCertificatesFragment);
    }

    @SuppressWarnings("unchecked")
    private void initialize(ExistingCertificatesFragment existingCertificatesFragment) {
      this.loadTitlePresenterProvider = LoadTitlePresenter_Factory.create(component.uIRepositoryImplProvider, component.provideFirebaseTrackerProvider, component.timeProvider);
      // Ten inputs again. This provider is built per injector, like its form screen twin.
      this.manualCertificateRepositoryImplProvider = ManualCertificateRepositoryImpl_Factory.create(component.certificateDaoProvider, component.recordGroupsRepositoryProvider, component.syncInfoPreferencesProvider, component.formsRepositoryImplProvider, component.imageDaoProvider, component.validationWarningDaoProvider, component.timeProvider, component.userDataPreferencesProvider, component.okHttpClientProvider, component.provideFirebaseTrackerProvider);
      this.existingCertificatesPresenterProvider = ExistingCertificatesPresenter_Factory.create(manualCertificateRepositoryImplProvider, component.connectionServiceProvider, component.provideFirebaseTrackerProvider, component.timeProvider);
    }

    @Override
    public void inject(ExistingCertificatesFragment existingCertificatesFragment) {
      injectExistingCertificatesFragment(existingCertificatesFragment);
    }

    private ExistingCertificatesFragment injectExistingCertificatesFragment(
        ExistingCertificatesFragment instance) {
      // The fragment gets the parent injector and both presenters.
      BaseFragment_MembersInjector.injectAndroidInjector(instance, parent.injector());
      ExistingCertificatesFragment_MembersInjector.injectLoadTitlePresenter(instance, loadTitlePresenterProvider);
      ExistingCertificatesFragment_MembersInjector.injectPresenter(instance, existingCertificatesPresenterProvider);
      return instance;
    }
  }

  private static final class ExistingWarningFactory implements WarningBottomSheetSubcomponent.Factory {
    private final AppComponent component;

    private final ExistingComponent parent;

    private ExistingWarningFactory(AppComponent component, ExistingComponent parent) {
      this.component = component;
      this.parent = parent;
    }

    @Override
    public WarningBottomSheetSubcomponent create(WarningBottomSheet warningBottomSheet) {
      Preconditions.checkNotNull(warningBottomSheet);
      return new ExistingWarningInjector(component, parent, warningBottomSheet);
    }
  }

  private static final class ExistingWarningInjector implements WarningBottomSheetSubcomponent {
    private Provider<WarningPresenter> warningPresenterProvider;

    private final AppComponent component;

    private final ExistingComponent parent;

    private ExistingWarningInjector(AppComponent component, ExistingComponent parent,
        WarningBottomSheet warningBottomSheet) {
      this.component = component;
      this.parent = parent;
      initialize(warningBottomSheet);
    }

    @SuppressWarnings("unchecked")
    private void initialize(WarningBottomSheet warningBottomSheet) {
      // The warning presenter with the standard five inputs.
      this.warningPresenterProvider = WarningPresenter_Factory.create(component.certRepositoryImplProvider, component.recordGroupsRepositoryProvider, component.formsRepositoryImplProvider, component.validationWarningRepositoryProvider, component.provideFirebaseTrackerProvider);
    }

    @Override
    public void inject(WarningBottomSheet warningBottomSheet) {
      injectWarningBottomSheet(warningBottomSheet);
    }

    private WarningBottomSheet injectWarningBottomSheet(WarningBottomSheet instance) {
      BaseBottomSheet_MembersInjector.injectAndroidInjector(instance, parent.injector());
      WarningBottomSheet_MembersInjector.injectPresenter(instance, warningPresenterProvider);
      return instance;
    }
  }

  private static final class ExistingFormsFactory implements NotificationBottomSheetSubcomponent.Factory {
    private final AppComponent component;

    private final ExistingComponent parent;

    private ExistingFormsFactory(AppComponent component, ExistingComponent parent) {
      this.component = component;
      this.parent = parent;
    }

    @Override
    public NotificationBottomSheetSubcomponent create(NotificationBottomSheet bottomSheet) {
      Preconditions.checkNotNull(bottomSheet);
      return new ExistingFormsInjector(component, parent, bottomSheet);
    }
  }

  /**
   * This injector holds no presenter. The sheet gets the parent injector and a notification helper
   * value from a direct module call.
   */
  private static final class ExistingFormsInjector implements NotificationBottomSheetSubcomponent {
    private final AppComponent component;

    private final ExistingComponent parent;

    private ExistingFormsInjector(AppComponent component, ExistingComponent parent,
        NotificationBottomSheet bottomSheet) {
      this.component = component;
      this.parent = parent;
    }

    @Override
    public void inject(NotificationBottomSheet bottomSheet) {
      injectNotificationBottomSheet(bottomSheet);
    }

    private NotificationBottomSheet injectNotificationBottomSheet(NotificationBottomSheet instance) {
      BaseBottomSheet_MembersInjector.injectAndroidInjector(instance, parent.injector());
      // A direct module call, so each injection gets a freshly provided helper from
      // ApplicationModule.
      NotificationBottomSheet_MembersInjector.injectNotificationHelper(instance, ApplicationModule_ProvideNotificationHelperFactory.provideNotificationHelper(component.applicationModule));
      return instance;
    }
  }

  /**
   * Settings subcomponent. It maps the settings fragment, a signature dialog and a warning sheet,
   * and wires only the syncable pair onto the activity.
   */
  private static final class SettingsComponent implements SettingsActivitySubcomponent {
    private Provider<SettingsFragmentSubcomponent.Factory> settingsFragmentFactoryProvider;

    private Provider<SignatureDialogFragmentSubcomponent.Factory> signatureFactoryProvider;

    private Provider<WarningBottomSheetSubcomponent.Factory> warningFactoryProvider;

    private Provider<SyncablePresenter> syncablePresenterProvider;

    private Provider<LogoutPresenter> logoutPresenterProvider;

    private final SettingsComponent self = this;

    private final AppComponent component;

    private SettingsComponent(AppComponent component,
        SettingsActivity settingsActivityParam) {
      this.component = component;
      initialize(settingsActivityParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SettingsActivity settingsActivityParam) {
      this.settingsFragmentFactoryProvider = new Provider<SettingsFragmentSubcomponent.Factory>() {
        @Override
        public SettingsFragmentSubcomponent.Factory get() {
          return new SettingsFragmentFactory(component, self);
        }
      };

      this.signatureFactoryProvider = new Provider<SignatureDialogFragmentSubcomponent.Factory>() {
        @Override
        public SignatureDialogFragmentSubcomponent.Factory get() {
          return new SettingsSignatureFactory(component, self);
        }
      };

      this.warningFactoryProvider = new Provider<WarningBottomSheetSubcomponent.Factory>() {
        @Override
        public WarningBottomSheetSubcomponent.Factory get() {
          return new SettingsWarningFactory(component, self);
        }
      };

      this.syncablePresenterProvider = SyncablePresenter_Factory.create(component.timeProvider, component.connectionServiceProvider, component.syncInfoPreferencesProvider, component.validationWarningRepositoryProvider, component.provideFirebaseTrackerProvider);
      this.logoutPresenterProvider = LogoutPresenter_Factory.create(component.loginRepositoryImplProvider, component.provideFirebaseTrackerProvider, component.timeProvider);
    }

    /**
     * New 23-entry map and dispatching injector per call.
     */
    private DispatchingAndroidInjector<Object> injector() {
      return dagger.android.DispatchingAndroidInjector_Factory.newInstance(injectorMapOfClassOfAndProviderOfFactoryOfAndroidInjectorBuilder(), Collections.emptyMap());
    }

    private Map<Class<?>, Provider<dagger.android.AndroidInjector.Factory<?>>> injectorMapOfClassOfAndProviderOfFactoryOfAndroidInjectorBuilder() {
      // Twenty shared entries plus the settings fragment, signature dialog and warning sheet give
      // 23.
      return MapBuilder.<Class<?>, Provider<dagger.android.AndroidInjector.Factory<?>>>newMapBuilder(23)
          .put(SplashActivity.class, (Provider) component.splashActivityFactoryProvider)
          .put(LoginActivity.class, (Provider) component.loginActivityFactoryProvider)
          .put(SignupActivity.class, (Provider) component.signupActivityFactoryProvider)
          .put(ResetPasswordActivity.class, (Provider) component.resetPasswordActivityFactoryProvider)
          .put(FRFirebaseMessagingService.class, (Provider) component.messagingServiceFactoryProvider)
          .put(HomeActivity.class, (Provider) component.homeActivityFactoryProvider)
          .put(SubmenuActivity.class, (Provider) component.submenuActivityFactoryProvider)
          .put(FormsScreenActivity.class, (Provider) component.formsScreenActivityFactoryProvider)
          .put(InvoiceActivity.class, (Provider) component.invoiceActivityFactoryProvider)
          .put(SettingsActivity.class, (Provider) component.settingsActivityFactoryProvider)
          .put(ExistingActivity.class, (Provider) component.existingActivityFactoryProvider)
          .put(PhotoEditorActivity.class, (Provider) component.photoEditorActivityFactoryProvider)
          .put(LookupsActivity.class, (Provider) component.lookupsActivityFactoryProvider)
          .put(ApplianceActivity.class, (Provider) component.applianceActivityFactoryProvider)
          .put(FormActivity.class, (Provider) component.formActivityFactoryProvider)
          .put(GasRateCalculatorActivity.class, (Provider) component.gasRateActivityFactoryProvider)
          .put(RecordGroupActivity.class, (Provider) component.recordGroupActivityFactoryProvider)
          .put(CustomSearch.class, (Provider) component.customSearchFactoryProvider)
          .put(CustomLookup.class, (Provider) component.customLookupFactoryProvider)
          .put(UILineItems.class, (Provider) component.lineItemsFactoryProvider)
          .put(SettingsFragment.class, (Provider) settingsFragmentFactoryProvider)
          .put(SignatureDialogFragment.class, (Provider) signatureFactoryProvider)
          .put(WarningBottomSheet.class, (Provider) warningFactoryProvider)
          .build();
    }

    /**
     * The activity gets the settings injector and the two syncable presenters.
     */
    private SettingsActivity injectSettingsActivity(SettingsActivity settingsActivity) {
      BaseActivity_MembersInjector.injectAndroidInjector(settingsActivity, injector());
      SyncableActivity_MembersInjector.injectSyncablePresenter(settingsActivity, syncablePresenterProvider);
      SyncableActivity_MembersInjector.injectLogoutPresenter(settingsActivity, logoutPresenterProvider);
      return settingsActivity;
    }

    @Override
    public void inject(SettingsActivity settingsActivity) {
      injectSettingsActivity(settingsActivity);
    }
  }

  private static final class SettingsFragmentFactory implements SettingsFragmentSubcomponent.Factory {
    private final AppComponent component;

    private final SettingsComponent parent;

    private SettingsFragmentFactory(AppComponent component, SettingsComponent parent) {
      this.component = component;
      this.parent = parent;
    }

    @Override
    public SettingsFragmentSubcomponent create(SettingsFragment settingsFragment) {
      Preconditions.checkNotNull(settingsFragment);
      return new SettingsFragmentInjector(component, parent, settingsFragment);
    }
  }

  private static final class SettingsFragmentInjector implements SettingsFragmentSubcomponent {
    private Provider<SettingsPresenter> settingsPresenterProvider;

    private final AppComponent component;

    private final SettingsComponent parent;

    private SettingsFragmentInjector(AppComponent component, SettingsComponent parent,
        SettingsFragment settingsFragment) {
      this.component = component;
      this.parent = parent;
      initialize(settingsFragment);
    }

    @SuppressWarnings("unchecked")
    private void initialize(SettingsFragment settingsFragment) {
      // The settings presenter takes the UI, user and company repositories, the tracker, the login
      // repository and the scheduler.
      this.settingsPresenterProvider = SettingsPresenter_Factory.create(component.uIRepositoryImplProvider, component.userRepositoryImplProvider, component.companyRepositoryImplProvider, component.provideFirebaseTrackerProvider, component.loginRepositoryImplProvider, component.timeProvider);
    }

    @Override
    public void inject(SettingsFragment settingsFragment) {
      injectSettingsFragment(settingsFragment);
    }

    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      // The fragment gets the settings component's injector.
      BaseFragment_MembersInjector.injectAndroidInjector(instance, parent.injector());
      SettingsFragment_MembersInjector.injectPresenter(instance, settingsPresenterProvider);
      return instance;
    }
  }

  private static final class SettingsSignatureFactory implements SignatureDialogFragmentSubcomponent.Factory {
    private final AppComponent component;

    private final SettingsComponent parent;

    private SettingsSignatureFactory(AppComponent component, SettingsComponent parent) {
      this.component = component;
      this.parent = parent;
    }

    @Override
    public SignatureDialogFragmentSubcomponent create(SignatureDialogFragment signatureDialogFragment) {
      Preconditions.checkNotNull(signatureDialogFragment);
      return new SettingsSignatureInjector(component, parent, signatureDialogFragment);
    }
  }

  private static final class SettingsSignatureInjector implements SignatureDialogFragmentSubcomponent {
    private Provider<SignaturePresenter> signaturePresenterProvider;

    private final AppComponent applicationModule;

    private final SettingsComponent parent;

    private SettingsSignatureInjector(AppComponent applicationModule, SettingsComponent parent,
        SignatureDialogFragment signatureDialogFragment) {
      this.applicationModule = applicationModule;
      this.parent = parent;
      initialize(signatureDialogFragment);
    }

    @SuppressWarnings("unchecked")
    private void initialize(SignatureDialogFragment signatureDialogFragment) {
      // The same four-input signature presenter.
      this.signaturePresenterProvider = SignaturePresenter_Factory.create(applicationModule.timeProvider, applicationModule.provideCacheDirProvider, applicationModule.contextProvider, applicationModule.provideFirebaseTrackerProvider);
    }

    @Override
    public void inject(SignatureDialogFragment signatureDialogFragment) {
      injectSignatureDialogFragment(signatureDialogFragment);
    }

    private SignatureDialogFragment injectSignatureDialogFragment(
        SignatureDialogFragment instance) {
      // The signature dialog receives the settings injector.
      BaseDialogFragment_MembersInjector.injectAndroidInjector(instance, parent.injector());
      com.gardalix.contracts.signature.SignatureDialogFragment_MembersInjector.injectPresenter(instance, signaturePresenterProvider);
      return instance;
    }
  }

  private static final class SettingsWarningFactory implements WarningBottomSheetSubcomponent.Factory {
    private final AppComponent component;

    private final SettingsComponent parent;

    private SettingsWarningFactory(AppComponent component, SettingsComponent parent) {
      this.component = component;
      this.parent = parent;
    }

    @Override
    public WarningBottomSheetSubcomponent create(WarningBottomSheet warningBottomSheet) {
      Preconditions.checkNotNull(warningBottomSheet);
      return new SettingsWarningInjector(component, parent, warningBottomSheet);
    }
  }

  private static final class SettingsWarningInjector implements WarningBottomSheetSubcomponent {
    private Provider<WarningPresenter> warningPresenterProvider;

    private final AppComponent component;

    private final SettingsComponent parent;

    private SettingsWarningInjector(AppComponent component, SettingsComponent parent,
        WarningBottomSheet warningBottomSheet) {
      this.component = component;
      this.parent = parent;
      initialize(warningBottomSheet);
    }

    @SuppressWarnings("unchecked")
    private void initialize(WarningBottomSheet warningBottomSheet) {
      // The settings warning presenter uses the same five inputs.
      this.warningPresenterProvider = WarningPresenter_Factory.create(component.certRepositoryImplProvider, component.recordGroupsRepositoryProvider, component.formsRepositoryImplProvider, component.validationWarningRepositoryProvider, component.provideFirebaseTrackerProvider);
    }

    @Override
    public void inject(WarningBottomSheet warningBottomSheet) {
      injectWarningBottomSheet(warningBottomSheet);
    }

    private WarningBottomSheet injectWarningBottomSheet(WarningBottomSheet instance) {
      BaseBottomSheet_MembersInjector.injectAndroidInjector(instance, parent.injector());
      WarningBottomSheet_MembersInjector.injectPresenter(instance, warningPresenterProvider);
      return instance;
    }
  }

  /**
   * Invoice subcomponent. It maps only the invoice fragment, and the activity receives nothing but
   * its injector.
   */
  private static final class InvoiceComponent implements InvoiceActivitySubcomponent {
    private Provider<InvoiceFragmentSubcomponent.Factory> invoiceFragmentFactoryProvider;

    private final InvoiceComponent self = this;

    private final AppComponent component;

    private InvoiceComponent(AppComponent component,
        InvoiceActivity invoiceActivityParam) {
      this.component = component;
      initialize(invoiceActivityParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final InvoiceActivity invoiceActivityParam) {
      this.invoiceFragmentFactoryProvider = new Provider<InvoiceFragmentSubcomponent.Factory>() {
        @Override
        public InvoiceFragmentSubcomponent.Factory get() {
          return new InvoiceFragmentFactory(component, self);
        }
      };
    }

    private DispatchingAndroidInjector<Object> injector() {
      return dagger.android.DispatchingAndroidInjector_Factory.newInstance(injectorMapOfClassOfAndProviderOfFactoryOfAndroidInjectorBuilder(), Collections.emptyMap());
    }

    private Map<Class<?>, Provider<dagger.android.AndroidInjector.Factory<?>>> injectorMapOfClassOfAndProviderOfFactoryOfAndroidInjectorBuilder() {
      // Twenty shared entries plus the invoice fragment give 21.
      return MapBuilder.<Class<?>, Provider<dagger.android.AndroidInjector.Factory<?>>>newMapBuilder(21)
          .put(SplashActivity.class, (Provider) component.splashActivityFactoryProvider)
          .put(LoginActivity.class, (Provider) component.loginActivityFactoryProvider)
          .put(SignupActivity.class, (Provider) component.signupActivityFactoryProvider)
          .put(ResetPasswordActivity.class, (Provider) component.resetPasswordActivityFactoryProvider)
          .put(FRFirebaseMessagingService.class, (Provider) component.messagingServiceFactoryProvider)
          .put(HomeActivity.class, (Provider) component.homeActivityFactoryProvider)
          .put(SubmenuActivity.class, (Provider) component.submenuActivityFactoryProvider)
          .put(FormsScreenActivity.class, (Provider) component.formsScreenActivityFactoryProvider)
          .put(InvoiceActivity.class, (Provider) component.invoiceActivityFactoryProvider)
          .put(SettingsActivity.class, (Provider) component.settingsActivityFactoryProvider)
          .put(ExistingActivity.class, (Provider) component.existingActivityFactoryProvider)
          .put(PhotoEditorActivity.class, (Provider) component.photoEditorActivityFactoryProvider)
          .put(LookupsActivity.class, (Provider) component.lookupsActivityFactoryProvider)
          .put(ApplianceActivity.class, (Provider) component.applianceActivityFactoryProvider)
          .put(FormActivity.class, (Provider) component.formActivityFactoryProvider)
          .put(GasRateCalculatorActivity.class, (Provider) component.gasRateActivityFactoryProvider)
          .put(RecordGroupActivity.class, (Provider) component.recordGroupActivityFactoryProvider)
          .put(CustomSearch.class, (Provider) component.customSearchFactoryProvider)
          .put(CustomLookup.class, (Provider) component.customLookupFactoryProvider)
          .put(UILineItems.class, (Provider) component.lineItemsFactoryProvider)
          .put(InvoiceFragment.class, (Provider) invoiceFragmentFactoryProvider)
          .build();
    }

    /**
     * The activity's only member is this component's injector.
     */
    private InvoiceActivity injectInvoiceActivity(InvoiceActivity invoiceActivity) {
      BaseActivity_MembersInjector.injectAndroidInjector(invoiceActivity, injector());
      return invoiceActivity;
    }

    @Override
    public void inject(InvoiceActivity invoiceActivity) {
      injectInvoiceActivity(invoiceActivity);
    }
  }

  private static final class InvoiceFragmentFactory implements InvoiceFragmentSubcomponent.Factory {
    private final AppComponent component;

    private final InvoiceComponent parent;

    private InvoiceFragmentFactory(AppComponent component, InvoiceComponent parent) {
      this.component = component;
      this.parent = parent;
    }

    @Override
    public InvoiceFragmentSubcomponent create(InvoiceFragment invoiceFragment) {
      Preconditions.checkNotNull(invoiceFragment);
      return new InvoiceFragmentInjector(component, parent, invoiceFragment);
    }
  }

  private static final class InvoiceFragmentInjector implements InvoiceFragmentSubcomponent {
    private Provider<com.gardalix.contracts.elements.invoice.mvp.ValidationPresenter> validationPresenterProvider;

    private Provider<InvoiceRepositoryImpl> invoiceRepositoryImplProvider;

    private Provider<InvoicePresenter> invoicePresenterProvider;

    private final AppComponent component;

    private final InvoiceComponent parent;

    private InvoiceFragmentInjector(AppComponent component, InvoiceComponent parent,
        InvoiceFragment invoiceFragment) {
      this.component = component;
      this.parent = parent;
      initialize(invoiceFragment);
    }

    @SuppressWarnings("unchecked")
    private void initialize(InvoiceFragment invoiceFragment) {
      // The invoice-package ValidationPresenter needs only the scheduler.
      this.validationPresenterProvider = InvoiceValidationPresenter_Factory.create(component.timeProvider);
      // The repository is built from the root invoice DAO, per fragment injector.
      this.invoiceRepositoryImplProvider = InvoiceRepositoryImpl_Factory.create(component.invoiceDaoProvider);
      // The invoice presenter takes the user and company repositories, this injector's invoice
      // repository, the tracker and the scheduler.
      this.invoicePresenterProvider = InvoicePresenter_Factory.create(component.userRepositoryImplProvider, component.companyRepositoryImplProvider, (Provider) invoiceRepositoryImplProvider, component.provideFirebaseTrackerProvider, component.timeProvider);
    }

    @Override
    public void inject(InvoiceFragment invoiceFragment) {
      injectInvoiceFragment(invoiceFragment);
    }

    private InvoiceFragment injectInvoiceFragment(InvoiceFragment instance) {
      // The fragment gets the injector and two presenter providers, plus a direct Analytics value.
      BaseFragment_MembersInjector.injectAndroidInjector(instance, parent.injector());
      InvoiceFragment_MembersInjector.injectValidationPresenter(instance, validationPresenterProvider);
      InvoiceFragment_MembersInjector.injectPresenter(instance, invoicePresenterProvider);
      InvoiceFragment_MembersInjector.injectFirebaseTracker(instance, component.createAnalyticsService());
      return instance;
    }
  }

  /**
   * Forms screen subcomponent. It maps the forms fragment and a warning sheet, and adds a form
   * downloader and a screen presenter.
   */
  private static final class FormsScreenComponent implements FormsScreenActivitySubcomponent {
    private Provider<FormsFragmentSubcomponent.Factory> formsFragmentFactoryProvider;

    private Provider<WarningBottomSheetSubcomponent.Factory> formsWarningFactoryProvider;

    private Provider<SyncablePresenter> syncablePresenterProvider;

    private Provider<LogoutPresenter> logoutPresenterProvider;

    private Provider<FormDownloaderPresenter> formDownloaderPresenterProvider;

    private Provider<FormsScreenPresenter> formsScreenPresenterProvider;

    private final FormsScreenComponent self = this;

    private final AppComponent component;

    private FormsScreenComponent(AppComponent component,
        FormsScreenActivity formsScreenActivityParam) {
      this.component = component;
      initialize(formsScreenActivityParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final FormsScreenActivity formsScreenActivityParam) {
      this.formsFragmentFactoryProvider = new Provider<FormsFragmentSubcomponent.Factory>() {
        @Override
        public FormsFragmentSubcomponent.Factory get() {
          return new FormsFragmentFactory(component, self);
        }
      };

      this.formsWarningFactoryProvider = new Provider<WarningBottomSheetSubcomponent.Factory>() {
        @Override
        public WarningBottomSheetSubcomponent.Factory get() {
          return new FormsWarningFactory(component, self);
        }
      };

      this.syncablePresenterProvider = SyncablePresenter_Factory.create(component.timeProvider, component.connectionServiceProvider, component.syncInfoPreferencesProvider, component.validationWarningRepositoryProvider, component.provideFirebaseTrackerProvider);
      this.logoutPresenterProvider = LogoutPresenter_Factory.create(component.loginRepositoryImplProvider, component.provideFirebaseTrackerProvider, component.timeProvider);
      // Seven arguments, and the forms repository provider fills two of the slots. The others are
      // the pdf and email template repositories, the tracker, the login repository and the
      // scheduler.
      this.formDownloaderPresenterProvider = FormDownloaderPresenter_Factory.create(component.formsRepositoryImplProvider, component.pdfRepositoryProvider, component.formsRepositoryImplProvider, component.emailTemplateRepositoryImplProvider, component.provideFirebaseTrackerProvider, component.loginRepositoryImplProvider, component.timeProvider);
      // The screen presenter takes only the scheduler.
      this.formsScreenPresenterProvider = FormsScreenPresenter_Factory.create(component.timeProvider);
    }

    private DispatchingAndroidInjector<Object> injector() {
      return dagger.android.DispatchingAndroidInjector_Factory.newInstance(injectorMapOfClassOfAndProviderOfFactoryOfAndroidInjectorBuilder(), Collections.emptyMap());
    }

    private Map<Class<?>, Provider<dagger.android.AndroidInjector.Factory<?>>> injectorMapOfClassOfAndProviderOfFactoryOfAndroidInjectorBuilder() {
      // Twenty shared entries plus the forms fragment and warning sheet give 22.
      return MapBuilder.<Class<?>, Provider<dagger.android.AndroidInjector.Factory<?>>>newMapBuilder(22)
          .put(SplashActivity.class, (Provider) component.splashActivityFactoryProvider)
          .put(LoginActivity.class, (Provider) component.loginActivityFactoryProvider)
          .put(SignupActivity.class, (Provider) component.signupActivityFactoryProvider)
          .put(ResetPasswordActivity.class, (Provider) component.resetPasswordActivityFactoryProvider)
          .put(FRFirebaseMessagingService.class, (Provider) component.messagingServiceFactoryProvider)
          .put(HomeActivity.class, (Provider) component.homeActivityFactoryProvider)
          .put(SubmenuActivity.class, (Provider) component.submenuActivityFactoryProvider)
          .put(FormsScreenActivity.class, (Provider) component.formsScreenActivityFactoryProvider)
          .put(InvoiceActivity.class, (Provider) component.invoiceActivityFactoryProvider)
          .put(SettingsActivity.class, (Provider) component.settingsActivityFactoryProvider)
          .put(ExistingActivity.class, (Provider) component.existingActivityFactoryProvider)
          .put(PhotoEditorActivity.class, (Provider) component.photoEditorActivityFactoryProvider)
          .put(LookupsActivity.class, (Provider) component.lookupsActivityFactoryProvider)
          .put(ApplianceActivity.class, (Provider) component.applianceActivityFactoryProvider)
          .put(FormActivity.class, (Provider) component.formActivityFactoryProvider)
          .put(GasRateCalculatorActivity.class, (Provider) component.gasRateActivityFactoryProvider)
          .put(RecordGroupActivity.class, (Provider) component.recordGroupActivityFactoryProvider)
          .put(CustomSearch.class, (Provider) component.customSearchFactoryProvider)
          .put(CustomLookup.class, (Provider) component.customLookupFactoryProvider)
          .put(UILineItems.class, (Provider) component.lineItemsFactoryProvider)
          .put(FormsFragment.class, (Provider) formsFragmentFactoryProvider)
          .put(WarningBottomSheet.class, (Provider) formsWarningFactoryProvider)
          .build();
    }

    /**
     * Five members: the injector, the syncable pair, the downloader presenter and the screen
     * presenter.
     */
    private FormsScreenActivity injectFormsScreenActivity(
        FormsScreenActivity formsScreenActivity) {
      BaseActivity_MembersInjector.injectAndroidInjector(formsScreenActivity, injector());
      SyncableActivity_MembersInjector.injectSyncablePresenter(formsScreenActivity, syncablePresenterProvider);
      SyncableActivity_MembersInjector.injectLogoutPresenter(formsScreenActivity, logoutPresenterProvider);
      FormsScreenActivity_MembersInjector.injectFormDownloaderPresenter(formsScreenActivity, formDownloaderPresenterProvider);
      FormsScreenActivity_MembersInjector.injectPresenter(formsScreenActivity, formsScreenPresenterProvider);
      return formsScreenActivity;
    }

    @Override
    public void inject(FormsScreenActivity formsScreenActivity) {
      injectFormsScreenActivity(formsScreenActivity);
    }
  }

  private static final class FormsFragmentFactory implements FormsFragmentSubcomponent.Factory {
    private final AppComponent component;

    private final FormsScreenComponent parent;

    private FormsFragmentFactory(AppComponent component, FormsScreenComponent parent) {
      this.component = component;
      this.parent = parent;
    }

    @Override
    public FormsFragmentSubcomponent create(FormsFragment formsFragment) {
      Preconditions.checkNotNull(formsFragment);
      return new FormsFragmentInjector(component, parent, formsFragment);
    }
  }

  private static final class FormsFragmentInjector implements FormsFragmentSubcomponent {
    private Provider<FormsPresenter> formsPresenterProvider;

    private final AppComponent component;

    private final FormsScreenComponent parent;

    private FormsFragmentInjector(AppComponent component, FormsScreenComponent parent,
        FormsFragment formsFragment) {
      this.component = component;
      this.parent = parent;
      initialize(formsFragment);
    }

    @SuppressWarnings("unchecked")
    private void initialize(FormsFragment formsFragment) {
      // The forms presenter reads the user and form categories repositories, the tracker and the
      // scheduler.
      this.formsPresenterProvider = FormsPresenter_Factory.create(component.userRepositoryImplProvider, component.formCategoriesRepositoryImplProvider, component.provideFirebaseTrackerProvider, component.timeProvider);
    }

    @Override
    public void inject(FormsFragment formsFragment) {
      injectFormsFragment(formsFragment);
    }

    private FormsFragment injectFormsFragment(FormsFragment instance) {
      // The forms fragment receives the forms screen injector.
      BaseFragment_MembersInjector.injectAndroidInjector(instance, parent.injector());
      FormsFragment_MembersInjector.injectPresenter(instance, formsPresenterProvider);
      return instance;
    }
  }

  private static final class FormsWarningFactory implements WarningBottomSheetSubcomponent.Factory {
    private final AppComponent component;

    private final FormsScreenComponent parent;

    private FormsWarningFactory(AppComponent component, FormsScreenComponent parent) {
      this.component = component;
      this.parent = parent;
    }

    @Override
    public WarningBottomSheetSubcomponent create(WarningBottomSheet warningBottomSheet) {
      Preconditions.checkNotNull(warningBottomSheet);
      return new FormsWarningInjector(component, parent, warningBottomSheet);
    }
  }

  private static final class FormsWarningInjector implements WarningBottomSheetSubcomponent {
    private Provider<WarningPresenter> warningPresenterProvider;

    private final AppComponent component;

    private final FormsScreenComponent parent;

    private FormsWarningInjector(AppComponent component, FormsScreenComponent parent,
        WarningBottomSheet warningBottomSheet) {
      this.component = component;
      this.parent = parent;
      initialize(warningBottomSheet);
    }

    @SuppressWarnings("unchecked")
    private void initialize(WarningBottomSheet warningBottomSheet) {
      // The forms screen's warning presenter uses the same five inputs.
      this.warningPresenterProvider = WarningPresenter_Factory.create(component.certRepositoryImplProvider, component.recordGroupsRepositoryProvider, component.formsRepositoryImplProvider, component.validationWarningRepositoryProvider, component.provideFirebaseTrackerProvider);
    }

    @Override
    public void inject(WarningBottomSheet warningBottomSheet) {
      injectWarningBottomSheet(warningBottomSheet);
    }

    private WarningBottomSheet injectWarningBottomSheet(WarningBottomSheet instance) {
      BaseBottomSheet_MembersInjector.injectAndroidInjector(instance, parent.injector());
      WarningBottomSheet_MembersInjector.injectPresenter(instance, warningPresenterProvider);
      return instance;
    }
  }

  /**
   * Submenu subcomponent. Besides the syncable pair, it only adds a warning sheet key.
   */
  private static final class SubmenuComponent implements SubmenuActivitySubcomponent {
    private Provider<WarningBottomSheetSubcomponent.Factory> submenuWarningFactoryProvider;

    private Provider<SyncablePresenter> syncablePresenterProvider;

    private Provider<LogoutPresenter> logoutPresenterProvider;

    private final SubmenuComponent self = this;

    private final AppComponent component;

    private SubmenuComponent(AppComponent component,
        SubmenuActivity submenuActivityParam) {
      this.component = component;
      initialize(submenuActivityParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SubmenuActivity submenuActivityParam) {
      this.submenuWarningFactoryProvider = new Provider<WarningBottomSheetSubcomponent.Factory>() {
        @Override
        public WarningBottomSheetSubcomponent.Factory get() {
          return new SubmenuWarningFactory(component, self);
        }
      };

      this.syncablePresenterProvider = SyncablePresenter_Factory.create(component.timeProvider, component.connectionServiceProvider, component.syncInfoPreferencesProvider, component.validationWarningRepositoryProvider, component.provideFirebaseTrackerProvider);
      this.logoutPresenterProvider = LogoutPresenter_Factory.create(component.loginRepositoryImplProvider, component.provideFirebaseTrackerProvider, component.timeProvider);
    }

    private DispatchingAndroidInjector<Object> injector() {
      return dagger.android.DispatchingAndroidInjector_Factory.newInstance(injectorMapOfClassOfAndProviderOfFactoryOfAndroidInjectorBuilder(), Collections.emptyMap());
    }

    private Map<Class<?>, Provider<dagger.android.AndroidInjector.Factory<?>>> injectorMapOfClassOfAndProviderOfFactoryOfAndroidInjectorBuilder() {
      // Twenty shared entries plus the warning sheet give 21.
      return MapBuilder.<Class<?>, Provider<dagger.android.AndroidInjector.Factory<?>>>newMapBuilder(21)
          .put(SplashActivity.class, (Provider) component.splashActivityFactoryProvider)
          .put(LoginActivity.class, (Provider) component.loginActivityFactoryProvider)
          .put(SignupActivity.class, (Provider) component.signupActivityFactoryProvider)
          .put(ResetPasswordActivity.class, (Provider) component.resetPasswordActivityFactoryProvider)
          .put(FRFirebaseMessagingService.class, (Provider) component.messagingServiceFactoryProvider)
          .put(HomeActivity.class, (Provider) component.homeActivityFactoryProvider)
          .put(SubmenuActivity.class, (Provider) component.submenuActivityFactoryProvider)
          .put(FormsScreenActivity.class, (Provider) component.formsScreenActivityFactoryProvider)
          .put(InvoiceActivity.class, (Provider) component.invoiceActivityFactoryProvider)
          .put(SettingsActivity.class, (Provider) component.settingsActivityFactoryProvider)
          .put(ExistingActivity.class, (Provider) component.existingActivityFactoryProvider)
          .put(PhotoEditorActivity.class, (Provider) component.photoEditorActivityFactoryProvider)
          .put(LookupsActivity.class, (Provider) component.lookupsActivityFactoryProvider)
          .put(ApplianceActivity.class, (Provider) component.applianceActivityFactoryProvider)
          .put(FormActivity.class, (Provider) component.formActivityFactoryProvider)
          .put(GasRateCalculatorActivity.class, (Provider) component.gasRateActivityFactoryProvider)
          .put(RecordGroupActivity.class, (Provider) component.recordGroupActivityFactoryProvider)
          .put(CustomSearch.class, (Provider) component.customSearchFactoryProvider)
          .put(CustomLookup.class, (Provider) component.customLookupFactoryProvider)
          .put(UILineItems.class, (Provider) component.lineItemsFactoryProvider)
          .put(WarningBottomSheet.class, (Provider) submenuWarningFactoryProvider)
          .build();
    }

    /**
     * The submenu activity gets its injector and the two syncable presenters.
     */
    private SubmenuActivity injectSubmenuActivity(SubmenuActivity submenuActivity) {
      BaseActivity_MembersInjector.injectAndroidInjector(submenuActivity, injector());
      SyncableActivity_MembersInjector.injectSyncablePresenter(submenuActivity, syncablePresenterProvider);
      SyncableActivity_MembersInjector.injectLogoutPresenter(submenuActivity, logoutPresenterProvider);
      return submenuActivity;
    }

    @Override
    public void inject(SubmenuActivity submenuActivity) {
      injectSubmenuActivity(submenuActivity);
    }
  }

  private static final class SubmenuWarningFactory implements WarningBottomSheetSubcomponent.Factory {
    private final AppComponent component;

    private final SubmenuComponent parent;

    private SubmenuWarningFactory(AppComponent component, SubmenuComponent parent) {
      this.component = component;
      this.parent = parent;
    }

    @Override
    public WarningBottomSheetSubcomponent create(WarningBottomSheet warningBottomSheet) {
      Preconditions.checkNotNull(warningBottomSheet);
      return new SubmenuWarningInjector(component, parent, warningBottomSheet);
    }
  }

  private static final class SubmenuWarningInjector implements WarningBottomSheetSubcomponent {
    private Provider<WarningPresenter> warningPresenterProvider;

    private final AppComponent component;

    private final SubmenuComponent parent;

    private SubmenuWarningInjector(AppComponent component, SubmenuComponent parent,
        WarningBottomSheet warningBottomSheet) {
      this.component = component;
      this.parent = parent;
      initialize(warningBottomSheet);
    }

    @SuppressWarnings("unchecked")
    private void initialize(WarningBottomSheet warningBottomSheet) {
      // The submenu warning presenter uses the standard five inputs.
      this.warningPresenterProvider = WarningPresenter_Factory.create(component.certRepositoryImplProvider, component.recordGroupsRepositoryProvider, component.formsRepositoryImplProvider, component.validationWarningRepositoryProvider, component.provideFirebaseTrackerProvider);
    }

    @Override
    public void inject(WarningBottomSheet warningBottomSheet) {
      injectWarningBottomSheet(warningBottomSheet);
    }

    private WarningBottomSheet injectWarningBottomSheet(WarningBottomSheet instance) {
      BaseBottomSheet_MembersInjector.injectAndroidInjector(instance, parent.injector());
      WarningBottomSheet_MembersInjector.injectPresenter(instance, warningPresenterProvider);
      return instance;
    }
  }

  /**
   * Home subcomponent. It maps a warning sheet and gives the activity analytics and home
   * presenters on top of the syncable pair.
   */
  private static final class HomeComponent implements HomeActivitySubcomponent {
    private Provider<WarningBottomSheetSubcomponent.Factory> homeWarningFactoryProvider;

    private Provider<SyncablePresenter> syncablePresenterProvider;

    private Provider<LogoutPresenter> logoutPresenterProvider;

    private Provider<AuthDataModel> authDataModelProvider;

    private Provider<AnalyticsPresenter> analyticsPresenterProvider;

    private Provider<HomePresenter> homePresenterProvider;

    private final HomeComponent self = this;

    private final AppComponent component;

    private HomeComponent(AppComponent component, HomeActivity homeActivityParam) {
      this.component = component;
      initialize(homeActivityParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final HomeActivity homeActivityParam) {
      this.homeWarningFactoryProvider = new Provider<WarningBottomSheetSubcomponent.Factory>() {
        @Override
        public WarningBottomSheetSubcomponent.Factory get() {
          return new HomeWarningFactory(component, self);
        }
      };

      this.syncablePresenterProvider = SyncablePresenter_Factory.create(component.timeProvider, component.connectionServiceProvider, component.syncInfoPreferencesProvider, component.validationWarningRepositoryProvider, component.provideFirebaseTrackerProvider);
      this.logoutPresenterProvider = LogoutPresenter_Factory.create(component.loginRepositoryImplProvider, component.provideFirebaseTrackerProvider, component.timeProvider);
      // AuthDataModel is built from the root auth DAO. It is used only by the analytics presenter
      // on the next line.
      this.authDataModelProvider = AuthDataModel_Factory.create(component.authDataDaoProvider);
      // The analytics presenter captures authDataModelProvider, so that provider must be assigned
      // first. It also reads the company repository, tracker and scheduler.
      this.analyticsPresenterProvider = AnalyticsPresenter_Factory.create(authDataModelProvider, component.companyRepositoryImplProvider, component.provideFirebaseTrackerProvider, component.timeProvider);
      // The home presenter reads the connection service, sync preferences, the UI repository, the
      // shared validation warning repository, the tracker and the scheduler.
      this.homePresenterProvider = HomePresenter_Factory.create(component.connectionServiceProvider, component.syncInfoPreferencesProvider, component.uIRepositoryImplProvider, component.validationWarningRepositoryProvider, component.provideFirebaseTrackerProvider, component.timeProvider);
    }

    private DispatchingAndroidInjector<Object> injector() {
      return dagger.android.DispatchingAndroidInjector_Factory.newInstance(injectorMapOfClassOfAndProviderOfFactoryOfAndroidInjectorBuilder(), Collections.emptyMap());
    }

    private Map<Class<?>, Provider<dagger.android.AndroidInjector.Factory<?>>> injectorMapOfClassOfAndProviderOfFactoryOfAndroidInjectorBuilder() {
      // Twenty shared entries plus the warning sheet give 21.
      return MapBuilder.<Class<?>, Provider<dagger.android.AndroidInjector.Factory<?>>>newMapBuilder(21)
          .put(SplashActivity.class, (Provider) component.splashActivityFactoryProvider)
          .put(LoginActivity.class, (Provider) component.loginActivityFactoryProvider)
          .put(SignupActivity.class, (Provider) component.signupActivityFactoryProvider)
          .put(ResetPasswordActivity.class, (Provider) component.resetPasswordActivityFactoryProvider)
          .put(FRFirebaseMessagingService.class, (Provider) component.messagingServiceFactoryProvider)
          .put(HomeActivity.class, (Provider) component.homeActivityFactoryProvider)
          .put(SubmenuActivity.class, (Provider) component.submenuActivityFactoryProvider)
          .put(FormsScreenActivity.class, (Provider) component.formsScreenActivityFactoryProvider)
          .put(InvoiceActivity.class, (Provider) component.invoiceActivityFactoryProvider)
          .put(SettingsActivity.class, (Provider) component.settingsActivityFactoryProvider)
          .put(ExistingActivity.class, (Provider) component.existingActivityFactoryProvider)
          .put(PhotoEditorActivity.class, (Provider) component.photoEditorActivityFactoryProvider)
          .put(LookupsActivity.class, (Provider) component.lookupsActivityFactoryProvider)
          .put(ApplianceActivity.class, (Provider) component.applianceActivityFactoryProvider)
          .put(FormActivity.class, (Provider) component.formActivityFactoryProvider)
          .put(GasRateCalculatorActivity.class, (Provider) component.gasRateActivityFactoryProvider)
          .put(RecordGroupActivity.class, (Provider) component.recordGroupActivityFactoryProvider)
          .put(CustomSearch.class, (Provider) component.customSearchFactoryProvider)
          .put(CustomLookup.class, (Provider) component.customLookupFactoryProvider)
          .put(UILineItems.class, (Provider) component.lineItemsFactoryProvider)
          .put(WarningBottomSheet.class, (Provider) homeWarningFactoryProvider)
          .build();
    }

    /**
     * Five members: the injector, the syncable pair, the analytics presenter and the home
     * presenter.
     */
    private HomeActivity injectHomeActivity(HomeActivity homeActivity) {
      BaseActivity_MembersInjector.injectAndroidInjector(homeActivity, injector());
      SyncableActivity_MembersInjector.injectSyncablePresenter(homeActivity, syncablePresenterProvider);
      SyncableActivity_MembersInjector.injectLogoutPresenter(homeActivity, logoutPresenterProvider);
      HomeActivity_MembersInjector.injectAnalyticsPresenter(homeActivity, analyticsPresenterProvider);
      HomeActivity_MembersInjector.injectPresenter(homeActivity, homePresenterProvider);
      return homeActivity;
    }

    @Override
    public void inject(HomeActivity homeActivity) {
      injectHomeActivity(homeActivity);
    }
  }

  private static final class HomeWarningFactory implements WarningBottomSheetSubcomponent.Factory {
    private final AppComponent component;

    private final HomeComponent parent;

    private HomeWarningFactory(AppComponent component, HomeComponent parent) {
      this.component = component;
      this.parent = parent;
    }

    @Override
    public WarningBottomSheetSubcomponent create(WarningBottomSheet warningBottomSheet) {
      Preconditions.checkNotNull(warningBottomSheet);
      return new HomeWarningInjector(component, parent, warningBottomSheet);
    }
  }

  private static final class HomeWarningInjector implements WarningBottomSheetSubcomponent {
    private Provider<WarningPresenter> warningPresenterProvider;

    private final AppComponent component;

    private final HomeComponent parent;

    private HomeWarningInjector(AppComponent component, HomeComponent parent,
        WarningBottomSheet warningBottomSheet) {
      this.component = component;
      this.parent = parent;
      initialize(warningBottomSheet);
    }

    @SuppressWarnings("unchecked")
    private void initialize(WarningBottomSheet warningBottomSheet) {
      // The home warning presenter uses the same five inputs.
      this.warningPresenterProvider = WarningPresenter_Factory.create(component.certRepositoryImplProvider, component.recordGroupsRepositoryProvider, component.formsRepositoryImplProvider, component.validationWarningRepositoryProvider, component.provideFirebaseTrackerProvider);
    }

    @Override
    public void inject(WarningBottomSheet warningBottomSheet) {
      injectWarningBottomSheet(warningBottomSheet);
    }

    private WarningBottomSheet injectWarningBottomSheet(WarningBottomSheet instance) {
      BaseBottomSheet_MembersInjector.injectAndroidInjector(instance, parent.injector());
      WarningBottomSheet_MembersInjector.injectPresenter(instance, warningPresenterProvider);
      return instance;
    }
  }

  /**
   * Injector for the record group storage service: it gets the root's record groups repository.
   */
  private static final class CertificateDataStorageServiceInjector implements CertificateDataStorageServiceSubcomponent {
    private final AppComponent component;

    private CertificateDataStorageServiceInjector(AppComponent component,
        CertificateDataStorageService certificateDataStorageService) {
      this.component = component;
    }

    @Override
    public void inject(CertificateDataStorageService certificateDataStorageService) {
      // Calls get() at inject time, so the service receives a repository object rather than a
      // provider.
      CertificateDataStorageService_MembersInjector.injectRecordGroupsRepository(certificateDataStorageService, component.recordGroupsRepositoryProvider.get());
    }
  }

  private static final class MessagingServiceInjector implements MessagingServiceSubcomponent {
    private final AppComponent component;

    private MessagingServiceInjector(AppComponent component,
        FRFirebaseMessagingService frFirebaseMessagingService) {
      this.component = component;
    }

    @Override
    public void inject(FRFirebaseMessagingService frFirebaseMessagingService) {
      injectFRFirebaseMessagingService(frFirebaseMessagingService);
    }

    /**
     * Each call builds a new NotificationUtil on the root context.
     */
    private NotificationUtil createNotificationUtil() {
      return new NotificationUtil(component.provideContext());
    }

    /**
     * Four members, all values or injectors built per call: the root dispatching injector, a
     * notification util, user data preferences and Analytics.
     */
    private FRFirebaseMessagingService injectFRFirebaseMessagingService(
        FRFirebaseMessagingService instance) {
      FRFirebaseMessagingService_MembersInjector.injectAndroidInjector(instance, component.createActivityInjector());
      FRFirebaseMessagingService_MembersInjector.injectNotificationUtil(instance, createNotificationUtil());
      FRFirebaseMessagingService_MembersInjector.injectUserDataPreferences(instance, component.createUserDataPreferences());
      FRFirebaseMessagingService_MembersInjector.injectAnalytics(instance, component.createAnalyticsService());
      return instance;
    }
  }

  /**
   * Reset password subcomponent. It maps the request and confirm fragments, both of which read
   * this component's repository provider.
   */
  private static final class ResetPasswordComponent implements ResetPasswordActivitySubcomponent {
    private Provider<ResetPasswordFragmentSubcomponent.Factory> resetPasswordFactoryProvider;

    private Provider<ConfirmResetPasswordFragmentSubcomponent.Factory> confirmResetPasswordFactoryProvider;

    /**
     * Built from the Apollo service. Both fragment injectors pass this one provider to their
     * presenters.
     */
    private Provider<ResetPasswordRepositoryImpl> resetPasswordRepositoryImplProvider;

    private final ResetPasswordComponent self = this;

    private final AppComponent component;

    private ResetPasswordComponent(AppComponent component,
        ResetPasswordActivity resetPasswordActivityParam) {
      this.component = component;
      initialize(resetPasswordActivityParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ResetPasswordActivity resetPasswordActivityParam) {
      this.resetPasswordFactoryProvider = new Provider<ResetPasswordFragmentSubcomponent.Factory>() {
        @Override
        public ResetPasswordFragmentSubcomponent.Factory get() {
          return new ResetPasswordFactory(component, self);
        }
      };

      this.confirmResetPasswordFactoryProvider = new Provider<ConfirmResetPasswordFragmentSubcomponent.Factory>() {
        @Override
        public ConfirmResetPasswordFragmentSubcomponent.Factory get() {
          return new ConfirmResetPasswordFactory(component, self);
        }
      };

      this.resetPasswordRepositoryImplProvider = ResetPasswordRepositoryImpl_Factory.create(component.apolloServiceProvider);
    }

    private DispatchingAndroidInjector<Object> injector() {
      return dagger.android.DispatchingAndroidInjector_Factory.newInstance(injectorMapOfClassOfAndProviderOfFactoryOfAndroidInjectorBuilder(), Collections.emptyMap());
    }

    private Map<Class<?>, Provider<dagger.android.AndroidInjector.Factory<?>>> injectorMapOfClassOfAndProviderOfFactoryOfAndroidInjectorBuilder() {
      // Twenty shared entries plus the two reset password fragments give 22.
      return MapBuilder.<Class<?>, Provider<dagger.android.AndroidInjector.Factory<?>>>newMapBuilder(22)
          .put(SplashActivity.class, (Provider) component.splashActivityFactoryProvider)
          .put(LoginActivity.class, (Provider) component.loginActivityFactoryProvider)
          .put(SignupActivity.class, (Provider) component.signupActivityFactoryProvider)
          .put(ResetPasswordActivity.class, (Provider) component.resetPasswordActivityFactoryProvider)
          .put(FRFirebaseMessagingService.class, (Provider) component.messagingServiceFactoryProvider)
          .put(HomeActivity.class, (Provider) component.homeActivityFactoryProvider)
          .put(SubmenuActivity.class, (Provider) component.submenuActivityFactoryProvider)
          .put(FormsScreenActivity.class, (Provider) component.formsScreenActivityFactoryProvider)
          .put(InvoiceActivity.class, (Provider) component.invoiceActivityFactoryProvider)
          .put(SettingsActivity.class, (Provider) component.settingsActivityFactoryProvider)
          .put(ExistingActivity.class, (Provider) component.existingActivityFactoryProvider)
          .put(PhotoEditorActivity.class, (Provider) component.photoEditorActivityFactoryProvider)
          .put(LookupsActivity.class, (Provider) component.lookupsActivityFactoryProvider)
          .put(ApplianceActivity.class, (Provider) component.applianceActivityFactoryProvider)
          .put(FormActivity.class, (Provider) component.formActivityFactoryProvider)
          .put(GasRateCalculatorActivity.class, (Provider) component.gasRateActivityFactoryProvider)
          .put(RecordGroupActivity.class, (Provider) component.recordGroupActivityFactoryProvider)
          .put(CustomSearch.class, (Provider) component.customSearchFactoryProvider)
          .put(CustomLookup.class, (Provider) component.customLookupFactoryProvider)
          .put(UILineItems.class, (Provider) component.lineItemsFactoryProvider)
          .put(ResetPasswordFragment.class, (Provider) resetPasswordFactoryProvider)
          .put(ConfirmResetPasswordFragment.class, (Provider) confirmResetPasswordFactoryProvider)
          .build();
    }

    /**
     * The activity's only member is this component's injector.
     */
    private ResetPasswordActivity injectResetPasswordActivity(
        ResetPasswordActivity resetPasswordActivity) {
      BaseActivity_MembersInjector.injectAndroidInjector(resetPasswordActivity, injector());
      return resetPasswordActivity;
    }

    @Override
    public void inject(ResetPasswordActivity resetPasswordActivity) {
      injectResetPasswordActivity(resetPasswordActivity);
    }
  }

  private static final class ResetPasswordFactory implements ResetPasswordFragmentSubcomponent.Factory {
    private final AppComponent component;

    private final ResetPasswordComponent parent;

    private ResetPasswordFactory(AppComponent component, ResetPasswordComponent parent) {
      this.component = component;
      this.parent = parent;
    }

    @Override
    public ResetPasswordFragmentSubcomponent create(ResetPasswordFragment resetPasswordFragment) {
      Preconditions.checkNotNull(resetPasswordFragment);
      return new ResetPasswordInjector(component, parent, resetPasswordFragment);
    }
  }

  private static final class ResetPasswordInjector implements ResetPasswordFragmentSubcomponent {
    private Provider<ResetPasswordPresenter> resetPasswordPresenterProvider;

    private final AppComponent component;

    private final ResetPasswordComponent parent;

    private ResetPasswordInjector(AppComponent component, ResetPasswordComponent parent,
        ResetPasswordFragment resetPasswordFragment) {
      this.component = component;
      this.parent = parent;
      initialize(resetPasswordFragment);
    }

    @SuppressWarnings("unchecked")
    private void initialize(ResetPasswordFragment resetPasswordFragment) {
      // The reset presenter takes the parent's repository provider, the EmailValidation provider,
      // the tracker and the scheduler.
      this.resetPasswordPresenterProvider = ResetPasswordPresenter_Factory.create(parent.resetPasswordRepositoryImplProvider, component.notificationHelperProvider, component.provideFirebaseTrackerProvider, component.timeProvider);
    }

    @Override
    public void inject(ResetPasswordFragment resetPasswordFragment) {
      injectResetPasswordFragment(resetPasswordFragment);
    }

    private ResetPasswordFragment injectResetPasswordFragment(ResetPasswordFragment instance) {
      BaseFragment_MembersInjector.injectAndroidInjector(instance, parent.injector());
      ResetPasswordFragment_MembersInjector.injectPresenter(instance, resetPasswordPresenterProvider);
      return instance;
    }
  }

  private static final class ConfirmResetPasswordFactory implements ConfirmResetPasswordFragmentSubcomponent.Factory {
    private final AppComponent component;

    private final ResetPasswordComponent parent;

    private ConfirmResetPasswordFactory(AppComponent component, ResetPasswordComponent parent) {
      this.component = component;
      this.parent = parent;
    }

    @Override
    public ConfirmResetPasswordFragmentSubcomponent create(
        ConfirmResetPasswordFragment confirmResetPasswordFragment) {
      Preconditions.checkNotNull(confirmResetPasswordFragment);
      return new ConfirmResetPasswordInjector(component, parent, confirmResetPasswordFragment);
    }
  }

  private static final class ConfirmResetPasswordInjector implements ConfirmResetPasswordFragmentSubcomponent {
    private Provider<ResetPasswordPresenter> resetPasswordPresenterProvider;

    private final AppComponent component;

    private final ResetPasswordComponent parent;

    private ConfirmResetPasswordInjector(AppComponent component, ResetPasswordComponent parent,
        ConfirmResetPasswordFragment confirmResetPasswordFragment) {
      this.component = component;
      this.parent = parent;
      initialize(confirmResetPasswordFragment);
    }

    @SuppressWarnings("unchecked")
    private void initialize(ConfirmResetPasswordFragment confirmResetPasswordFragment) {
      // The confirm fragment gets a presenter of the same type, built from the same four
      // providers.
      this.resetPasswordPresenterProvider = ResetPasswordPresenter_Factory.create(parent.resetPasswordRepositoryImplProvider, component.notificationHelperProvider, component.provideFirebaseTrackerProvider, component.timeProvider);
    }

    @Override
    public void inject(ConfirmResetPasswordFragment confirmResetPasswordFragment) {
      injectConfirmResetPasswordFragment(confirmResetPasswordFragment);
    }

    private ConfirmResetPasswordFragment injectConfirmResetPasswordFragment(
        ConfirmResetPasswordFragment instance) {
      BaseFragment_MembersInjector.injectAndroidInjector(instance, parent.injector());
      ConfirmResetPasswordFragment_MembersInjector.injectPresenter(instance, resetPasswordPresenterProvider);
      return instance;
    }
  }

  /**
   * Sign-up subcomponent with no child keys. The activity gets the root injector, a presenter and
   * a sign-in helper.
   */
  private static final class SignupComponent implements SignupActivitySubcomponent {
    private Provider<RegisterRepositoryImpl> registerRepositoryImplProvider;

    private Provider<SignUpPresenter> signUpPresenterProvider;

    private final AppComponent component;

    /**
     * Kept so googleSignInHelper can build its helper around this exact activity.
     */
    private final SignupActivity signupActivity;

    private SignupComponent(AppComponent component, SignupActivity signupActivityParam) {
      this.component = component;
      this.signupActivity = signupActivityParam;
      initialize(signupActivityParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SignupActivity signupActivityParam) {
      // The register repository takes the Apollo service, scheduler, auth storage (raw cast),
      // Encipher and tracker.
      this.registerRepositoryImplProvider = RegisterRepositoryImpl_Factory.create(component.apolloServiceProvider, component.timeProvider, (Provider) component.authDataStorageProvider, component.authHelperProvider, component.provideFirebaseTrackerProvider);
      // The sign-up presenter captures the register repository provider from the previous line,
      // then EmailValidation, the tracker and the scheduler.
      this.signUpPresenterProvider = SignUpPresenter_Factory.create(registerRepositoryImplProvider, component.notificationHelperProvider, component.provideFirebaseTrackerProvider, component.timeProvider);
    }

    /**
     * Builds a new SignupGoogleSignInHelper on the stored activity for each injection.
     */
    private SignupGoogleSignInHelper googleSignInHelper() {
      return new SignupGoogleSignInHelper(signupActivity);
    }

    /**
     * The root injector, since the sign-up activity has no child keys.
     */
    private SignupActivity injectSignupActivity(SignupActivity instance) {
      BaseActivity_MembersInjector.injectAndroidInjector(instance, component.createActivityInjector());
      SignupActivity_MembersInjector.injectPresenter(instance, signUpPresenterProvider);
      SignupActivity_MembersInjector.injectGoogleSignInHelper(instance, googleSignInHelper());
      return instance;
    }

    @Override
    public void inject(SignupActivity signupActivity) {
      injectSignupActivity(signupActivity);
    }
  }

  /**
   * Login subcomponent. It wires the syncable pair, a login presenter, a validation presenter and
   * a dialogs controller, with the root injector.
   */
  private static final class LoginComponent implements LoginActivitySubcomponent {
    private Provider<SyncablePresenter> syncablePresenterProvider;

    private Provider<LogoutPresenter> logoutPresenterProvider;

    private Provider<LoginPresenter> loginPresenterProvider;

    /**
     * Built by LoginValidationPresenter_Factory from the EmailValidation provider alone.
     */
    private Provider<com.gardalix.contracts.login.validate_contract.ValidationPresenter> validationPresenterProvider;

    private final AppComponent component;

    private final LoginActivity activity;

    private LoginComponent(AppComponent component, LoginActivity activityParam) {
      this.component = component;
      this.activity = activityParam;
      initialize(activityParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LoginActivity activityParam) {
      this.syncablePresenterProvider = SyncablePresenter_Factory.create(component.timeProvider, component.connectionServiceProvider, component.syncInfoPreferencesProvider, component.validationWarningRepositoryProvider, component.provideFirebaseTrackerProvider);
      this.logoutPresenterProvider = LogoutPresenter_Factory.create(component.loginRepositoryImplProvider, component.provideFirebaseTrackerProvider, component.timeProvider);
      // The login presenter takes the VersionManager, scheduler, login repository, upload
      // repository and tracker.
      this.loginPresenterProvider = LoginPresenter_Factory.create(component.analyticsProvider, component.timeProvider, component.loginRepositoryImplProvider, component.uploadFileRepositoryProvider, component.provideFirebaseTrackerProvider);
      this.validationPresenterProvider = LoginValidationPresenter_Factory.create(component.notificationHelperProvider);
    }

    /**
     * Returns a new LoginDialogsController built on the stored activity for each injection.
     */
    private LoginDialogsController googleSignInHelper() {
      return new LoginDialogsController(activity);
    }

    /**
     * Six members. The helper is a value; the three presenter members are providers.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      BaseActivity_MembersInjector.injectAndroidInjector(instance, component.createActivityInjector());
      SyncableActivity_MembersInjector.injectSyncablePresenter(instance, syncablePresenterProvider);
      SyncableActivity_MembersInjector.injectLogoutPresenter(instance, logoutPresenterProvider);
      LoginActivity_MembersInjector.injectGoogleSignInHelper(instance, googleSignInHelper());
      LoginActivity_MembersInjector.injectPresenter(instance, loginPresenterProvider);
      LoginActivity_MembersInjector.injectValidationPresenter(instance, validationPresenterProvider);
      return instance;
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }
  }

  private static final class SplashComponent implements SplashActivitySubcomponent {
    private Provider<SplashPresenter> splashPresenterProvider;

    private final AppComponent component;

    private SplashComponent(AppComponent component, SplashActivity splashActivityParam) {
      this.component = component;
      initialize(splashActivityParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SplashActivity splashActivityParam) {
      // The splash presenter takes the VersionManager, user data preferences, RemoteConfig,
      // endpoints store and tracker.
      this.splashPresenterProvider = SplashPresenter_Factory.create(component.analyticsProvider, component.userDataPreferencesProvider, component.provideNetworkHelperProvider, component.endpointsStoreProvider, component.provideFirebaseTrackerProvider);
    }

    /**
     * The root injector plus a presenter provider and a direct Analytics value.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      BaseActivity_MembersInjector.injectAndroidInjector(instance, component.createActivityInjector());
      SplashActivity_MembersInjector.injectPresenter(instance, splashPresenterProvider);
      SplashActivity_MembersInjector.injectFirebaseTracker(instance, component.createAnalyticsService());
      return instance;
    }

    @Override
    public void inject(SplashActivity splashActivity) {
      injectSplashActivity(splashActivity);
    }
  }

  /**
   * Implements ApplicationComponent.Factory. It is the only caller of the AppComponent
   * constructor.
   */
  private static final class Factory implements ApplicationComponent.Factory {
    @Override
    public ApplicationComponent create(GardaLixApplication application) {
      Preconditions.checkNotNull(application);
      // Fresh ApplicationModule, DaoModule, WorkerModule and CertificateEditorModule on every
      // create. The constructor keeps ApplicationModule, WorkerModule and the application, and
      // builds providers from all four modules.
      return new AppComponent(new ApplicationModule(), new DaoModule(), new WorkerModule(), new CertificateEditorModule(), application);
    }
  }
}
