package unnamed;

import com.gardalix.repositories.certificate_editor.CertificateEditorInteractor;
import com.gardalix.repositories.certificate_editor.CertificateEditorInteractorImpl;

/**
 * Binds the certificate editor: one interactor, so the presenters of the form screen share the
 * certificate being edited.
 */
public class CertificateEditorModule {
  private final CertificateEditorInteractor interactor = new CertificateEditorInteractorImpl();

  public CertificateEditorInteractor provideCertificateEditorInteractor() {
    return interactor;
  }
}
