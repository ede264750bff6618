package unnamed;

import com.gardalix.contracts.login.LoginActivity;
import dagger.android.AndroidInjector;

/**
 * Injects one LoginActivity. AppComponent builds a fresh one for each instance through Factory.
 */
public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
  interface Factory extends AndroidInjector.Factory<LoginActivity> {
    @Override
    LoginActivitySubcomponent create(LoginActivity instance);
  }
}
