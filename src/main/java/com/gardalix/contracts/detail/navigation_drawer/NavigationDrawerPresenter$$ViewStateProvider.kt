/*
 * Supplies Moxy with a fresh NavigationDrawerViewState each time it asks for the presenter's view
 * state.
 */
package com.gardalix.contracts.detail.navigation_drawer

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `NavigationDrawerPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = NavigationDrawerViewState()
}
