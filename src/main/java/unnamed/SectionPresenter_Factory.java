/*
 * Builds SectionPresenter for Dagger from ten providers, one per constructor argument. The
 * constructor and create only store the providers, so making the factory builds none of the
 * presenter's dependencies. get() draws one value from every provider in the order of
 * newInstance's parameters, and newInstance passes them straight to SectionPresenter's
 * constructor. Whether a provider returns a shared or a new object is set where it is bound, not
 * here.
 */
package unnamed;

import android.content.Context;
import com.gardalix.contracts.detail.section_fragment.SectionPresenter;
import com.gardalix.repositories.certificate_editor.CertificateEditorInteractor;
import com.gardalix.repositories.sync.v2.list_entities.RecordGroupsRepository;
import com.gardalix.repositories.sync.v2.list_entities.datalist.DataListDefaultRepositoryImpl;
import com.gardalix.repositories.sync.v2.list_entities.datalist.DataListGroupsRepositoryImpl;
import com.gardalix.repositories.sync.v2.list_entities.form.FormRepositoryImpl;
import com.gardalix.repositories.sync.v2.single_entity.CompanyRepository;
import com.gardalix.repositories.sync.v2.single_entity.CompanyRepositoryImpl;
import com.gardalix.repositories.sync.v2.single_entity.UserRepository;
import com.gardalix.repositories.sync.v2.single_entity.UserRepositoryImpl;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds SectionPresenter from its providers. It holds no instance, so each get() makes a new one.
 */
public final class SectionPresenter_Factory implements Factory<SectionPresenter> {
  private final Provider<Context> appContextProvider;

  /**
   * Typed as FormRepositoryImpl itself, so the graph has to provide that class.
   */
  private final Provider<FormRepositoryImpl> formModelImplProvider;

  private final Provider<RecordGroupsRepository> recordGroupsModelProvider;

  private final Provider<DataListDefaultRepositoryImpl> dataListDefaulRepositoryImplProvider;

  private final Provider<DataListGroupsRepositoryImpl> dataListGroupModelProvider;

  private final Provider<CertificateEditorInteractor> interactorProvider;

  /**
   * Gives CompanyRepositoryImpl, while newInstance takes the CompanyRepository interface; get()
   * passes the implementation where the interface is expected.
   */
  private final Provider<CompanyRepositoryImpl> companyRepositoryProvider;

  /**
   * The same split applies to users: the Impl is provided, and newInstance accepts any
   * UserRepository.
   */
  private final Provider<UserRepositoryImpl> userRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * A Provider of a SchedulerProvider: get() unwraps only this outer level and hands the inner
   * object on.
   */
  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public SectionPresenter_Factory(Provider<Context> appContextProvider,
      Provider<FormRepositoryImpl> formModelImplProvider,
      Provider<RecordGroupsRepository> recordGroupsModelProvider,
      Provider<DataListDefaultRepositoryImpl> dataListDefaulRepositoryImplProvider,
      Provider<DataListGroupsRepositoryImpl> dataListGroupModelProvider,
      Provider<CertificateEditorInteractor> interactorProvider,
      Provider<CompanyRepositoryImpl> companyRepositoryProvider,
      Provider<UserRepositoryImpl> userRepositoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    // No provider is called here, so a failing binding shows up only on the first get().
    this.appContextProvider = appContextProvider;
    this.formModelImplProvider = formModelImplProvider;
    this.recordGroupsModelProvider = recordGroupsModelProvider;
    this.dataListDefaulRepositoryImplProvider = dataListDefaulRepositoryImplProvider;
    this.dataListGroupModelProvider = dataListGroupModelProvider;
    this.interactorProvider = interactorProvider;
    this.companyRepositoryProvider = companyRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public SectionPresenter get() {
    // Each call asks all ten providers again, left to right, and returns a new presenter. If one
    // throws, the later providers are not asked and no presenter is made.
    return newInstance(appContextProvider.get(), formModelImplProvider.get(), recordGroupsModelProvider.get(), dataListDefaulRepositoryImplProvider.get(), dataListGroupModelProvider.get(), interactorProvider.get(), companyRepositoryProvider.get(), userRepositoryProvider.get(), analyticsProvider.get(), schedulerProviderProvider.get());
  }

  /**
   * Static twin of the constructor, taking the same parameters in the same order.
   */
  public static SectionPresenter_Factory create(Provider<Context> appContextProvider,
      Provider<FormRepositoryImpl> formModelImplProvider,
      Provider<RecordGroupsRepository> recordGroupsModelProvider,
      Provider<DataListDefaultRepositoryImpl> dataListDefaulRepositoryImplProvider,
      Provider<DataListGroupsRepositoryImpl> dataListGroupModelProvider,
      Provider<CertificateEditorInteractor> interactorProvider,
      Provider<CompanyRepositoryImpl> companyRepositoryProvider,
      Provider<UserRepositoryImpl> userRepositoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    return new SectionPresenter_Factory(appContextProvider, formModelImplProvider, recordGroupsModelProvider, dataListDefaulRepositoryImplProvider, dataListGroupModelProvider, interactorProvider, companyRepositoryProvider, userRepositoryProvider, analyticsProvider, schedulerProviderProvider);
  }

  /**
   * Lets callers that already hold the values build a presenter. It takes the CompanyRepository
   * and UserRepository interfaces, so any implementation of them can be passed here.
   */
  public static SectionPresenter newInstance(Context appContext,
      FormRepositoryImpl formModelImpl,
      RecordGroupsRepository recordGroupsModel,
      DataListDefaultRepositoryImpl dataListDefaulRepositoryImpl,
      DataListGroupsRepositoryImpl dataListGroupModel,
      CertificateEditorInteractor interactor,
      CompanyRepository companyRepository,
      UserRepository userRepository,
      Analytics analytics,
      SchedulerProvider schedulerProvider) {
    // Arguments pass through unchanged and unchecked, so a null from any provider reaches
    // SectionPresenter as it is.
    return new SectionPresenter(appContext, formModelImpl, recordGroupsModel, dataListDefaulRepositoryImpl, dataListGroupModel, interactor, companyRepository, userRepository, analytics, schedulerProvider);
  }
}
