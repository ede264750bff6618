/*
 * Moxy view-state provider whose getViewState builds and returns a new CertificateViewState on
 * every call, typed as a view state for any MvpView.
 */
package com.gardalix.contracts.base.syncable

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.CertificateViewState

open class `SyncablePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView?> {
        return CertificateViewState()
    }
}
