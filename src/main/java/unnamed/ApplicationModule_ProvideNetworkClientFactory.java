/*
 * Supplies the ApolloClient binding. get() takes an EndpointsStoreImpl from its provider and lets
 * ApplicationModule.provideNetworkClient build the client from it. The static methods let
 * component code skip the factory instance.
 */
package unnamed;

import com.apollographql.apollo.ApolloClient;
import com.gardalix.data.preferences.EndpointsStoreImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provider of ApplicationModule.provideNetworkClient. Each get() calls the module again; nothing
 * is cached.
 */
public final class ApplicationModule_ProvideNetworkClientFactory implements Factory<ApolloClient> {
  private final ApplicationModule module;

  private final Provider<EndpointsStoreImpl> endpointsStoreProvider;

  public ApplicationModule_ProvideNetworkClientFactory(ApplicationModule module,
      Provider<EndpointsStoreImpl> endpointsStoreProvider) {
    this.module = module;
    this.endpointsStoreProvider = endpointsStoreProvider;
  }

  @Override
  public ApolloClient get() {
    // Without scoping on this binding in the component, each get() returns whatever a new module
    // call yields, so clients are not shared through this factory.
    return provideNetworkClient(module, endpointsStoreProvider.get());
  }

  public static ApplicationModule_ProvideNetworkClientFactory create(ApplicationModule module,
      Provider<EndpointsStoreImpl> endpointsStoreProvider) {
    return new ApplicationModule_ProvideNetworkClientFactory(module, endpointsStoreProvider);
  }

  public static ApolloClient provideNetworkClient(ApplicationModule instance,
      EndpointsStoreImpl endpointsStore) {
    // A null client from the module throws NullPointerException here instead of failing at first
    // use.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkClient(endpointsStore));
  }
}
