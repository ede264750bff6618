/*
 * Marks a certificate as deleted through CertificateRepository, then tells the view through
 * showDeleteSuccess. In ExistingActivity, that sends the deleted position to the list and goes
 * back.
 */
package com.gardalix.contracts.pdf

import com.gardalix.contracts.base.mvp.presenter.BaseMvpPresenter
import com.gardalix.repositories.sync.v2.list_entities.certificate.CertificateRepository
import javax.inject.Inject
import moxy.InjectViewState
import unnamed.Analytics
import unnamed.PdfActivityView
import unnamed.SchedulerProvider

@InjectViewState
class PdfActivityPresenter @Inject constructor(
    private val certificateRepository: CertificateRepository,
    private val analytics: Analytics,
    schedulersProvider: SchedulerProvider
) : BaseMvpPresenter<PdfActivityView>(schedulersProvider) {

    /**
     * The repository call runs on the io scheduler and the result is delivered on the ui
     * scheduler. On failure the error is only tracked: the view is not told, so the screen stays
     * as it is.
     */
    fun deleteCertificate(certificateId: Long) {
        compositeDisposable.add(
            certificateRepository.markAsDelete(certificateId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    viewState.showDeleteSuccess()
                }, {
                    analytics.trackError(it)
                })
        )
    }

}
