/*
 * Builds FormDownloaderPresenter for Dagger. The constructor keeps one Provider per dependency.
 * Each get() draws one value from every provider and passes the seven values, by position, to
 * newInstance, which calls the presenter's constructor. create() builds the factory from the same
 * providers in the same order. Both the form downloader slot and the form repository slot are
 * filled from FormRepositoryImpl providers, and the concrete repositories are passed on under the
 * interfaces that the presenter's constructor takes.
 */
package unnamed;

import com.gardalix.contracts.forms.contracts.form_downloader_contract.FormDownloaderPresenter;
import com.gardalix.repositories.LoginRepositoryImpl;
import com.gardalix.repositories.PdfDownloader;
import com.gardalix.repositories.PdfRepository;
import com.gardalix.repositories.sync.v2.list_entities.form.FormRepository;
import com.gardalix.repositories.sync.v2.list_entities.form.FormRepositoryImpl;
import com.gardalix.repositories.sync.v2.single_entity.EmailTemplateRepository;
import com.gardalix.repositories.sync.v2.single_entity.EmailTemplateRepositoryImpl;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds FormDownloaderPresenter from its providers. It holds no instance, so each get() makes a
 * new one.
 */
public final class FormDownloaderPresenter_Factory implements Factory<FormDownloaderPresenter> {
  /**
   * Fills the FormDownloader parameter, so FormRepositoryImpl serves as both the downloader and
   * the form repository.
   */
  private final Provider<FormRepositoryImpl> formDownloaderProvider;

  /**
   * PdfRepository is passed on as the presenter's PdfDownloader.
   */
  private final Provider<PdfRepository> pdfDownloaderProvider;

  private final Provider<FormRepositoryImpl> formRepositoryProvider;

  private final Provider<EmailTemplateRepositoryImpl> emailTemplateRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * LoginRepositoryImpl is passed on as the presenter's LoginRepository.
   */
  private final Provider<LoginRepositoryImpl> loginRepositoryProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public FormDownloaderPresenter_Factory(Provider<FormRepositoryImpl> formDownloaderProvider,
      Provider<PdfRepository> pdfDownloaderProvider,
      Provider<FormRepositoryImpl> formRepositoryProvider,
      Provider<EmailTemplateRepositoryImpl> emailTemplateRepositoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<LoginRepositoryImpl> loginRepositoryProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.formDownloaderProvider = formDownloaderProvider;
    this.pdfDownloaderProvider = pdfDownloaderProvider;
    this.formRepositoryProvider = formRepositoryProvider;
    this.emailTemplateRepositoryProvider = emailTemplateRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public FormDownloaderPresenter get() {
    // Calls each of the seven providers once per call, in the order of newInstance's parameters.
    // Whether a provider hands back a new object or a shared one is the provider's choice.
    return newInstance(formDownloaderProvider.get(), pdfDownloaderProvider.get(), formRepositoryProvider.get(), emailTemplateRepositoryProvider.get(), analyticsProvider.get(), loginRepositoryProvider.get(), schedulerProviderProvider.get());
  }

  /**
   * Takes the providers in the same order as the constructor, and get() reads them in that order
   * too.
   */
  public static FormDownloaderPresenter_Factory create(Provider<FormRepositoryImpl> formDownloaderProvider,
      Provider<PdfRepository> pdfDownloaderProvider,
      Provider<FormRepositoryImpl> formRepositoryProvider,
      Provider<EmailTemplateRepositoryImpl> emailTemplateRepositoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<LoginRepositoryImpl> loginRepositoryProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    return new FormDownloaderPresenter_Factory(formDownloaderProvider, pdfDownloaderProvider, formRepositoryProvider, emailTemplateRepositoryProvider, analyticsProvider, loginRepositoryProvider, schedulerProviderProvider);
  }

  /**
   * Its parameters are interfaces, so any implementations of them can be passed here directly,
   * without going through providers.
   */
  public static FormDownloaderPresenter newInstance(FormDownloader formDownloader,
      PdfDownloader pdfDownloader,
      FormRepository formRepository,
      EmailTemplateRepository emailTemplateRepository,
      Analytics analytics,
      LoginRepository loginRepository,
      SchedulerProvider schedulerProvider) {
    return new FormDownloaderPresenter(formDownloader, pdfDownloader, formRepository, emailTemplateRepository, analytics, loginRepository, schedulerProvider);
  }
}
