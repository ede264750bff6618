package unnamed;

import com.gardalix.contracts.reset_password.ConfirmResetPasswordFragment;
import dagger.android.AndroidInjector;

/**
 * Injects one ConfirmResetPasswordFragment. AppComponent builds a fresh one for each instance
 * through Factory.
 */
public interface ConfirmResetPasswordFragmentSubcomponent extends AndroidInjector<ConfirmResetPasswordFragment> {
  interface Factory extends AndroidInjector.Factory<ConfirmResetPasswordFragment> {
    @Override
    ConfirmResetPasswordFragmentSubcomponent create(ConfirmResetPasswordFragment instance);
  }
}
