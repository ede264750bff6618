package unnamed;

import com.gardalix.contracts.pdf.existing_certificates.ExistingCertificatesFragment;
import dagger.android.AndroidInjector;

/**
 * Injects one ExistingCertificatesFragment. AppComponent builds a fresh one for each instance
 * through Factory.
 */
public interface ExistingCertificatesFragmentSubcomponent extends AndroidInjector<ExistingCertificatesFragment> {
  interface Factory extends AndroidInjector.Factory<ExistingCertificatesFragment> {
    @Override
    ExistingCertificatesFragmentSubcomponent create(ExistingCertificatesFragment instance);
  }
}
