package unnamed;

import com.gardalix.contracts.forms.FormsFragment;
import dagger.android.AndroidInjector;

/**
 * Injects one FormsFragment. AppComponent builds a fresh one for each instance through Factory.
 */
public interface FormsFragmentSubcomponent extends AndroidInjector<FormsFragment> {
  interface Factory extends AndroidInjector.Factory<FormsFragment> {
    @Override
    FormsFragmentSubcomponent create(FormsFragment instance);
  }
}
