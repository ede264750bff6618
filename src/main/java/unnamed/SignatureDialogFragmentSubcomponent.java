package unnamed;

import com.gardalix.contracts.signature.SignatureDialogFragment;
import dagger.android.AndroidInjector;

/**
 * Injects one SignatureDialogFragment. AppComponent builds a fresh one for each instance through
 * Factory.
 */
public interface SignatureDialogFragmentSubcomponent extends AndroidInjector<SignatureDialogFragment> {
  interface Factory extends AndroidInjector.Factory<SignatureDialogFragment> {
    @Override
    SignatureDialogFragmentSubcomponent create(SignatureDialogFragment instance);
  }
}
