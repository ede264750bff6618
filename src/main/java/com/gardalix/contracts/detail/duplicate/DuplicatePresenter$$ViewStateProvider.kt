/*
 * Supplies the presenter's view state: each getViewState call builds and returns a new
 * DuplicateViewState.
 */
package com.gardalix.contracts.detail.duplicate

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

import unnamed.DuplicateViewState

class `DuplicatePresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return DuplicateViewState()
    }

}
