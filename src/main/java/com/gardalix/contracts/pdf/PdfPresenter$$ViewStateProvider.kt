/*
 * Gives Moxy a new PdfViewState on each getViewState call; nothing is kept.
 */
package com.gardalix.contracts.pdf

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.PdfViewState

class `PdfPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = PdfViewState()
}
