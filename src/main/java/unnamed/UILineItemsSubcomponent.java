package unnamed;

import com.gardalix.contracts.elements.invoice.UILineItems;
import dagger.android.AndroidInjector;

/**
 * Injects one UILineItems. AppComponent builds a fresh one for each instance through Factory.
 */
public interface UILineItemsSubcomponent extends AndroidInjector<UILineItems> {
  interface Factory extends AndroidInjector.Factory<UILineItems> {
    @Override
    UILineItemsSubcomponent create(UILineItems instance);
  }
}
