/*
 * Dagger factory that builds a LookupsPresenter from providers of a RecordLookupsRepository, a
 * SchedulerProvider and Analytics. create only wraps the providers. get() resolves one value from
 * each provider on every call and passes them to newInstance, which runs the constructor, so
 * whether dependencies are shared depends on how each provider is scoped.
 */
package com.gardalix.contracts.lookups;

import unnamed.Analytics;
import javax.inject.Provider;
import unnamed.RecordLookupsRepository;
import unnamed.SchedulerProvider;
import dagger.internal.Factory;

public final class LookupsPresenter_Factory implements Factory<LookupsPresenter> {
    private final Provider<RecordLookupsRepository> firstProvider;

    private final Provider<SchedulerProvider> secondProvider;

    private final Provider<Analytics> thirdProvider;

    public LookupsPresenter_Factory(
            Provider<RecordLookupsRepository> firstProvider,
            Provider<SchedulerProvider> secondProvider,
            Provider<Analytics> thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    @Override
    public LookupsPresenter get() {
        return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get());
    }

    public static LookupsPresenter_Factory create(
            Provider<RecordLookupsRepository> firstProvider,
            Provider<SchedulerProvider> secondProvider,
            Provider<Analytics> thirdProvider) {
        return new LookupsPresenter_Factory(firstProvider, secondProvider, thirdProvider);
    }

    /**
     * Arguments reach the constructor in the order repository, scheduler provider, analytics; here
     * firstProvider and secondProvider are already resolved values, not providers.
     */
    public static LookupsPresenter newInstance(
            RecordLookupsRepository firstProvider, SchedulerProvider secondProvider, Analytics analytics) {
        return new LookupsPresenter(firstProvider, secondProvider, analytics);
    }
}
