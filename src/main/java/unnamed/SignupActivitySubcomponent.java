package unnamed;

import com.gardalix.contracts.sign_up.SignupActivity;
import dagger.android.AndroidInjector;

/**
 * Injects one SignupActivity. AppComponent builds a fresh one for each instance through Factory.
 */
public interface SignupActivitySubcomponent extends AndroidInjector<SignupActivity> {
  interface Factory extends AndroidInjector.Factory<SignupActivity> {
    @Override
    SignupActivitySubcomponent create(SignupActivity instance);
  }
}
