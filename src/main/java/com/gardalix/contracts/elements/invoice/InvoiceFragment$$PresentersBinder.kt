/*
 * Lets Moxy build and assign InvoiceFragment's two presenters. getPresenterFields returns the
 * invoice field first and the validation field second. For each field, Moxy takes an instance from
 * the fragment's matching provider method, then bind casts it and writes it into the fragment
 * property.
 */
package com.gardalix.contracts.elements.invoice

import com.gardalix.contracts.elements.invoice.mvp.InvoicePresenter
import com.gardalix.contracts.elements.invoice.mvp.ValidationPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Moxy binder for the invoice and validation presenters of InvoiceFragment; both come from the
 * fragment's providers, so they must be injected before Moxy binds.
 */
class `InvoiceFragment$$PresentersBinder` : PresenterBinder<InvoiceFragment>() {

    override fun getPresenterFields(): List<PresenterField<in InvoiceFragment>> {
        // Capacity 2 matches the two fields added below.
        val presenters = ArrayList<PresenterField<in InvoiceFragment>>(2)
        presenters.add(PresenterBinding())
        presenters.add(ValidationPresenterField())
        return presenters
    }

    inner class PresenterBinding : PresenterField<InvoiceFragment>("presenter", null, InvoicePresenter::class.java) {
        override fun bind(target: InvoiceFragment, presenter: MvpPresenter<*>) {
            // The cast relies on the class passed to the field; a presenter of any other type
            // would throw ClassCastException here.
            target.presenter = presenter as InvoicePresenter
        }

        override fun providePresenter(delegated: InvoiceFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }

    inner class ValidationPresenterField : PresenterField<InvoiceFragment>("validationPresenter", null, ValidationPresenter::class.java) {
        override fun bind(target: InvoiceFragment, presenter: MvpPresenter<*>) {
            target.validationPresenter = presenter as ValidationPresenter
        }

        override fun providePresenter(delegated: InvoiceFragment): MvpPresenter<*> {
            return delegated.provideValidationPresenter()
        }
    }
}
