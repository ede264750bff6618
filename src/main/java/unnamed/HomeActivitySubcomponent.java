package unnamed;

import com.gardalix.contracts.home.HomeActivity;
import dagger.android.AndroidInjector;

/**
 * Injects one HomeActivity. AppComponent builds a fresh one for each instance through Factory.
 */
public interface HomeActivitySubcomponent extends AndroidInjector<HomeActivity> {
  interface Factory extends AndroidInjector.Factory<HomeActivity> {
    @Override
    HomeActivitySubcomponent create(HomeActivity instance);
  }
}
