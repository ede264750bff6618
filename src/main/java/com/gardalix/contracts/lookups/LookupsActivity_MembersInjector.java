/*
 * Dagger members injector for LookupsActivity. injectMembers hands off to the static
 * injectPresenter, which stores the Provider of LookupsPresenter itself in the activity's
 * presenterFactory field. No presenter is built during injection, and each later get() on that
 * field asks the provider for one.
 */
package com.gardalix.contracts.lookups;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class LookupsActivity_MembersInjector implements MembersInjector<LookupsActivity> {
    private final Provider<LookupsPresenter> presenterFactoryProvider;

    public LookupsActivity_MembersInjector(Provider<LookupsPresenter> presenterFactoryProvider) {
        this.presenterFactoryProvider = presenterFactoryProvider;
    }

    public static MembersInjector<LookupsActivity> create(
            Provider<LookupsPresenter> presenterFactoryProvider) {
        return new LookupsActivity_MembersInjector(presenterFactoryProvider);
    }

    @Override
    public void injectMembers(LookupsActivity instance) {
        injectPresenter(instance, presenterFactoryProvider);
    }

    public static void injectPresenter(
            LookupsActivity instance, Provider<LookupsPresenter> presenterFactoryProvider) {
        instance.presenterFactory = presenterFactoryProvider;
    }
}
