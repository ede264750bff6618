/*
 * Supplies the Moxy view state for ValidationPresenter, creating a new ValidationViewState on each
 * call.
 */
package com.gardalix.contracts.login.validate_contract

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.ValidationViewState

open class `ValidationPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = ValidationViewState()
}
