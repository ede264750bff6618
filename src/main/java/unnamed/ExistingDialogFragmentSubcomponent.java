package unnamed;

import com.gardalix.contracts.pdf.existing_certificates.ExistingDialogFragment;
import dagger.android.AndroidInjector;

/**
 * Injects one ExistingDialogFragment. AppComponent builds a fresh one for each instance through
 * Factory.
 */
public interface ExistingDialogFragmentSubcomponent extends AndroidInjector<ExistingDialogFragment> {
  interface Factory extends AndroidInjector.Factory<ExistingDialogFragment> {
    @Override
    ExistingDialogFragmentSubcomponent create(ExistingDialogFragment instance);
  }
}
