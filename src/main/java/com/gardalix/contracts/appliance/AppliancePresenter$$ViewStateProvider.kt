/*
 * Supplies Moxy with a ContactsViewState for AppliancePresenter, cast to the generic MvpViewState
 * type Moxy expects.
 */
package com.gardalix.contracts.appliance

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.ContactsViewState

class `AppliancePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<MvpView> =
            ContactsViewState() as MvpViewState<MvpView>
}
