/*
 * Creates a CertificateDownloaderPresenter for Dagger from nine providers. get() takes one value
 * from each and passes them, in a fixed order, to newInstance, which calls the presenter's
 * constructor. The providers hold concrete repository classes, while newInstance takes interfaces,
 * so one implementation class can fill several roles. The static create and newInstance let
 * component code build the factory, or the presenter, without going through get().
 */
package unnamed;

import com.gardalix.contracts.pdf.certificate_downloader.CertificateDownloaderPresenter;
import com.gardalix.repositories.LoginRepositoryImpl;
import com.gardalix.repositories.PdfDownloader;
import com.gardalix.repositories.PdfRepository;
import com.gardalix.repositories.sync.v2.list_entities.certificate.CertRepositoryImpl;
import com.gardalix.repositories.sync.v2.list_entities.certificate.CertificateRepository;
import com.gardalix.repositories.sync.v2.list_entities.form.FormRepository;
import com.gardalix.repositories.sync.v2.list_entities.form.FormRepositoryImpl;
import com.gardalix.repositories.sync.v2.single_entity.EmailTemplateRepository;
import com.gardalix.repositories.sync.v2.single_entity.EmailTemplateRepositoryImpl;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds CertificateDownloaderPresenter from its providers. It holds no instance, so each get()
 * makes a new one.
 */
public final class CertificateDownloaderPresenter_Factory implements Factory<CertificateDownloaderPresenter> {
  /**
   * Feeds the formRepository parameter. formDownloaderProvider has the same type and feeds
   * formDownloader.
   */
  private final Provider<FormRepositoryImpl> formRepositoryProvider;

  /**
   * A PdfRepository, which newInstance receives as a PdfDownloader.
   */
  private final Provider<PdfRepository> pdfDownloaderProvider;

  /**
   * Has the same type as certificateDownloaderProvider. This one feeds the certificateRepository
   * parameter.
   */
  private final Provider<CertRepositoryImpl> certificateRepositoryProvider;

  private final Provider<FormRepositoryImpl> formDownloaderProvider;

  private final Provider<EmailTemplateRepositoryImpl> emailTemplateRepositoryProvider;

  private final Provider<CertRepositoryImpl> certificateDownloaderProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Supplies a LoginRepositoryImpl, which the presenter receives as a LoginRepository.
   */
  private final Provider<LoginRepositoryImpl> loginRepositoryProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public CertificateDownloaderPresenter_Factory(Provider<FormRepositoryImpl> formRepositoryProvider,
      Provider<PdfRepository> pdfDownloaderProvider,
      Provider<CertRepositoryImpl> certificateRepositoryProvider,
      Provider<FormRepositoryImpl> formDownloaderProvider,
      Provider<EmailTemplateRepositoryImpl> emailTemplateRepositoryProvider,
      Provider<CertRepositoryImpl> certificateDownloaderProvider,
      Provider<Analytics> analyticsProvider,
      Provider<LoginRepositoryImpl> loginRepositoryProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.formRepositoryProvider = formRepositoryProvider;
    this.pdfDownloaderProvider = pdfDownloaderProvider;
    this.certificateRepositoryProvider = certificateRepositoryProvider;
    this.formDownloaderProvider = formDownloaderProvider;
    this.emailTemplateRepositoryProvider = emailTemplateRepositoryProvider;
    this.certificateDownloaderProvider = certificateDownloaderProvider;
    this.analyticsProvider = analyticsProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public CertificateDownloaderPresenter get() {
    // Several providers share a type, so swapping two of them here would still compile but put
    // each value in the other's parameter. The order must follow newInstance. Each get() asks all
    // nine providers again, so which objects presenters share depends on how those providers are
    // scoped.
    return newInstance(formRepositoryProvider.get(), pdfDownloaderProvider.get(), certificateRepositoryProvider.get(), formDownloaderProvider.get(), emailTemplateRepositoryProvider.get(), certificateDownloaderProvider.get(), analyticsProvider.get(), loginRepositoryProvider.get(), schedulerProviderProvider.get());
  }

  public static CertificateDownloaderPresenter_Factory create(Provider<FormRepositoryImpl> formRepositoryProvider,
      Provider<PdfRepository> pdfDownloaderProvider,
      Provider<CertRepositoryImpl> certificateRepositoryProvider,
      Provider<FormRepositoryImpl> formDownloaderProvider,
      Provider<EmailTemplateRepositoryImpl> emailTemplateRepositoryProvider,
      Provider<CertRepositoryImpl> certificateDownloaderProvider,
      Provider<Analytics> analyticsProvider,
      Provider<LoginRepositoryImpl> loginRepositoryProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    return new CertificateDownloaderPresenter_Factory(formRepositoryProvider, pdfDownloaderProvider, certificateRepositoryProvider, formDownloaderProvider, emailTemplateRepositoryProvider, certificateDownloaderProvider, analyticsProvider, loginRepositoryProvider, schedulerProviderProvider);
  }

  /**
   * FormRepositoryImpl is passed as both FormRepository and FormDownloader, and CertRepositoryImpl
   * as both CertificateRepository and CertificateDownloader. Whether each pair is one object or
   * two depends on the providers given to create.
   */
  public static CertificateDownloaderPresenter newInstance(FormRepository formRepository,
      PdfDownloader pdfDownloader,
      CertificateRepository certificateRepository,
      FormDownloader formDownloader,
      EmailTemplateRepository emailTemplateRepository,
      CertificateDownloader certificateDownloader,
      Analytics analytics,
      LoginRepository loginRepository,
      SchedulerProvider schedulerProvider) {
    return new CertificateDownloaderPresenter(formRepository, pdfDownloader, certificateRepository, formDownloader, emailTemplateRepository, certificateDownloader, analytics, loginRepository, schedulerProvider);
  }
}
