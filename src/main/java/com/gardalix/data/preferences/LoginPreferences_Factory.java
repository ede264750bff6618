package com.gardalix.data.preferences;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds LoginPreferences from its providers. It holds no instance, so each get() makes a new one.
 */
public final class LoginPreferences_Factory implements Factory<LoginPreferences> {
  private final Provider<Context> contextProvider;

  public LoginPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LoginPreferences get() {
    return newInstance(contextProvider.get());
  }

  public static LoginPreferences_Factory create(Provider<Context> contextProvider) {
    return new LoginPreferences_Factory(contextProvider);
  }

  public static LoginPreferences newInstance(Context context) {
    return new LoginPreferences(context);
  }
}
