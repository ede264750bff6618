/*
 * Returns a new ResetPasswordViewState on each call, which Moxy uses as ResetPasswordPresenter's
 * view state.
 */
package com.gardalix.contracts.reset_password

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.ResetPasswordViewState

class `ResetPasswordPresenter$$ViewStateProvider`: ViewStateProvider(){
    override fun getViewState(): MvpViewState<out MvpView> {
        return ResetPasswordViewState()
    }
}
