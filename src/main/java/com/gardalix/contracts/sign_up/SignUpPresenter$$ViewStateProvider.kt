/*
 * Hands Moxy a newly built SignUpMvpViewState on every getViewState call; nothing is cached or
 * shared between calls.
 */
package com.gardalix.contracts.sign_up

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.SignUpMvpViewState

class `SignUpPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return SignUpMvpViewState()
    }

}
