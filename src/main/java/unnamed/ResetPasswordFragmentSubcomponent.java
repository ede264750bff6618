package unnamed;

import com.gardalix.contracts.reset_password.ResetPasswordFragment;
import dagger.android.AndroidInjector;

/**
 * Injects one ResetPasswordFragment. AppComponent builds a fresh one for each instance through
 * Factory.
 */
public interface ResetPasswordFragmentSubcomponent extends AndroidInjector<ResetPasswordFragment> {
  interface Factory extends AndroidInjector.Factory<ResetPasswordFragment> {
    @Override
    ResetPasswordFragmentSubcomponent create(ResetPasswordFragment instance);
  }
}
