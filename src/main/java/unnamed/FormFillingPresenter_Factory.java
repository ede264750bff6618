/*
 * Builds FormFillingPresenter for Dagger. The constructor keeps eight providers in fields. Each
 * get() draws one value from every provider and passes them by position to newInstance, which
 * calls the presenter's constructor with the same argument order. create() builds the factory from
 * the same providers, in the same order as the constructor. newInstance takes concrete repository
 * classes for the certificate, form and data list groups, so only those types fit those
 * parameters.
 */
package unnamed;

import com.gardalix.contracts.detail.FormFillingPresenter;
import com.gardalix.data.preferences.LoginPreferences;
import com.gardalix.repositories.certificate_editor.CertificateEditorInteractor;
import com.gardalix.repositories.sync.v2.list_entities.RecordGroupsRepository;
import com.gardalix.repositories.sync.v2.list_entities.certificate.CertRepositoryImpl;
import com.gardalix.repositories.sync.v2.list_entities.datalist.DataListGroupsRepositoryImpl;
import com.gardalix.repositories.sync.v2.list_entities.form.FormRepositoryImpl;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds FormFillingPresenter from its providers. It holds no instance, so each get() makes a new
 * one.
 */
public final class FormFillingPresenter_Factory implements Factory<FormFillingPresenter> {
  /**
   * Supplies the certificate repository, which newInstance passes first as certModel.
   */
  private final Provider<CertRepositoryImpl> certModelProvider;

  private final Provider<LoginPreferences> loginPreferencesProvider;

  /**
   * The record groups repository goes to the presenter as recordGroupsModel.
   */
  private final Provider<RecordGroupsRepository> recordGroupsModelProvider;

  /**
   * The form repository goes to the presenter as formModelImpl.
   */
  private final Provider<FormRepositoryImpl> formModelImplProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<DataListGroupsRepositoryImpl> dataListGroupsRepositoryImplProvider;

  /**
   * The certificate editor interactor, passed seventh.
   */
  private final Provider<CertificateEditorInteractor> certificateEditorInteractorProvider;

  /**
   * Supplies the schedulers, passed last to the presenter.
   */
  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public FormFillingPresenter_Factory(Provider<CertRepositoryImpl> certModelProvider,
      Provider<LoginPreferences> loginPreferencesProvider,
      Provider<RecordGroupsRepository> recordGroupsModelProvider,
      Provider<FormRepositoryImpl> formModelImplProvider,
      Provider<Analytics> analyticsProvider,
      Provider<DataListGroupsRepositoryImpl> dataListGroupsRepositoryImplProvider,
      Provider<CertificateEditorInteractor> certificateEditorInteractorProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.certModelProvider = certModelProvider;
    this.loginPreferencesProvider = loginPreferencesProvider;
    this.recordGroupsModelProvider = recordGroupsModelProvider;
    this.formModelImplProvider = formModelImplProvider;
    this.analyticsProvider = analyticsProvider;
    this.dataListGroupsRepositoryImplProvider = dataListGroupsRepositoryImplProvider;
    this.certificateEditorInteractorProvider = certificateEditorInteractorProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public FormFillingPresenter get() {
    // Calls every one of the eight providers on each call. The argument order must match
    // newInstance's parameters, because they are matched by position only.
    return newInstance(certModelProvider.get(), loginPreferencesProvider.get(), recordGroupsModelProvider.get(), formModelImplProvider.get(), analyticsProvider.get(), dataListGroupsRepositoryImplProvider.get(), certificateEditorInteractorProvider.get(), schedulerProviderProvider.get());
  }

  /**
   * Takes the same eight providers, in the order of the constructor.
   */
  public static FormFillingPresenter_Factory create(Provider<CertRepositoryImpl> certModelProvider,
      Provider<LoginPreferences> loginPreferencesProvider,
      Provider<RecordGroupsRepository> recordGroupsModelProvider,
      Provider<FormRepositoryImpl> formModelImplProvider,
      Provider<Analytics> analyticsProvider,
      Provider<DataListGroupsRepositoryImpl> dataListGroupsRepositoryImplProvider,
      Provider<CertificateEditorInteractor> certificateEditorInteractorProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    return new FormFillingPresenter_Factory(certModelProvider, loginPreferencesProvider, recordGroupsModelProvider, formModelImplProvider, analyticsProvider, dataListGroupsRepositoryImplProvider, certificateEditorInteractorProvider, schedulerProviderProvider);
  }

  /**
   * Every dependency is a parameter, so the presenter can be built here without providers.
   */
  public static FormFillingPresenter newInstance(CertRepositoryImpl certModel,
      LoginPreferences loginPreferences,
      RecordGroupsRepository recordGroupsModel,
      FormRepositoryImpl formModelImpl,
      Analytics analytics,
      DataListGroupsRepositoryImpl dataListGroupsRepositoryImpl,
      CertificateEditorInteractor certificateEditorInteractor,
      SchedulerProvider schedulerProvider) {
    return new FormFillingPresenter(certModel, loginPreferences, recordGroupsModel, formModelImpl, analytics, dataListGroupsRepositoryImpl, certificateEditorInteractor, schedulerProvider);
  }
}
