package com.gardalix.data;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds ConnectionService from its providers. It holds no instance, so each get() makes a new
 * one.
 */
public final class ConnectionService_Factory implements Factory<ConnectionService> {
  private final Provider<Context> contextProvider;

  public ConnectionService_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectionService get() {
    return newInstance(contextProvider.get());
  }

  public static ConnectionService_Factory create(Provider<Context> contextProvider) {
    return new ConnectionService_Factory(contextProvider);
  }

  public static ConnectionService newInstance(Context context) {
    return new ConnectionService(context);
  }
}
