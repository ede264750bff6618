package unnamed;

import com.gardalix.repositories.certificate_editor.CertificateEditorInteractor;
import com.gardalix.repositories.certificate_editor.CertificateEditorInteractorImpl;

/**
 * Binds the certificate editor. The component's provider is unscoped, so the module keeps the one
 * interactor that the form screen's presenters (filling, sections, drawer, validation, saving) share.
 */
public class CertificateEditorModule {
  private final CertificateEditorInteractor interactor = new CertificateEditorInteractorImpl();

  public CertificateEditorInteractor provideCertificateEditorInteractor() {
    return interactor;
  }
}
