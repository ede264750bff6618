/*
 * Builds AppliancePresenter from six dependencies: create() captures their providers, get() draws
 * one value from each in constructor order, and newInstance() hands them to the presenter's
 * constructor. Two of them, FormRepositoryImpl and DataListGroupsRepositoryImpl, are requested and
 * passed as concrete classes rather than interfaces.
 */
package unnamed;

import com.gardalix.contracts.appliance.AppliancePresenter;
import com.gardalix.repositories.certificate_editor.CertificateEditorInteractor;
import com.gardalix.repositories.sync.v2.list_entities.RecordGroupsRepository;
import com.gardalix.repositories.sync.v2.list_entities.datalist.DataListGroupsRepositoryImpl;
import com.gardalix.repositories.sync.v2.list_entities.form.FormRepositoryImpl;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds AppliancePresenter from its providers. It holds no instance, so each get() makes a new
 * one.
 */
public final class AppliancePresenter_Factory implements Factory<AppliancePresenter> {
  private final Provider<RecordGroupsRepository> recordGroupsModelProvider;

  private final Provider<FormRepositoryImpl> formModelImplProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<DataListGroupsRepositoryImpl> dataListGroupsRepositoryImplProvider;

  private final Provider<CertificateEditorInteractor> certificateEditorInteractorProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public AppliancePresenter_Factory(Provider<RecordGroupsRepository> recordGroupsModelProvider,
      Provider<FormRepositoryImpl> formModelImplProvider,
      Provider<Analytics> analyticsProvider,
      Provider<DataListGroupsRepositoryImpl> dataListGroupsRepositoryImplProvider,
      Provider<CertificateEditorInteractor> certificateEditorInteractorProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.recordGroupsModelProvider = recordGroupsModelProvider;
    this.formModelImplProvider = formModelImplProvider;
    this.analyticsProvider = analyticsProvider;
    this.dataListGroupsRepositoryImplProvider = dataListGroupsRepositoryImplProvider;
    this.certificateEditorInteractorProvider = certificateEditorInteractorProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public AppliancePresenter get() {
    // Pulls all six values at call time, so each presenter gets whatever the providers return at
    // that moment. Arguments are evaluated left to right, so a provider that throws stops
    // construction and the providers after it are not asked.
    return newInstance(recordGroupsModelProvider.get(), formModelImplProvider.get(), analyticsProvider.get(), dataListGroupsRepositoryImplProvider.get(), certificateEditorInteractorProvider.get(), schedulerProviderProvider.get());
  }

  /**
   * Only wraps the constructor. No provider is called here, so nothing is built until get().
   */
  public static AppliancePresenter_Factory create(Provider<RecordGroupsRepository> recordGroupsModelProvider,
      Provider<FormRepositoryImpl> formModelImplProvider,
      Provider<Analytics> analyticsProvider,
      Provider<DataListGroupsRepositoryImpl> dataListGroupsRepositoryImplProvider,
      Provider<CertificateEditorInteractor> certificateEditorInteractorProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    return new AppliancePresenter_Factory(recordGroupsModelProvider, formModelImplProvider, analyticsProvider, dataListGroupsRepositoryImplProvider, certificateEditorInteractorProvider, schedulerProviderProvider);
  }

  /**
   * Takes FormRepositoryImpl and DataListGroupsRepositoryImpl as concrete types, so another
   * implementation could only be bound by changing both this signature and the presenter's
   * constructor. The parameter order must match that constructor exactly.
   */
  public static AppliancePresenter newInstance(RecordGroupsRepository recordGroupsModel,
      FormRepositoryImpl formModelImpl,
      Analytics analytics,
      DataListGroupsRepositoryImpl dataListGroupsRepositoryImpl,
      CertificateEditorInteractor certificateEditorInteractor,
      SchedulerProvider schedulerProvider) {
    return new AppliancePresenter(recordGroupsModel, formModelImpl, analytics, dataListGroupsRepositoryImpl, certificateEditorInteractor, schedulerProvider);
  }
}
