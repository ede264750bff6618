package unnamed;

import com.gardalix.contracts.custom_elements.CustomSearch;
import dagger.android.AndroidInjector;

/**
 * Injects one CustomSearch. AppComponent builds a fresh one for each instance through Factory.
 */
public interface CustomSearchSubcomponent extends AndroidInjector<CustomSearch> {
  interface Factory extends AndroidInjector.Factory<CustomSearch> {
    @Override
    CustomSearchSubcomponent create(CustomSearch instance);
  }
}
