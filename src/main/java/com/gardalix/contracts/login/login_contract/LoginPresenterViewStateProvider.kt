/*
 * Supplies the Moxy view state for LoginPresenter, creating a new LoginViewState on each call.
 */
package com.gardalix.contracts.login.login_contract

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.LoginViewState

open class `LoginPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = LoginViewState()
}
