/*
 * Gives Moxy a new SyncViewState on each getViewState call; no instance is kept between calls.
 */
package com.gardalix.contracts.forms.contracts.form_downloader_contract

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.SyncViewState

class `FormDownloaderPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = SyncViewState()
}
