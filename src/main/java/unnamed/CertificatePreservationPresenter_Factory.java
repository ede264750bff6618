/*
 * Creates a CertificatePreservationPresenter for dependency injection each time get() runs,
 * pulling a value from each of its four providers in constructor order: schedulers, certificate
 * repository, certificate editor interactor, analytics. Whether those values are shared between
 * presenters depends on how the providers are scoped, not on this class. create() builds the
 * factory itself, and newInstance() builds a presenter from plain values.
 */
package unnamed;

import com.gardalix.contracts.certificate_preservation.CertificatePreservationPresenter;
import com.gardalix.repositories.certificate_editor.CertificateEditorInteractor;
import com.gardalix.repositories.sync.v2.list_entities.certificate.CertRepositoryImpl;
import com.gardalix.repositories.sync.v2.list_entities.certificate.CertificateRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds CertificatePreservationPresenter from its providers. It holds no instance, so each get()
 * makes a new one.
 */
public final class CertificatePreservationPresenter_Factory implements Factory<CertificatePreservationPresenter> {
  private final Provider<SchedulerProvider> schedulerProviderProvider;

  /**
   * Typed to CertRepositoryImpl while the presenter takes a CertificateRepository, so the
   * implementation is passed where the interface is expected and the graph must be able to supply
   * CertRepositoryImpl itself.
   */
  private final Provider<CertRepositoryImpl> certificateRepositoryProvider;

  private final Provider<CertificateEditorInteractor> certificateEditorInteractorProvider;

  private final Provider<Analytics> analyticsProvider;

  public CertificatePreservationPresenter_Factory(Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<CertRepositoryImpl> certificateRepositoryProvider,
      Provider<CertificateEditorInteractor> certificateEditorInteractorProvider,
      Provider<Analytics> analyticsProvider) {
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.certificateRepositoryProvider = certificateRepositoryProvider;
    this.certificateEditorInteractorProvider = certificateEditorInteractorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CertificatePreservationPresenter get() {
    // Argument order must match newInstance's parameters; the providers are asked again on every
    // call, not once.
    return newInstance(schedulerProviderProvider.get(), certificateRepositoryProvider.get(), certificateEditorInteractorProvider.get(), analyticsProvider.get());
  }

  public static CertificatePreservationPresenter_Factory create(Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<CertRepositoryImpl> certificateRepositoryProvider,
      Provider<CertificateEditorInteractor> certificateEditorInteractorProvider,
      Provider<Analytics> analyticsProvider) {
    return new CertificatePreservationPresenter_Factory(schedulerProviderProvider, certificateRepositoryProvider, certificateEditorInteractorProvider, analyticsProvider);
  }

  /**
   * Builds a presenter directly from ready values without touching the providers.
   */
  public static CertificatePreservationPresenter newInstance(SchedulerProvider schedulerProvider,
      CertificateRepository certificateRepository,
      CertificateEditorInteractor certificateEditorInteractor,
      Analytics analytics) {
    return new CertificatePreservationPresenter(schedulerProvider, certificateRepository, certificateEditorInteractor, analytics);
  }
}
