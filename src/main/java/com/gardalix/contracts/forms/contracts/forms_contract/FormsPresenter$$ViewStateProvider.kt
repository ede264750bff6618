/*
 * Gives Moxy a new FormsScreenViewState on each getViewState call; no instance is kept between
 * calls.
 */
package com.gardalix.contracts.forms.contracts.forms_contract

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.FormsScreenViewState

class `FormsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = FormsScreenViewState()
}
