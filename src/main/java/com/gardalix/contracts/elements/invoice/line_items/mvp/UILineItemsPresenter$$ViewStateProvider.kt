/*
 * Gives Moxy a new UILineItemsViewState on each getViewState call, so successive calls never share
 * a view state.
 */
package com.gardalix.contracts.elements.invoice.line_items.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.UILineItemsViewState

class `UILineItemsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = UILineItemsViewState()
}
