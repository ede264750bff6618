/*
 * Tells Moxy which presenters to create and assign on ExistingActivity. getPresenterFields builds
 * the list: one field for PdfActivityPresenter, one for CertificateDownloaderPresenter, then every
 * field from the SyncableMvpActivity binder. Each field asks the activity's matching provide
 * method for a new presenter, and bind stores it in the activity's lateinit property. The activity
 * therefore needs its injected providers ready before Moxy asks for presenters.
 */
package com.gardalix.contracts.pdf

import com.gardalix.contracts.base.syncable.`SyncableMvpActivity$$PresentersBinder`
import com.gardalix.contracts.pdf.certificate_downloader.CertificateDownloaderPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `ExistingActivity$$PresentersBinder` :
    PresenterBinder<ExistingActivity>() {

    override fun getPresenterFields(): List<PresenterField<in ExistingActivity>> {
        val presenterFields: MutableList<PresenterField<in ExistingActivity>> =
            ArrayList(2)
        presenterFields.add(PdfActivityPresenterField())
        presenterFields.add(CertificateDownloaderPresenterField())
        // The base class's presenter fields go after this class's own two. This lets the
        // presenters the activity inherits be bound on the same pass.
        presenterFields.addAll(`SyncableMvpActivity$$PresentersBinder`().getPresenterFields())
        return presenterFields
    }

    inner class PdfActivityPresenterField :
        PresenterField<ExistingActivity>(
            "pdfActivityPresenter",
            null,
            PdfActivityPresenter::class.java
        ) {

        override fun bind(target: ExistingActivity, presenter: MvpPresenter<*>) {
            // The cast matches the class given to the constructor above. A provider returning
            // another type would throw ClassCastException here.
            target.pdfActivityPresenter = presenter as PdfActivityPresenter
        }

        override fun providePresenter(delegated: ExistingActivity): MvpPresenter<*> {
            return delegated.providePdfActivityPresenter()
        }
    }

    inner class CertificateDownloaderPresenterField
        : PresenterField<ExistingActivity>(
        "certificateDownloaderPresenter",
        null,
        CertificateDownloaderPresenter::class.java
    ) {

        override fun bind(target: ExistingActivity, presenter: MvpPresenter<*>) {
            target.certificateDownloaderPresenter = presenter as CertificateDownloaderPresenter
        }

        override fun providePresenter(delegated: ExistingActivity): MvpPresenter<*> {
            return delegated.provideCertificateDownloaderPresenter()
        }

    }

}
