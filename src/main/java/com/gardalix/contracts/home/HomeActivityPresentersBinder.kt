/*
 * Tells Moxy which presenter fields HomeActivity has. Each field class gets its presenter from the
 * activity's @ProvidePresenter method and binds the returned instance into the matching lateinit
 * property by cast. The fields from SyncableMvpActivity's binder are appended, so the base class
 * presenters are bound too.
 */
package com.gardalix.contracts.home

import com.gardalix.contracts.base.syncable.`SyncableMvpActivity$$PresentersBinder`
import com.gardalix.contracts.home.home_contract.HomePresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `HomeActivity$$PresentersBinder` : PresenterBinder<HomeActivity>() {

    override fun getPresenterFields(): List<PresenterField<in HomeActivity>> {
        // The initial capacity of 2 covers the two fields here; addAll grows the list to hold the
        // base class fields.
        val presenters = ArrayList<PresenterField<in HomeActivity>>(2)
        presenters.add(AnalyticsPresenterField())
        presenters.add(HomePresenterField())
        presenters.addAll(`SyncableMvpActivity$$PresentersBinder`().getPresenterFields())
        return presenters
    }

    inner class HomePresenterField : PresenterField<HomeActivity>("homePresenter",
            null, HomePresenter::class.java) {

        override fun bind(target: HomeActivity, presenter: MvpPresenter<*>) {
            target.homePresenter = presenter as HomePresenter
        }

        override fun providePresenter(delegateToProvide: HomeActivity): MvpPresenter<*> {
            return delegateToProvide.provideHomePresenter()
        }
    }

    inner class AnalyticsPresenterField : PresenterField<HomeActivity>("analyticsPresenter",
        null, AnalyticsPresenter::class.java) {

        override fun bind(target: HomeActivity, presenter: MvpPresenter<*>) {
            target.analyticsPresenter = presenter as AnalyticsPresenter
        }

        override fun providePresenter(delegateToProvide: HomeActivity): MvpPresenter<*> {
            return delegateToProvide.provideAnalyticsPresenter()
        }
    }
}
