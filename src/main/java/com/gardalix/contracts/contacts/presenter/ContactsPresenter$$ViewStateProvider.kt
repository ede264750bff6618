/*
 * Hands Moxy a new ContactsView2ViewState each time it asks for ContactsPresenter's view state.
 */
package com.gardalix.contracts.contacts.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.ContactsView2ViewState as ContactsViewState

class `ContactsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = ContactsViewState()
}
