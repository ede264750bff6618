/*
 * Supplies Moxy with a new ValidationViewState for ValidationPresenter's view on every
 * getViewState call.
 */
package com.gardalix.contracts.detail.validation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.ValidationViewState

class `ValidationPresenter$$ViewStateProvider`: ViewStateProvider()
{
    override fun getViewState(): MvpViewState<out MvpView?>
    {
        return ValidationViewState()
    }
}
