package unnamed;

import com.gardalix.data.remote.fcm.FRFirebaseMessagingService;
import dagger.android.AndroidInjector;

/**
 * Injects one FRFirebaseMessagingService. AppComponent builds a fresh one for each instance
 * through Factory.
 */
public interface MessagingServiceSubcomponent extends AndroidInjector<FRFirebaseMessagingService> {
  interface Factory extends AndroidInjector.Factory<FRFirebaseMessagingService> {
    @Override
    MessagingServiceSubcomponent create(FRFirebaseMessagingService instance);
  }
}
