/*
 * Supplies Moxy with a new ExistingCertificatesViewState on every request for the certificates
 * presenter's view state.
 */
package com.gardalix.contracts.pdf.existing_certificates

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.ExistingCertificatesViewState

class `ExistingCertificatesPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return ExistingCertificatesViewState()
    }
}
