/*
 * Registers PdfFragment's one presenter field with Moxy. The presenter is built through the
 * fragment's providePresenter and then assigned to its presenter field.
 */
package com.gardalix.contracts.pdf

import java.util.ArrayList
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `PdfFragment$$PresentersBinder` : PresenterBinder<PdfFragment>() {
    override fun getPresenterFields(): List<PresenterField<in PdfFragment>> {
        val result: MutableList<PresenterField<in PdfFragment>> = ArrayList(1)
        result.add(PresenterFieldBinding())
        return result
    }

    inner class PresenterFieldBinding : PresenterField<PdfFragment>("presenter", null, PdfPresenter::class.java) {
        override fun bind(target: PdfFragment, moxyPresenter: MvpPresenter<*>) {
            // The cast matches the PdfPresenter class passed to the PresenterField constructor.
            target.presenter = moxyPresenter as PdfPresenter
        }

        override fun providePresenter(target: PdfFragment): MvpPresenter<*> {
            return target.providePresenter()
        }
    }
}
