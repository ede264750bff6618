/*
 * Returns a new FormsScreenViewState on every getViewState call; no instance is cached.
 */
package com.gardalix.contracts.forms

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.FormsScreenViewState

class `FormsScreenPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return FormsScreenViewState()
    }
}
