package unnamed;

import dagger.android.AndroidInjector;

/**
 * Injects one NotificationBottomSheet. AppComponent builds a fresh one for each instance through
 * Factory.
 */
public interface NotificationBottomSheetSubcomponent extends AndroidInjector<NotificationBottomSheet> {
  interface Factory extends AndroidInjector.Factory<NotificationBottomSheet> {
    @Override
    NotificationBottomSheetSubcomponent create(NotificationBottomSheet instance);
  }
}
