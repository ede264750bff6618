/*
 * Returns a new ValidationViewState on each call, giving Moxy the view state that sits between
 * ValidationPresenter and its view.
 */
package com.gardalix.contracts.elements.invoice.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.ValidationViewState

class `ValidationPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView?> {
        return ValidationViewState()
    }
}
