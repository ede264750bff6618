package unnamed;

import com.gardalix.contracts.appliance.ApplianceActivity;
import dagger.android.AndroidInjector;

/**
 * Injects one ApplianceActivity. AppComponent builds a fresh one for each instance through Factory.
 */
public interface ApplianceActivitySubcomponent extends AndroidInjector<ApplianceActivity> {
  interface Factory extends AndroidInjector.Factory<ApplianceActivity> {
    @Override
    ApplianceActivitySubcomponent create(ApplianceActivity instance);
  }
}
