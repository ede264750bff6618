/*
 * Supplies the Moxy view state for the signature screen, building a new SignatureViewState on
 * every call.
 */
package com.gardalix.contracts.signature.contract

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.SignatureViewState

class `SignaturePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = SignatureViewState()
}
