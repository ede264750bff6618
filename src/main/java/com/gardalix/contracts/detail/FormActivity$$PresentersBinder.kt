/*
 * Tells Moxy which presenters FormActivity holds and how to create and store each one. Each field
 * entry asks the activity's provide method for a presenter, and bind casts it into the matching
 * field. The returned list holds the three FormActivity fields followed by those of
 * SyncableMvpActivity, so the parent's presenters are bound as well.
 */
package com.gardalix.contracts.detail

import com.gardalix.contracts.base.syncable.`SyncableMvpActivity$$PresentersBinder`
import com.gardalix.contracts.certificate_preservation.CertificatePreservationPresenter
import com.gardalix.contracts.detail.validation.ValidationPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the activity's three presenter fields, then those of SyncableMvpActivity.
 */
class `FormActivity$$PresentersBinder` : PresenterBinder<FormActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in FormActivity>> {
        val presenterFields = mutableListOf<PresenterField<in FormActivity>>()
        presenterFields.add(ValidationPresenterBinder())
        presenterFields.add(CertificatePreservationPresenterBinder())
        presenterFields.add(FormFillingPresenterBinder())
        // A new parent binder is made on each call, and its fields come after the activity's own
        // three.
        presenterFields.addAll(`SyncableMvpActivity$$PresentersBinder`().presenterFields)
        return presenterFields
    }

    /**
     * The tag matches the activity field that bind writes.
     */
    inner class ValidationPresenterBinder : PresenterField<FormActivity>(
            "validationPresenter",
            null,
            ValidationPresenter::class.java
    ) {
        override fun bind(target: FormActivity, presenter: MvpPresenter<*>) {
            target.validationPresenter = presenter as ValidationPresenter
        }

        /**
         * This goes through provideValidationPresenter, which reads validationPresenterProvider
         * with !!, so that provider must be set before Moxy asks for the presenter.
         */
        override fun providePresenter(target: FormActivity): MvpPresenter<*> = target.provideValidationPresenter()
    }

    inner class CertificatePreservationPresenterBinder : PresenterField<FormActivity>(
            "certificatePreservationPresenter",
            null,
            CertificatePreservationPresenter::class.java
    ) {
        override fun bind(target: FormActivity, presenter: MvpPresenter<*>) {
            target.certificatePreservationPresenter = presenter as CertificatePreservationPresenter
        }

        override fun providePresenter(target: FormActivity): MvpPresenter<*> = target.provideCertificatePreservationPresenter()
    }

    inner class FormFillingPresenterBinder : PresenterField<FormActivity>(
            "formFillingPresenter",
            null,
            FormFillingPresenter::class.java
    ) {
        override fun bind(target: FormActivity, presenter: MvpPresenter<*>) {
            // The cast matches the presenter class passed to this field above.
            target.formFillingPresenter = presenter as FormFillingPresenter
        }

        override fun providePresenter(target: FormActivity): MvpPresenter<*> = target.provideFormFillingPresenter()
    }
}
