/*
 * Hands Moxy a new SettingsViewState for SettingsPresenter each time getViewState is called.
 */
package com.gardalix.contracts.settings.contract

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.SettingsViewState

class `SettingsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = SettingsViewState()
}
