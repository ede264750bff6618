/*
 * Hands Moxy a newly built PasswordMvpViewState on every getViewState call; nothing is cached or
 * shared between calls.
 */
package com.gardalix.contracts.settings.password_block.contract

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.PasswordMvpViewState

class `PasswordUiPresenter$$ViewStateProvider` : ViewStateProvider() {


	override fun getViewState(): MvpViewState<out MvpView> = PasswordMvpViewState()
}
