/*
 * Moxy builds the presenter through the activity's providePresenter and then calls bind to store
 * it. providePresenter reads the lateinit presenterProvider, so that provider must be injected
 * before Moxy asks.
 */
package com.gardalix.contracts.photo_editor

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * The binder Moxy looks up for PhotoEditorActivity: the single presenter field, created through
 * providePresenter.
 */
class `PhotoEditorActivity$$PresentersBinder` : PresenterBinder<PhotoEditorActivity>() {
    override fun getPresenterFields(): List<PresenterField<in PhotoEditorActivity>> =
        listOf(object : PresenterField<PhotoEditorActivity>("presenter", null, PhotoEditorPresenter::class.java) {
            override fun bind(target: PhotoEditorActivity, presenter: MvpPresenter<*>) {
                // The cast relies on PhotoEditorPresenter being the class passed to the field.
                target.presenter = presenter as PhotoEditorPresenter
            }

            override fun providePresenter(delegated: PhotoEditorActivity): MvpPresenter<*> = delegated.providePresenter()
        })
}
