package unnamed;

import com.gardalix.contracts.detail.duplicate.DuplicateDialogFragment;
import dagger.android.AndroidInjector;

/**
 * Injects one DuplicateDialogFragment. AppComponent builds a fresh one for each instance through
 * Factory.
 */
public interface DuplicateDialogFragmentSubcomponent extends AndroidInjector<DuplicateDialogFragment> {
  interface Factory extends AndroidInjector.Factory<DuplicateDialogFragment> {
    @Override
    DuplicateDialogFragmentSubcomponent create(DuplicateDialogFragment instance);
  }
}
