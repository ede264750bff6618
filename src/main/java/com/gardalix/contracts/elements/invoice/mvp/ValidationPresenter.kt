/*
 * Checks a piece of text and has the view show an error when it is null or empty, and hide the
 * error otherwise.
 */
package com.gardalix.contracts.elements.invoice.mvp

import com.gardalix.contracts.base.mvp.presenter.BaseMvpPresenter
import moxy.InjectViewState
import unnamed.SchedulerProvider
import unnamed.ValidationView

@InjectViewState
class ValidationPresenter(schedulerProvider: SchedulerProvider) :
    BaseMvpPresenter<ValidationView>(schedulerProvider) {
    fun validate(s: String?) {
        // A string of only spaces is not empty here, so it hides the error.
        if (s.isNullOrEmpty()) {
            viewState.showError()
        } else {
            viewState.hideError()
        }
    }
}
