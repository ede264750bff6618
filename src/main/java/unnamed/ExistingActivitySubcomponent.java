package unnamed;

import com.gardalix.contracts.pdf.ExistingActivity;
import dagger.android.AndroidInjector;

/**
 * Injects one ExistingActivity. AppComponent builds a fresh one for each instance through Factory.
 */
public interface ExistingActivitySubcomponent extends AndroidInjector<ExistingActivity> {
  interface Factory extends AndroidInjector.Factory<ExistingActivity> {
    @Override
    ExistingActivitySubcomponent create(ExistingActivity instance);
  }
}
