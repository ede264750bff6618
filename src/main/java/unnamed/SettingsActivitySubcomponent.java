package unnamed;

import com.gardalix.contracts.settings.SettingsActivity;
import dagger.android.AndroidInjector;

/**
 * Injects one SettingsActivity. AppComponent builds a fresh one for each instance through Factory.
 */
public interface SettingsActivitySubcomponent extends AndroidInjector<SettingsActivity> {
  interface Factory extends AndroidInjector.Factory<SettingsActivity> {
    @Override
    SettingsActivitySubcomponent create(SettingsActivity instance);
  }
}
