package com.gardalix.contracts.lookups;

import unnamed.PresenterProvider;
import unnamed.g62;

public final class LookupsActivity_MembersInjector implements g62<LookupsActivity> {
    /**
     * Stores the provider itself on the activity. No presenter is created here.
     */
    public static void injectPresenter(
            LookupsActivity instance, PresenterProvider<LookupsPresenter> presenterFactoryProvider) {
        instance.presenterFactory = presenterFactoryProvider;
    }
}
