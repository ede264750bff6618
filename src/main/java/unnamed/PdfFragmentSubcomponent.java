package unnamed;

import com.gardalix.contracts.pdf.PdfFragment;
import dagger.android.AndroidInjector;

/**
 * Injects one PdfFragment. AppComponent builds a fresh one for each instance through Factory.
 */
public interface PdfFragmentSubcomponent extends AndroidInjector<PdfFragment> {
  interface Factory extends AndroidInjector.Factory<PdfFragment> {
    @Override
    PdfFragmentSubcomponent create(PdfFragment instance);
  }
}
