package unnamed;

import com.gardalix.contracts.reset_password.ResetPasswordActivity;
import dagger.android.AndroidInjector;

/**
 * Injects one ResetPasswordActivity. AppComponent builds a fresh one for each instance through
 * Factory.
 */
public interface ResetPasswordActivitySubcomponent extends AndroidInjector<ResetPasswordActivity> {
  interface Factory extends AndroidInjector.Factory<ResetPasswordActivity> {
    @Override
    ResetPasswordActivitySubcomponent create(ResetPasswordActivity instance);
  }
}
