/*
 * Sets the three injected fields of an ExistingActivity from the providers it was built with.
 * injectMembers takes one value from each provider and hands it to a static inject method that
 * only assigns the field, so a single member can also be set on its own. The two presenter fields
 * receive providers rather than presenters, so the activity creates a presenter when it calls
 * get() on them.
 */
package unnamed;

import com.gardalix.contracts.pdf.ExistingActivity;
import com.gardalix.contracts.pdf.PdfActivityPresenter;
import com.gardalix.contracts.pdf.certificate_downloader.CertificateDownloaderPresenter;
import com.gardalix.data.ConnectionService;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the injected members of ExistingActivity. Each inject method writes one member and builds
 * nothing.
 */
public final class ExistingActivity_MembersInjector implements MembersInjector<ExistingActivity> {
  /**
   * Yields a provider, not a presenter: the outer get() in injectMembers returns the Provider that
   * is stored on the activity.
   */
  private final Provider<Provider<PdfActivityPresenter>> pdfActivityPresenterProvider;

  private final Provider<Provider<CertificateDownloaderPresenter>> certificateDownloaderPresenterProvider;

  private final Provider<ConnectionService> connectionServiceProvider;

  public ExistingActivity_MembersInjector(Provider<Provider<PdfActivityPresenter>> pdfActivityPresenterProvider,
      Provider<Provider<CertificateDownloaderPresenter>> certificateDownloaderPresenterProvider,
      Provider<ConnectionService> connectionServiceProvider) {
    this.pdfActivityPresenterProvider = pdfActivityPresenterProvider;
    this.certificateDownloaderPresenterProvider = certificateDownloaderPresenterProvider;
    this.connectionServiceProvider = connectionServiceProvider;
  }

  public static MembersInjector<ExistingActivity> create(Provider<Provider<PdfActivityPresenter>> pdfActivityPresenterProvider,
      Provider<Provider<CertificateDownloaderPresenter>> certificateDownloaderPresenterProvider,
      Provider<ConnectionService> connectionServiceProvider) {
    return new ExistingActivity_MembersInjector(pdfActivityPresenterProvider, certificateDownloaderPresenterProvider, connectionServiceProvider);
  }

  @Override
  public void injectMembers(ExistingActivity instance) {
    // The three assignments don't read one another, so their order here carries no dependency.
    injectPdfActivityPresenter(instance, pdfActivityPresenterProvider.get());
    injectCertificateDownloaderPresenter(instance, certificateDownloaderPresenterProvider.get());
    injectConnectionService(instance, connectionServiceProvider.get());
  }

  public static void injectPdfActivityPresenter(ExistingActivity instance, Provider<PdfActivityPresenter> pdfActivityPresenter) {
    instance.pdfActivityPresenterProvider = pdfActivityPresenter;
  }

  public static void injectCertificateDownloaderPresenter(ExistingActivity instance, Provider<CertificateDownloaderPresenter> certificateDownloaderPresenter) {
    instance.certificateDownloaderPresenterProvider = certificateDownloaderPresenter;
  }

  /**
   * Assigns the connection service value itself, unlike the two presenter members, which hold
   * providers.
   */
  public static void injectConnectionService(ExistingActivity instance, ConnectionService connectionService) {
    instance.connectionService = connectionService;
  }
}
