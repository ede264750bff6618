package unnamed;

import com.gardalix.contracts.forms.FormsScreenActivity;
import dagger.android.AndroidInjector;

/**
 * Injects one FormsScreenActivity. AppComponent builds a fresh one for each instance through
 * Factory.
 */
public interface FormsScreenActivitySubcomponent extends AndroidInjector<FormsScreenActivity> {
  interface Factory extends AndroidInjector.Factory<FormsScreenActivity> {
    @Override
    FormsScreenActivitySubcomponent create(FormsScreenActivity instance);
  }
}
