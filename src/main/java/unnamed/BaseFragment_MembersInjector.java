/*
 * Fills BaseFragment's injected member. injectMembers asks the provider for a
 * DispatchingAndroidInjector and passes it to the static injectAndroidInjector, which writes the
 * field. Component code can call the static method without an instance.
 */
package unnamed;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

/**
 * Sets the injected members of BaseFragment. Each inject method writes one member and builds
 * nothing.
 */
public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public BaseFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<BaseFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new BaseFragment_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // The provider is consulted for each fragment instance injected.
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  public static void injectAndroidInjector(BaseFragment instance, DispatchingAndroidInjector<Object> androidInjector) {
    // A direct field write, so the field must stay reachable from this class.
    instance.androidInjector = androidInjector;
  }
}
