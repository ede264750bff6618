/*
 * Hands out the certificate editor interactor for dependency injection by calling
 * CertificateEditorModule each time get() runs. The module keeps one interactor in a field, so
 * every get() on the same module returns that same instance; the sharing comes from the module,
 * not from this factory.
 */
package unnamed;

import com.gardalix.repositories.certificate_editor.CertificateEditorInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provider of CertificateEditorModule.provideCertificateEditorInteractor. Each get() calls the
 * module again; nothing is cached.
 */
public final class CertificateEditorModule_ProvideCertificateEditorInteractorFactory implements Factory<CertificateEditorInteractor> {
  private final CertificateEditorModule module;

  public CertificateEditorModule_ProvideCertificateEditorInteractorFactory(CertificateEditorModule module) {
    this.module = module;
  }

  @Override
  public CertificateEditorInteractor get() {
    return provideCertificateEditorInteractor(module);
  }

  public static CertificateEditorModule_ProvideCertificateEditorInteractorFactory create(CertificateEditorModule module) {
    return new CertificateEditorModule_ProvideCertificateEditorInteractorFactory(module);
  }

  public static CertificateEditorInteractor provideCertificateEditorInteractor(CertificateEditorModule instance) {
    // Throws if the module returns null, so callers never receive a null interactor.
    return Preconditions.checkNotNullFromProvides(instance.provideCertificateEditorInteractor());
  }
}
