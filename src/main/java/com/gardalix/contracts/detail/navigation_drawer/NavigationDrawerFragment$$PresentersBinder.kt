/*
 * Lets Moxy build NavigationDrawerFragment's presenter through the fragment's own createPresenter,
 * then stores that instance in the fragment's presenter property.
 */
package com.gardalix.contracts.detail.navigation_drawer

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Moxy binder for the single presenter field of NavigationDrawerFragment.
 */
class `NavigationDrawerFragment$$PresentersBinder` : PresenterBinder<NavigationDrawerFragment>() {

    override fun getPresenterFields(): List<PresenterField<in NavigationDrawerFragment>> {
        // Capacity 1 matches the one field added.
        val presenters = ArrayList<PresenterField<in NavigationDrawerFragment>>(1)
        presenters.add(PresenterBinding())
        return presenters
    }

    inner class PresenterBinding : PresenterField<NavigationDrawerFragment>("presenter", null, NavigationDrawerPresenter::class.java) {
        override fun bind(target: NavigationDrawerFragment, presenter: MvpPresenter<*>) {
            // The cast relies on the class given to the field; a presenter of another type would
            // throw ClassCastException.
            target.presenter = presenter as NavigationDrawerPresenter
        }

        override fun providePresenter(delegated: NavigationDrawerFragment): MvpPresenter<*> {
            return delegated.createPresenter()
        }
    }
}
