/*
 * Supplies Moxy with a new SearchViewState whenever a view state is needed for SearchPresenter.
 */
package com.gardalix.contracts.custom_elements.search

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.SearchViewState

class `SearchPresenter$$ViewStateProvider` :
    ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return SearchViewState()
    }

}
