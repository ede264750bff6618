/*
 * Supplies Moxy with a new ContactsListViewState as the view state for HomePresenter.
 */
package com.gardalix.contracts.home.home_contract

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.ContactsListViewState

class `HomePresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = ContactsListViewState()
}
