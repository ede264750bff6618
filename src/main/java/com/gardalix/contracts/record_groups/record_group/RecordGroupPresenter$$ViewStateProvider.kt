/*
 * Supplies Moxy with the view state for RecordGroupPresenter by returning a new
 * RecordGroupViewState2 on each call.
 */
package com.gardalix.contracts.record_groups.record_group

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

import unnamed.RecordGroupViewState2

class `RecordGroupPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return RecordGroupViewState2()
    }
}
