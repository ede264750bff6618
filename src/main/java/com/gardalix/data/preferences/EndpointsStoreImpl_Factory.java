package com.gardalix.data.preferences;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds EndpointsStoreImpl from its providers. It holds no instance, so each get() makes a new
 * one.
 */
public final class EndpointsStoreImpl_Factory implements Factory<EndpointsStoreImpl> {
  private final Provider<Context> contextProvider;

  public EndpointsStoreImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public EndpointsStoreImpl get() {
    return newInstance(contextProvider.get());
  }

  public static EndpointsStoreImpl_Factory create(Provider<Context> contextProvider) {
    return new EndpointsStoreImpl_Factory(contextProvider);
  }

  public static EndpointsStoreImpl newInstance(Context context) {
    return new EndpointsStoreImpl(context);
  }
}
