/*
 * Tells Moxy which DuplicateDialogFragment field receives a DuplicatePresenter. It also says how
 * that presenter is created and how it is assigned back to the fragment.
 */
package com.gardalix.contracts.detail.duplicate

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `DuplicateDialogFragment$$PresentersBinder` :
    PresenterBinder<DuplicateDialogFragment>() {

    override fun getPresenterFields(): List<PresenterField<in DuplicateDialogFragment>> {
        return mutableListOf<PresenterField<in DuplicateDialogFragment>>().apply {
            add(DuplicatePresenterField())
        }
    }

    /**
     * Describes the duplicatePresenter field and the DuplicatePresenter class that fills it.
     */
    inner class DuplicatePresenterField :
        PresenterField<DuplicateDialogFragment>(
            "duplicatePresenter",
            null,
            DuplicatePresenter::class.java
        ) {

        override fun bind(delegated: DuplicateDialogFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if Moxy passes any presenter other than a
            // DuplicatePresenter.
            delegated.duplicatePresenter = presenter as DuplicatePresenter
        }

        override fun providePresenter(delegated: DuplicateDialogFragment): MvpPresenter<*> {
            // Delegates to the fragment's createPresenter, so presenterProvider must be assigned
            // before Moxy asks for the presenter.
            return delegated.createPresenter()
        }
    }
}
