package unnamed;

import com.gardalix.contracts.home.warning_dialog.WarningBottomSheet;
import dagger.android.AndroidInjector;

/**
 * Injects one WarningBottomSheet. AppComponent builds a fresh one for each instance through
 * Factory.
 */
public interface WarningBottomSheetSubcomponent extends AndroidInjector<WarningBottomSheet> {
  interface Factory extends AndroidInjector.Factory<WarningBottomSheet> {
    @Override
    WarningBottomSheetSubcomponent create(WarningBottomSheet instance);
  }
}
