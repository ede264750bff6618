/*
 * Hands Moxy a new RecordGroupViewState whenever the presenter's view state is requested.
 */
package com.gardalix.contracts.record_groups

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.RecordGroupViewState

class `RecordGroupListPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return RecordGroupViewState()
    }

}
