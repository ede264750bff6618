package unnamed;

import com.gardalix.SplashActivity;
import dagger.android.AndroidInjector;

/**
 * Injects one SplashActivity. AppComponent builds a fresh one for each instance through Factory.
 */
public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
  interface Factory extends AndroidInjector.Factory<SplashActivity> {
    @Override
    SplashActivitySubcomponent create(SplashActivity instance);
  }
}
