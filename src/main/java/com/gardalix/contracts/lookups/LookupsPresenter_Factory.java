package com.gardalix.contracts.lookups;

import unnamed.Analytics;
import unnamed.PresenterProvider;
import unnamed.Repository;
import unnamed.SchedulerProvider;
import unnamed.jv0;

public final class LookupsPresenter_Factory implements jv0<LookupsPresenter> {
    private final PresenterProvider<Repository> firstProvider;

    private final PresenterProvider<SchedulerProvider> secondProvider;

    private final PresenterProvider<Analytics> thirdProvider;

    public LookupsPresenter_Factory(
            PresenterProvider<Repository> firstProvider,
            PresenterProvider<SchedulerProvider> secondProvider,
            PresenterProvider<Analytics> thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    /**
     * Each call asks every provider for a value and builds a new presenter, so two calls give two
     * separate instances.
     */
    @Override
    public LookupsPresenter get() {
        return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get());
    }

    public static LookupsPresenter_Factory create(
            PresenterProvider<Repository> firstProvider,
            PresenterProvider<SchedulerProvider> secondProvider,
            PresenterProvider<Analytics> thirdProvider) {
        return new LookupsPresenter_Factory(firstProvider, secondProvider, thirdProvider);
    }

    /**
     * Builds the presenter directly, without providers. The argument order must match the
     * LookupsPresenter constructor: repository, schedulers, analytics.
     */
    public static LookupsPresenter newInstance(
            Repository firstProvider, SchedulerProvider secondProvider, Analytics analytics) {
        return new LookupsPresenter(firstProvider, secondProvider, analytics);
    }
}
