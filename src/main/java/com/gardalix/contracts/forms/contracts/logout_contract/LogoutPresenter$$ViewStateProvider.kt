/*
 * Returns a new LogoutViewState each time Moxy's ViewStateProvider asks this class for a view
 * state.
 */
package com.gardalix.contracts.forms.contracts.logout_contract

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.LogoutViewState

class `LogoutPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = LogoutViewState()
}
