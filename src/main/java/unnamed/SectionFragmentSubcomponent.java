package unnamed;

import com.gardalix.contracts.detail.section_fragment.SectionFragment;
import dagger.android.AndroidInjector;

/**
 * Injects one SectionFragment. AppComponent builds a fresh one for each instance through Factory.
 */
public interface SectionFragmentSubcomponent extends AndroidInjector<SectionFragment> {
  interface Factory extends AndroidInjector.Factory<SectionFragment> {
    @Override
    SectionFragmentSubcomponent create(SectionFragment instance);
  }
}
