package com.gardalix.data.preferences;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds SyncInfoPreferences from its providers. It holds no instance, so each get() makes a new
 * one.
 */
public final class SyncInfoPreferences_Factory implements Factory<SyncInfoPreferences> {
  private final Provider<Context> contextProvider;

  public SyncInfoPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SyncInfoPreferences get() {
    return newInstance(contextProvider.get());
  }

  public static SyncInfoPreferences_Factory create(Provider<Context> contextProvider) {
    return new SyncInfoPreferences_Factory(contextProvider);
  }

  public static SyncInfoPreferences newInstance(Context context) {
    return new SyncInfoPreferences(context);
  }
}
