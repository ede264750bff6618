package unnamed;

import com.gardalix.contracts.home.submenu.SubmenuActivity;
import dagger.android.AndroidInjector;

/**
 * Injects one SubmenuActivity. AppComponent builds a fresh one for each instance through Factory.
 */
public interface SubmenuActivitySubcomponent extends AndroidInjector<SubmenuActivity> {
  interface Factory extends AndroidInjector.Factory<SubmenuActivity> {
    @Override
    SubmenuActivitySubcomponent create(SubmenuActivity instance);
  }
}
