/*
 * Returns a new AnalyticsViewState, cast to MvpViewState<out MvpView>, each time Moxy's
 * ViewStateProvider asks for a view state.
 */
package com.gardalix.contracts.home

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.AnalyticsViewState

class `AnalyticsPresenter$$ViewStateProvider` : ViewStateProvider() {
    @Suppress("UNCHECKED_CAST")
    override fun getViewState(): MvpViewState<out MvpView> = AnalyticsViewState() as MvpViewState<out MvpView>
}
