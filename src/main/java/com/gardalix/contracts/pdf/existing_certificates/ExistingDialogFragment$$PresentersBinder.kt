/*
 * Tells Moxy that ExistingDialogFragment has one presenter field, named "presenter", of type
 * PdfPresenter. The presenter is created through the fragment's providePresenter and stored back
 * into that field by bind.
 */
package com.gardalix.contracts.pdf.existing_certificates

import com.gardalix.contracts.pdf.PdfPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `ExistingDialogFragment$$PresentersBinder` : PresenterBinder<ExistingDialogFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in ExistingDialogFragment>> {
        return mutableListOf(PdfPresenterField())
    }

    inner class PdfPresenterField : PresenterField<ExistingDialogFragment>(
        "presenter",
        null,
        PdfPresenter::class.java
    ) {

        override fun bind(target: ExistingDialogFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if Moxy passes anything other than a
            // PdfPresenter.
            target.presenter = presenter as PdfPresenter
        }

        override fun providePresenter(target: ExistingDialogFragment): MvpPresenter<*> = target.providePresenter()
    }

}
