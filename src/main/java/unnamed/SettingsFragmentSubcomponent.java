package unnamed;

import com.gardalix.contracts.settings.SettingsFragment;
import dagger.android.AndroidInjector;

/**
 * Injects one SettingsFragment. AppComponent builds a fresh one for each instance through Factory.
 */
public interface SettingsFragmentSubcomponent extends AndroidInjector<SettingsFragment> {
  interface Factory extends AndroidInjector.Factory<SettingsFragment> {
    @Override
    SettingsFragmentSubcomponent create(SettingsFragment instance);
  }
}
