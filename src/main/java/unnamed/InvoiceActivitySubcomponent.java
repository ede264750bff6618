package unnamed;

import com.gardalix.contracts.elements.invoice.InvoiceActivity;
import dagger.android.AndroidInjector;

/**
 * Injects one InvoiceActivity. AppComponent builds a fresh one for each instance through Factory.
 */
public interface InvoiceActivitySubcomponent extends AndroidInjector<InvoiceActivity> {
  interface Factory extends AndroidInjector.Factory<InvoiceActivity> {
    @Override
    InvoiceActivitySubcomponent create(InvoiceActivity instance);
  }
}
