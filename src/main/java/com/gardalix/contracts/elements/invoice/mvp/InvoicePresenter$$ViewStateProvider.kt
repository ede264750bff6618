/*
 * Gives Moxy a new InvoiceViewState on each getViewState call; no instance is kept.
 */
package com.gardalix.contracts.elements.invoice.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.InvoiceViewState

class `InvoicePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = InvoiceViewState()
}
