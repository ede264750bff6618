package unnamed;

import com.gardalix.repositories.certificate_editor.CertificateEditorInteractor;
import com.gardalix.repositories.certificate_editor.CertificateEditorInteractorImpl;

/**
 * Binds the certificate editor. Each call gives a new interactor.
 */
public class CertificateEditorModule {
  public CertificateEditorInteractor provideCertificateEditorInteractor() {
    return new CertificateEditorInteractorImpl();
  }
}
