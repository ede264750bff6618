/*
 * Dagger factory for PdfPresenter that holds nine providers. On each call, get() resolves seven of
 * them to values and passes the two FileHolder providers on unresolved. The presenter therefore
 * asks for a FileHolder only when and as often as it needs one. The form and certificate providers
 * are typed to their implementations, while newInstance takes FormRepository and
 * CertificateRepository, so those implementations reach the presenter as the interfaces. create
 * builds the factory from providers, and newInstance builds a presenter from ready values.
 */
package unnamed;

import com.gardalix.contracts.pdf.PdfPresenter;
import com.gardalix.data.preferences.LoginPreferences;
import com.gardalix.repositories.sync.v2.list_entities.RecordGroupsRepository;
import com.gardalix.repositories.sync.v2.list_entities.certificate.CertRepositoryImpl;
import com.gardalix.repositories.sync.v2.list_entities.certificate.CertificateRepository;
import com.gardalix.repositories.sync.v2.list_entities.datalist.DataListGroupsRepositoryImpl;
import com.gardalix.repositories.sync.v2.list_entities.form.FormRepository;
import com.gardalix.repositories.sync.v2.list_entities.form.FormRepositoryImpl;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds PdfPresenter from its providers. It holds no instance, so each get() makes a new one.
 */
public final class PdfPresenter_Factory implements Factory<PdfPresenter> {
  private final Provider<FormRepositoryImpl> formRepositoryProvider;

  private final Provider<RecordGroupsRepository> recordGroupsModelProvider;

  /**
   * Unlike the form and certificate repositories, this one reaches the presenter as
   * DataListGroupsRepositoryImpl itself.
   */
  private final Provider<DataListGroupsRepositoryImpl> dataListGroupsRepositoryImplProvider;

  private final Provider<CertRepositoryImpl> certModelProvider;

  /**
   * Two providers have the same type, FileHolder, and only their position tells dynamic from
   * static. Swapping those two arguments to the constructor or to create would compile and
   * silently swap the builders.
   */
  private final Provider<FileHolder> dynamicPdfBuilderLazyProvider;

  private final Provider<FileHolder> staticPdfBuilderLazyProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<LoginPreferences> loginPreferencesProvider;

  /**
   * This is a Provider of the SchedulerProvider, which get() resolves once per presenter.
   */
  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public PdfPresenter_Factory(Provider<FormRepositoryImpl> formRepositoryProvider,
      Provider<RecordGroupsRepository> recordGroupsModelProvider,
      Provider<DataListGroupsRepositoryImpl> dataListGroupsRepositoryImplProvider,
      Provider<CertRepositoryImpl> certModelProvider,
      Provider<FileHolder> dynamicPdfBuilderLazyProvider,
      Provider<FileHolder> staticPdfBuilderLazyProvider,
      Provider<Analytics> analyticsProvider,
      Provider<LoginPreferences> loginPreferencesProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.formRepositoryProvider = formRepositoryProvider;
    this.recordGroupsModelProvider = recordGroupsModelProvider;
    this.dataListGroupsRepositoryImplProvider = dataListGroupsRepositoryImplProvider;
    this.certModelProvider = certModelProvider;
    this.dynamicPdfBuilderLazyProvider = dynamicPdfBuilderLazyProvider;
    this.staticPdfBuilderLazyProvider = staticPdfBuilderLazyProvider;
    this.analyticsProvider = analyticsProvider;
    this.loginPreferencesProvider = loginPreferencesProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public PdfPresenter get() {
    // Seven providers are asked for values here, in parameter order. The two FileHolder providers
    // are passed as Provider objects to match newInstance's Provider<FileHolder> parameters, so
    // nothing is built for them yet. Whether each presenter gets fresh values from the other seven
    // depends on each binding's scope.
    return newInstance(formRepositoryProvider.get(), recordGroupsModelProvider.get(), dataListGroupsRepositoryImplProvider.get(), certModelProvider.get(), dynamicPdfBuilderLazyProvider, staticPdfBuilderLazyProvider, analyticsProvider.get(), loginPreferencesProvider.get(), schedulerProviderProvider.get());
  }

  public static PdfPresenter_Factory create(Provider<FormRepositoryImpl> formRepositoryProvider,
      Provider<RecordGroupsRepository> recordGroupsModelProvider,
      Provider<DataListGroupsRepositoryImpl> dataListGroupsRepositoryImplProvider,
      Provider<CertRepositoryImpl> certModelProvider,
      Provider<FileHolder> dynamicPdfBuilderLazyProvider,
      Provider<FileHolder> staticPdfBuilderLazyProvider,
      Provider<Analytics> analyticsProvider,
      Provider<LoginPreferences> loginPreferencesProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    return new PdfPresenter_Factory(formRepositoryProvider, recordGroupsModelProvider, dataListGroupsRepositoryImplProvider, certModelProvider, dynamicPdfBuilderLazyProvider, staticPdfBuilderLazyProvider, analyticsProvider, loginPreferencesProvider, schedulerProviderProvider);
  }

  /**
   * The arguments go to PdfPresenter's constructor in this exact order, so the two FileHolder
   * providers must keep their dynamic-then-static order.
   */
  public static PdfPresenter newInstance(FormRepository formRepository,
      RecordGroupsRepository recordGroupsModel,
      DataListGroupsRepositoryImpl dataListGroupsRepositoryImpl,
      CertificateRepository certModel,
      Provider<FileHolder> dynamicPdfBuilderLazy,
      Provider<FileHolder> staticPdfBuilderLazy,
      Analytics analytics,
      LoginPreferences loginPreferences,
      SchedulerProvider schedulerProvider) {
    return new PdfPresenter(formRepository, recordGroupsModel, dataListGroupsRepositoryImpl, certModel, dynamicPdfBuilderLazy, staticPdfBuilderLazy, analytics, loginPreferences, schedulerProvider);
  }
}
