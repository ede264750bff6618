/*
 * Gives Moxy a new FormFillingViewState on each getViewState call; no instance is kept between
 * calls.
 */
package com.gardalix.contracts.detail

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.FormFillingViewState

class `FormFillingPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = FormFillingViewState()
}
