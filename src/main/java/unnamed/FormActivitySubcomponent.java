package unnamed;

import com.gardalix.contracts.detail.FormActivity;
import dagger.android.AndroidInjector;

/**
 * Injects one FormActivity. AppComponent builds a fresh one for each instance through Factory.
 */
public interface FormActivitySubcomponent extends AndroidInjector<FormActivity> {
  interface Factory extends AndroidInjector.Factory<FormActivity> {
    @Override
    FormActivitySubcomponent create(FormActivity instance);
  }
}
