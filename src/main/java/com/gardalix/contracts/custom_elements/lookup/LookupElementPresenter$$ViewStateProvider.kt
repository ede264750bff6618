/*
 * Supplies Moxy with a new LookupElementViewState whenever a view state is needed for
 * LookupElementPresenter.
 */
package com.gardalix.contracts.custom_elements.lookup

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.LookupElementViewState

class `LookupElementPresenter$$ViewStateProvider` :
    ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return LookupElementViewState()
    }
}
