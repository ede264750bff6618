/*
 * Supplies Moxy with a new WarningViewState as the view state for WarningPresenter.
 */
package com.gardalix.contracts.home.warning_dialog

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.WarningViewState

class `WarningPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = WarningViewState()
}
