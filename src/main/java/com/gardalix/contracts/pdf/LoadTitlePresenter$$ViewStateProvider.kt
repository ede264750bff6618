package com.gardalix.contracts.pdf

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.CertificatesListViewState

/**
 * Gives LoadTitlePresenter a CertificatesListViewState as its view state.
 */
class `LoadTitlePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return CertificatesListViewState()
    }
}
