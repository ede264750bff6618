/*
 * Creates an ExistingCertificatesPresenter from four providers. get() takes a fresh value from
 * each provider on every call and passes them to newInstance, which calls the constructor;
 * newInstance can also be called directly with ready values.
 */
package unnamed;

import com.gardalix.contracts.pdf.existing_certificates.ExistingCertificatesPresenter;
import com.gardalix.data.ConnectionService;
import com.gardalix.data.InternetConnection;
import com.gardalix.repositories.sync.v2.list_entities.certificate.ManualCertificateRepositoryImpl;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds ExistingCertificatesPresenter from its providers. It holds no instance, so each get()
 * makes a new one.
 */
public final class ExistingCertificatesPresenter_Factory implements Factory<ExistingCertificatesPresenter> {
  private final Provider<ManualCertificateRepositoryImpl> repositoryProvider;

  /**
   * Supplies a ConnectionService, which newInstance receives as its InternetConnection parameter.
   */
  private final Provider<ConnectionService> internetConnectionProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public ExistingCertificatesPresenter_Factory(Provider<ManualCertificateRepositoryImpl> repositoryProvider,
      Provider<ConnectionService> internetConnectionProvider,
      Provider<Analytics> analyticsProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.repositoryProvider = repositoryProvider;
    this.internetConnectionProvider = internetConnectionProvider;
    this.analyticsProvider = analyticsProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public ExistingCertificatesPresenter get() {
    // The concrete repository and connection service are passed where
    // ExistingCertificatesRepository and InternetConnection are expected, so they must implement
    // those types for this call to compile.
    return newInstance(repositoryProvider.get(), internetConnectionProvider.get(), analyticsProvider.get(), schedulerProviderProvider.get());
  }

  public static ExistingCertificatesPresenter_Factory create(Provider<ManualCertificateRepositoryImpl> repositoryProvider,
      Provider<ConnectionService> internetConnectionProvider,
      Provider<Analytics> analyticsProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    return new ExistingCertificatesPresenter_Factory(repositoryProvider, internetConnectionProvider, analyticsProvider, schedulerProviderProvider);
  }

  /**
   * Takes the interface types rather than the provided classes, so a caller can pass any
   * repository or connection that implements them.
   */
  public static ExistingCertificatesPresenter newInstance(ExistingCertificatesRepository repository,
      InternetConnection internetConnection,
      Analytics analytics,
      SchedulerProvider schedulerProvider) {
    return new ExistingCertificatesPresenter(repository, internetConnection, analytics, schedulerProvider);
  }
}
