package unnamed;

import com.gardalix.contracts.custom_elements.CustomLookup;
import dagger.android.AndroidInjector;

/**
 * Injects one CustomLookup. AppComponent builds a fresh one for each instance through Factory.
 */
public interface CustomLookupSubcomponent extends AndroidInjector<CustomLookup> {
  interface Factory extends AndroidInjector.Factory<CustomLookup> {
    @Override
    CustomLookupSubcomponent create(CustomLookup instance);
  }
}
