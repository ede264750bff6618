package unnamed;

import com.gardalix.contracts.elements.invoice.InvoiceFragment;
import dagger.android.AndroidInjector;

/**
 * Injects one InvoiceFragment. AppComponent builds a fresh one for each instance through Factory.
 */
public interface InvoiceFragmentSubcomponent extends AndroidInjector<InvoiceFragment> {
  interface Factory extends AndroidInjector.Factory<InvoiceFragment> {
    @Override
    InvoiceFragmentSubcomponent create(InvoiceFragment instance);
  }
}
