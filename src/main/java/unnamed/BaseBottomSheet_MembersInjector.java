/*
 * Writes a DispatchingAndroidInjector into an MvpBottomSheetFragment. injectMembers takes one from
 * the provider and passes it to the static injectAndroidInjector, which assigns the field
 * directly. The static form lets component code inject without an injector instance.
 */
package unnamed;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

/**
 * Sets the injected members of MvpBottomSheetFragment. Each inject method writes one member and
 * builds nothing.
 */
public final class BaseBottomSheet_MembersInjector implements MembersInjector<MvpBottomSheetFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public BaseBottomSheet_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<MvpBottomSheetFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new BaseBottomSheet_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(MvpBottomSheetFragment instance) {
    // The provider is queried on each injection, so every fragment gets whatever that provider
    // returns at the time.
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  public static void injectAndroidInjector(MvpBottomSheetFragment instance, DispatchingAndroidInjector<Object> androidInjector) {
    // A plain field write, so the field must stay visible to this class.
    instance.androidInjector = androidInjector;
  }
}
