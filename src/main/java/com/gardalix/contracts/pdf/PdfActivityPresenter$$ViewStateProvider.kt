/*
 * Supplies a PdfActivityViewState as the view state between PdfActivityPresenter and its view.
 */
package com.gardalix.contracts.pdf

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.PdfActivityViewState

class `PdfActivityPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return PdfActivityViewState()
    }
}
