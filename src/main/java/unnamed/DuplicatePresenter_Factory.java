/*
 * Builds a DuplicatePresenter from six providers: the form, certificate and invoice repositories,
 * the app directory, analytics and the scheduler provider. get() pulls one value from each
 * provider in constructor order and passes them to newInstance, which calls the presenter's
 * constructor. The constructor and create only store the providers.
 */
package unnamed;

import com.gardalix.contracts.detail.duplicate.DuplicatePresenter;
import com.gardalix.repositories.invoice.InvoiceRepository;
import com.gardalix.repositories.sync.v2.list_entities.certificate.CertRepositoryImpl;
import com.gardalix.repositories.sync.v2.list_entities.certificate.CertificateRepository;
import com.gardalix.repositories.sync.v2.list_entities.form.FormRepository;
import com.gardalix.repositories.sync.v2.list_entities.form.FormRepositoryImpl;
import dagger.internal.Factory;
import java.io.File;
import javax.inject.Provider;

/**
 * Builds DuplicatePresenter from its providers. It holds no instance, so each get() makes a new
 * one.
 */
public final class DuplicatePresenter_Factory implements Factory<DuplicatePresenter> {
  /**
   * The form and certificate providers are typed to the Impl classes, while newInstance takes
   * FormRepository and CertificateRepository, so each Impl value is passed where its interface is
   * expected.
   */
  private final Provider<FormRepositoryImpl> formRepositoryProvider;

  private final Provider<CertRepositoryImpl> certificateRepositoryProvider;

  private final Provider<InvoiceRepository> invoiceRepositoryProvider;

  private final Provider<File> appDirectoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public DuplicatePresenter_Factory(Provider<FormRepositoryImpl> formRepositoryProvider,
      Provider<CertRepositoryImpl> certificateRepositoryProvider,
      Provider<InvoiceRepository> invoiceRepositoryProvider,
      Provider<File> appDirectoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.formRepositoryProvider = formRepositoryProvider;
    this.certificateRepositoryProvider = certificateRepositoryProvider;
    this.invoiceRepositoryProvider = invoiceRepositoryProvider;
    this.appDirectoryProvider = appDirectoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public DuplicatePresenter get() {
    // Each call asks every provider again, so whether repositories are shared between presenters
    // depends on how those providers are scoped, not on this class.
    return newInstance(formRepositoryProvider.get(), certificateRepositoryProvider.get(), invoiceRepositoryProvider.get(), appDirectoryProvider.get(), analyticsProvider.get(), schedulerProviderProvider.get());
  }

  public static DuplicatePresenter_Factory create(Provider<FormRepositoryImpl> formRepositoryProvider,
      Provider<CertRepositoryImpl> certificateRepositoryProvider,
      Provider<InvoiceRepository> invoiceRepositoryProvider,
      Provider<File> appDirectoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    return new DuplicatePresenter_Factory(formRepositoryProvider, certificateRepositoryProvider, invoiceRepositoryProvider, appDirectoryProvider, analyticsProvider, schedulerProviderProvider);
  }

  /**
   * This method is static, so a presenter can be made from values already in hand, without
   * providers; the argument order matches the presenter's constructor.
   */
  public static DuplicatePresenter newInstance(FormRepository formRepository,
      CertificateRepository certificateRepository,
      InvoiceRepository invoiceRepository,
      File appDirectory,
      Analytics analytics,
      SchedulerProvider schedulerProvider) {
    return new DuplicatePresenter(formRepository, certificateRepository, invoiceRepository, appDirectory, analytics, schedulerProvider);
  }
}
