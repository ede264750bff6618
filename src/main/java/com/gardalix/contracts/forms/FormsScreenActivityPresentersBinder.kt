/*
 * Tells Moxy which presenter fields FormsScreenActivity has, how to create each presenter and how
 * to store it back into the activity. The list holds the downloader field, then the screen field,
 * then every field from the SyncableMvpActivity binder, so the base class's presenters are bound
 * as well.
 */
package com.gardalix.contracts.forms

import com.gardalix.contracts.base.syncable.`SyncableMvpActivity$$PresentersBinder`
import com.gardalix.contracts.forms.contracts.form_downloader_contract.FormDownloaderPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `FormsScreenActivity$$PresentersBinder` : PresenterBinder<FormsScreenActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in FormsScreenActivity>> {
        return mutableListOf<PresenterField<in FormsScreenActivity>>().apply {
            add(FormDownloaderPresenterField())
            add(FormsScreenPresenterField())
            addAll(`SyncableMvpActivity$$PresentersBinder`().presenterFields)
        }
    }

    inner class FormsScreenPresenterField : PresenterField<FormsScreenActivity>(
        "formsScreenPresenter", null, FormsScreenPresenter::class.java
    ) {
        override fun bind(target: FormsScreenActivity, presenter: MvpPresenter<*>) {
            target.formsScreenPresenter = presenter as FormsScreenPresenter
        }

        override fun providePresenter(delegated: FormsScreenActivity): MvpPresenter<*> {
            return delegated.provideFormsScreenPresenter()
        }
    }

    /**
     * Same pattern for formDownloaderPresenter.
     */
    inner class FormDownloaderPresenterField : PresenterField<FormsScreenActivity>(
        "formDownloaderPresenter",
        null,
        FormDownloaderPresenter::class.java
    ) {
        override fun bind(target: FormsScreenActivity, presenter: MvpPresenter<*>) {
            target.formDownloaderPresenter = presenter as FormDownloaderPresenter
        }

        override fun providePresenter(delegated: FormsScreenActivity): MvpPresenter<*> {
            return delegated.provideFormDownloaderPresenter()
        }
    }
}
