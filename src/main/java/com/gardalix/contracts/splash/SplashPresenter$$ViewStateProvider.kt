/*
 * Supplies the Moxy view state for the splash screen, building a new SplashViewState on every
 * call.
 */
package com.gardalix.contracts.splash

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.SplashViewState

class `SplashPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = SplashViewState()
}
