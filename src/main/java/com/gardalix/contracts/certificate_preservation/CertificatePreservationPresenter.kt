/*
 * Saves an edited certificate and then moves the view according to a DetailTab. submitCertificate
 * stamps update times on the certificate. It then calls saveCertificate only when certificateData
 * is non-empty and calls showMissingData otherwise. saveCertificate writes the certificate through
 * the repository and reloads the stored copy by localId when possible. On success it logs
 * analytics, stores the certificate in certificateEditorInteractor and calls
 * showCertificateForMode, which reads the certificate back from the interactor.
 */
package com.gardalix.contracts.certificate_preservation

import com.gardalix.contracts.base.mvp.presenter.BaseMvpPresenter
import com.gardalix.contracts.detail.DetailTab
import com.gardalix.data.remote.dto.certificates.new_response.CertificateDto
import com.gardalix.repositories.certificate_editor.CertificateEditorInteractor
import com.gardalix.repositories.sync.v2.list_entities.certificate.CertificateRepository
import unnamed.Analytics
import unnamed.CertificatePreservationView
import unnamed.SchedulerProvider
import unnamed.TimeUtils
import unnamed.b
import unnamed.e
import unnamed.k
import unnamed.l
import unnamed.j
import unnamed.B
import unnamed.v
import com.gardalix.data.db.tables.certificate.tables.nextVersion

class CertificatePreservationPresenter(
    schedulerProvider: SchedulerProvider,

    private val certificateRepository: CertificateRepository,
    private val certificateEditorInteractor: CertificateEditorInteractor,
    private val analytics: Analytics
) : BaseMvpPresenter<CertificatePreservationView>(schedulerProvider) {
    /**
     * After the update, the lambda ignores its Int argument and prefers the certificate reloaded
     * by localId. It falls back to the passed object when the id is null or no row is found.
     */
    private fun saveCertificate(certificate: CertificateDto, detailTab: DetailTab?) {
        compositeDisposable.b(
            certificateRepository.updateCertificateWithoutUpdateAt(certificate)
                .v { i: Int? ->
                    val localId: Number? = certificate.localId
                    var resolvedCertificate = certificate
                    if (localId != null) {
                        val foundCertificate = certificateRepository.getCertificateByLocalId(localId.toLong())
                        if (foundCertificate != null) {
                            resolvedCertificate = foundCertificate
                        }
                    }
                    resolvedCertificate
                }
                .e(singleSchedulers())
                .k {
                    // showLoading runs only when a tab is given, but hideLoading runs on both the
                    // success and error paths.
                    if (detailTab != null) {
                        viewState?.showLoading()
                    }
                }
                .l { result: CertificateDto? -> viewState!!.hideLoading() }
                .j({ throwable: Throwable? -> viewState!!.hideLoading() })
                .B(
                    { certificateDto: CertificateDto? -> this.onSaveCompleted(detailTab, certificateDto) },
                    { throwable: Throwable? -> this.onSaveFailed(throwable) })
        )
    }

    private fun onSaveCompleted(detailTab: DetailTab?, certificate: CertificateDto?) {
        // Analytics record the save only when issuedAt, formId and certificateName are all set.
        if (certificate!!.issuedAt != null && certificate.formId != null && certificate.certificateName != null) {
            analytics.logCertificateSaved(
                (certificate.formId)!!,
                certificate.formVersion,
                (certificate.certificateName)!!
            )
        }
        // This must come before showCertificateForMode, which takes the certificate from the
        // interactor, not from its arguments.
        certificateEditorInteractor.certificate = certificate
        showCertificateForMode(detailTab)
    }

    private fun onSaveFailed(throwable: Throwable?) {
        viewState?.showSaveError()
        analytics.logError(throwable!!)
    }

    /**
     * PREVIEW and ISSUE need a localId and differ only in the first showMode argument, false
     * versus true. HOME passes a localId that may be null, DUPLICATE needs a certificate, and a
     * null or other tab does nothing.
     */
    fun showCertificateForMode(tab: DetailTab?) {
        val certificate = certificateEditorInteractor.certificate
        when (tab) {
            DetailTab.PREVIEW -> if (certificate?.localId != null) {
                viewState?.showMode(
                    false,
                    certificate.localId!!.toLong(),
                    certificate.formId,
                    certificate.nextVersion
                )
            }

            DetailTab.ISSUE -> if (certificate?.localId != null) {
                viewState?.showMode(
                    true,
                    certificate.localId!!.toLong(),
                    certificate.formId,
                    certificate.nextVersion
                )
            }

            DetailTab.HOME -> viewState?.showHome(certificate?.localId)
            DetailTab.DUPLICATE -> if (certificate != null) viewState?.showDuplicate(certificate)
            else -> {}
        }
    }

    /**
     * A null certificate is ignored with no view feedback.
     */
    fun submitCertificate(certificate: CertificateDto?, detailTab: DetailTab?) {
        if (certificate != null) {
            // Both times are set before the data check, so a certificate rejected for missing data
            // still carries the new times.
            certificate.localeUpdatedAt = TimeUtils.currentTime()
            certificate.updatedAt = TimeUtils.currentTimestamp().toString()
            if (certificate.certificateData != null && !certificate.certificateData!!.isEmpty()) {
                saveCertificate(certificate, detailTab)
            } else {
                viewState?.showMissingData()
            }
        }
    }

    companion object
}
