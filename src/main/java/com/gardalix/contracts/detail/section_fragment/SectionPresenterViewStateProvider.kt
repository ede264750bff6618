package com.gardalix.contracts.detail.section_fragment

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.SectionViewState

// Moxy finds this provider by the presenter's class name
class `SectionPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Each call returns a new SectionViewState instance.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return SectionViewState()
    }
}
