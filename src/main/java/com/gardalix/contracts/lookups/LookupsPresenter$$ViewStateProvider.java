/*
 * Supplies a new LookupsViewState whenever a view state is requested for LookupsPresenter.
 */
package com.gardalix.contracts.lookups;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class LookupsPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new LookupsViewState();
    }
}
