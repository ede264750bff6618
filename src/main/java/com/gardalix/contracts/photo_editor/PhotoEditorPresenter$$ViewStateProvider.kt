/*
 * Gives Moxy a new PhotoEditorViewState on each getViewState call; no instance is kept between
 * calls.
 */
package com.gardalix.contracts.photo_editor

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.PhotoEditorViewState

class `PhotoEditorPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = PhotoEditorViewState()
}
