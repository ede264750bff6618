/*
 * Gives FormActivity three presenter providers instead of presenters: validation, certificate
 * preservation and form filling. injectMembers reads each outer provider once and stores the inner
 * provider it yields in the activity's matching field. Each static inject method performs one of
 * those writes and can be called on its own.
 */
package unnamed;

import com.gardalix.contracts.certificate_preservation.CertificatePreservationPresenter;
import com.gardalix.contracts.detail.FormActivity;
import com.gardalix.contracts.detail.FormFillingPresenter;
import com.gardalix.contracts.detail.validation.ValidationPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the injected members of FormActivity. Each inject method writes one member and builds
 * nothing.
 */
public final class FormActivity_MembersInjector implements MembersInjector<FormActivity> {
  /**
   * Outer provider of the validation presenter provider. Its get() returns the Provider stored in
   * the activity, not a presenter.
   */
  private final Provider<Provider<ValidationPresenter>> validationPresenterProvider;

  private final Provider<Provider<CertificatePreservationPresenter>> certificatePreservationPresenterProvider;

  private final Provider<Provider<FormFillingPresenter>> formFillingPresenterProvider;

  public FormActivity_MembersInjector(Provider<Provider<ValidationPresenter>> validationPresenterProvider,
      Provider<Provider<CertificatePreservationPresenter>> certificatePreservationPresenterProvider,
      Provider<Provider<FormFillingPresenter>> formFillingPresenterProvider) {
    this.validationPresenterProvider = validationPresenterProvider;
    this.certificatePreservationPresenterProvider = certificatePreservationPresenterProvider;
    this.formFillingPresenterProvider = formFillingPresenterProvider;
  }

  public static MembersInjector<FormActivity> create(Provider<Provider<ValidationPresenter>> validationPresenterProvider,
      Provider<Provider<CertificatePreservationPresenter>> certificatePreservationPresenterProvider,
      Provider<Provider<FormFillingPresenter>> formFillingPresenterProvider) {
    return new FormActivity_MembersInjector(validationPresenterProvider, certificatePreservationPresenterProvider, formFillingPresenterProvider);
  }

  @Override
  public void injectMembers(FormActivity instance) {
    // Fields are written in declared order. None of these calls asks an inner provider for a
    // presenter, so no presenter is obtained during injection.
    injectValidationPresenter(instance, validationPresenterProvider.get());
    injectCertificatePreservationPresenter(instance, certificatePreservationPresenterProvider.get());
    injectFormFillingPresenter(instance, formFillingPresenterProvider.get());
  }

  public static void injectValidationPresenter(FormActivity instance, Provider<ValidationPresenter> validationPresenter) {
    // Direct field write, so the field must be reachable from this package. A null argument is
    // stored as is.
    instance.validationPresenterProvider = validationPresenter;
  }

  public static void injectCertificatePreservationPresenter(FormActivity instance, Provider<CertificatePreservationPresenter> certificatePreservationPresenter) {
    instance.certificatePreservationPresenterProvider = certificatePreservationPresenter;
  }

  public static void injectFormFillingPresenter(FormActivity instance, Provider<FormFillingPresenter> formFillingPresenter) {
    instance.formFillingPresenterProvider = formFillingPresenter;
  }
}
