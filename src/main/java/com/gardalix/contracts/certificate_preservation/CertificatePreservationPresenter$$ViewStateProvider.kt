/*
 * Moxy view-state provider whose getViewState builds and returns a new
 * CertificatePreservationViewState on every call, typed as a view state for any MvpView.
 */
package com.gardalix.contracts.certificate_preservation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.CertificatePreservationViewState

open class `CertificatePreservationPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView?> {
        return CertificatePreservationViewState()
    }
}
