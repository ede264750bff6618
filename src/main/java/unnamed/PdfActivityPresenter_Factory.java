/*
 * Dagger factory for PdfActivityPresenter. get() draws a certificate repository, an Analytics and
 * a SchedulerProvider from three providers and passes them to the constructor. create builds the
 * factory from providers. newInstance builds a presenter from values the caller already holds.
 */
package unnamed;

import com.gardalix.contracts.pdf.PdfActivityPresenter;
import com.gardalix.repositories.sync.v2.list_entities.certificate.CertRepositoryImpl;
import com.gardalix.repositories.sync.v2.list_entities.certificate.CertificateRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds PdfActivityPresenter from its providers. It holds no instance, so each get() makes a new
 * one.
 */
public final class PdfActivityPresenter_Factory implements Factory<PdfActivityPresenter> {
  /**
   * This provider is typed to CertRepositoryImpl, but its value goes into a CertificateRepository
   * parameter, so the implementation reaches the presenter only as that type.
   */
  private final Provider<CertRepositoryImpl> certificateRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<SchedulerProvider> schedulersProviderProvider;

  public PdfActivityPresenter_Factory(Provider<CertRepositoryImpl> certificateRepositoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<SchedulerProvider> schedulersProviderProvider) {
    this.certificateRepositoryProvider = certificateRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.schedulersProviderProvider = schedulersProviderProvider;
  }

  @Override
  public PdfActivityPresenter get() {
    // Each provider is asked once per get(), in constructor order. The binding scope of each one
    // decides whether the values are fresh or shared.
    return newInstance(certificateRepositoryProvider.get(), analyticsProvider.get(), schedulersProviderProvider.get());
  }

  public static PdfActivityPresenter_Factory create(Provider<CertRepositoryImpl> certificateRepositoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<SchedulerProvider> schedulersProviderProvider) {
    return new PdfActivityPresenter_Factory(certificateRepositoryProvider, analyticsProvider, schedulersProviderProvider);
  }

  /**
   * The providers are bypassed here; the arguments go to the constructor in this same order.
   */
  public static PdfActivityPresenter newInstance(CertificateRepository certificateRepository,
      Analytics analytics,
      SchedulerProvider schedulersProvider) {
    return new PdfActivityPresenter(certificateRepository, analytics, schedulersProvider);
  }
}
