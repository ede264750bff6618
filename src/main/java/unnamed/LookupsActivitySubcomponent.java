package unnamed;

import com.gardalix.contracts.lookups.LookupsActivity;
import dagger.android.AndroidInjector;

/**
 * Injects one LookupsActivity. AppComponent builds a fresh one for each instance through Factory.
 */
public interface LookupsActivitySubcomponent extends AndroidInjector<LookupsActivity> {
  interface Factory extends AndroidInjector.Factory<LookupsActivity> {
    @Override
    LookupsActivitySubcomponent create(LookupsActivity instance);
  }
}
