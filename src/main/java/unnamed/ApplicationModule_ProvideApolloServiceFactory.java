/*
 * Supplies ApolloService objects: it takes one ApolloClient from its provider and passes it to
 * ApplicationModule.provideApolloService, which wraps it in a new ApolloService.
 */
package unnamed;

import com.apollographql.apollo.ApolloClient;
import com.gardalix.data.remote.ApolloService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provider of ApplicationModule.provideApolloService. Each get() calls the module again; nothing
 * is cached.
 */
public final class ApplicationModule_ProvideApolloServiceFactory implements Factory<ApolloService> {
  private final ApplicationModule module;

  private final Provider<ApolloClient> okHttpClientProvider;

  public ApplicationModule_ProvideApolloServiceFactory(ApplicationModule module,
      Provider<ApolloClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ApolloService get() {
    // The client is asked for on every call, so each ApolloService wraps whatever client the
    // provider returns at that moment.
    return provideApolloService(module, okHttpClientProvider.get());
  }

  public static ApplicationModule_ProvideApolloServiceFactory create(ApplicationModule module,
      Provider<ApolloClient> okHttpClientProvider) {
    return new ApplicationModule_ProvideApolloServiceFactory(module, okHttpClientProvider);
  }

  public static ApolloService provideApolloService(ApplicationModule instance,
      ApolloClient okHttpClient) {
    // A null from the module becomes a NullPointerException here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideApolloService(okHttpClient));
  }
}
