package unnamed;

import com.gardalix.contracts.detail.navigation_drawer.NavigationDrawerFragment;
import dagger.android.AndroidInjector;

/**
 * Injects one NavigationDrawerFragment. AppComponent builds a fresh one for each instance through
 * Factory.
 */
public interface NavigationDrawerFragmentSubcomponent extends AndroidInjector<NavigationDrawerFragment> {
  interface Factory extends AndroidInjector.Factory<NavigationDrawerFragment> {
    @Override
    NavigationDrawerFragmentSubcomponent create(NavigationDrawerFragment instance);
  }
}
