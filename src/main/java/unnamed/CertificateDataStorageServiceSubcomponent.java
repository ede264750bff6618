package unnamed;

import com.gardalix.services.CertificateDataStorageService;
import dagger.android.AndroidInjector;

/**
 * Injects one CertificateDataStorageService. AppComponent builds a fresh one for each instance
 * through Factory.
 */
public interface CertificateDataStorageServiceSubcomponent extends AndroidInjector<CertificateDataStorageService> {
  interface Factory extends AndroidInjector.Factory<CertificateDataStorageService> {
    @Override
    CertificateDataStorageServiceSubcomponent create(CertificateDataStorageService instance);
  }
}
