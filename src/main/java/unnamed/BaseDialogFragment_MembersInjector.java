/*
 * Injects BaseDialogFragment. injectMembers gets a DispatchingAndroidInjector from the provider
 * and hands it to the static injectAndroidInjector, which stores it in the fragment's field.
 * Component code can also call the static method directly.
 */
package unnamed;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

/**
 * Sets the injected members of BaseDialogFragment. Each inject method writes one member and builds
 * nothing.
 */
public final class BaseDialogFragment_MembersInjector implements MembersInjector<BaseDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public BaseDialogFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<BaseDialogFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new BaseDialogFragment_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(BaseDialogFragment instance) {
    // The provider is asked again for each fragment injected, so sharing depends on its scoping.
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  public static void injectAndroidInjector(BaseDialogFragment instance, DispatchingAndroidInjector<Object> androidInjector) {
    // Direct assignment, which needs the field to be reachable from this class.
    instance.androidInjector = androidInjector;
  }
}
