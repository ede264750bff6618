/*
 * Dagger factory that builds a ValidationPresenter from four providers. get() asks each provider
 * for a value in constructor order and passes them to newInstance, which calls the constructor.
 * Nothing is cached here, so whether the dependencies are shared depends on the providers passed
 * to create.
 */
package unnamed;

import com.gardalix.contracts.detail.validation.ValidationPresenter;
import com.gardalix.repositories.certificate_editor.CertificateEditorInteractor;
import com.gardalix.repositories.sync.v2.list_entities.form.FormRepository;
import com.gardalix.repositories.sync.v2.list_entities.form.FormRepositoryImpl;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds ValidationPresenter from its providers. It holds no instance, so each get() makes a new
 * one.
 */
public final class FormValidationPresenter_Factory implements Factory<ValidationPresenter> {
  /**
   * Typed as the implementation, while newInstance takes FormRepository, so the value is passed as
   * its interface.
   */
  private final Provider<FormRepositoryImpl> formRepositoryProvider;

  private final Provider<CertificateEditorInteractor> certificateInteractorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public FormValidationPresenter_Factory(Provider<FormRepositoryImpl> formRepositoryProvider,
      Provider<CertificateEditorInteractor> certificateInteractorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.formRepositoryProvider = formRepositoryProvider;
    this.certificateInteractorProvider = certificateInteractorProvider;
    this.analyticsProvider = analyticsProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public ValidationPresenter get() {
    // The providers are called left to right on every get(); if one throws, no presenter is built.
    return newInstance(formRepositoryProvider.get(), certificateInteractorProvider.get(), analyticsProvider.get(), schedulerProviderProvider.get());
  }

  public static FormValidationPresenter_Factory create(Provider<FormRepositoryImpl> formRepositoryProvider,
      Provider<CertificateEditorInteractor> certificateInteractorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    return new FormValidationPresenter_Factory(formRepositoryProvider, certificateInteractorProvider, analyticsProvider, schedulerProviderProvider);
  }

  /**
   * Static so code that already holds the four dependencies can build a presenter without
   * providers.
   */
  public static ValidationPresenter newInstance(FormRepository formRepository,
      CertificateEditorInteractor certificateInteractor,
      Analytics analytics,
      SchedulerProvider schedulerProvider) {
    return new ValidationPresenter(formRepository, certificateInteractor, analytics, schedulerProvider);
  }
}
