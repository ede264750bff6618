/*
 * Makes a fresh copy of an existing certificate and shows it in the view. duplicate returns early
 * on a null certificate or formId, then hands one CertificateDto through a chain whose steps
 * appear in this order: load the latest form and reset identity fields, restamp times and strip
 * ids from live sections and elements, store invoice items again, fill holder data, insert, copy
 * image files, update in the database, and a final scheduler step. Most private steps change their
 * argument and return it, while resetForDuplicate sets fields on a clone and insertCertificate
 * passes on the repository's result. onDuplicated and onDuplicateError are given to the chain's
 * last call; both log to analytics, and only onDuplicated reaches the view.
 */
package com.gardalix.contracts.detail.duplicate

import com.gardalix.contracts.base.mvp.presenter.BaseMvpPresenter
import com.gardalix.data.remote.dto.certificates.new_response.CertificateDto
import com.gardalix.data.remote.dto.form.FormEntity
import com.gardalix.repositories.invoice.InvoiceRepository
import com.gardalix.repositories.sync.v2.list_entities.certificate.CertificateRepository
import com.gardalix.repositories.sync.v2.list_entities.form.FormRepository

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer
import java.io.File

import moxy.InjectViewState

import unnamed.Analytics
import unnamed.CertificateImageSaver
import unnamed.DuplicateView
import unnamed.SchedulerProvider
import unnamed.TimeUtils
import unnamed.B
import unnamed.D
import unnamed.e
import unnamed.p
import unnamed.v
import unnamed.x
import unnamed.installed
import unnamed.isImage
import com.gardalix.data.db.tables.certificate.tables.nextVersion

/**
 * The constructor's schedulerProvider goes to BaseMvpPresenter, and every step reads it back from
 * there; appDirectory is used only as the root for copied images.
 */
@InjectViewState
class DuplicatePresenter(
    private val formRepository: FormRepository,
    private val certificateRepository: CertificateRepository,
    private val invoiceRepository: InvoiceRepository,
    private val appDirectory: File,
    private val analytics: Analytics,
    schedulerProvider: SchedulerProvider
) : BaseMvpPresenter<DuplicateView>(schedulerProvider) {

    /**
     * Step order carries data: formVersion comes from the loaded form, sections get the timestamps
     * stamped just before them, ids are cleared before insertCertificate, and the image and update
     * steps work on what insertCertificate returned.
     */
    fun duplicate(certificateDto: CertificateDto?) {
        // A null certificate or null formId ends the call with nothing logged and nothing shown;
        // the Long conversion only serves this null test.
        certificateDto?.formId?.toLong() ?: return
        Single.just(certificateDto)
            .e(loadFormTransformer())
            .e(prepareCopyTransformer())
            .e(insertInvoiceItemsTransformer())
            .e(formRepository.fillElementWithHolderData(schedulerProvider))
            .v { insertCertificate(it) }
            .e(attachImagesTransformer())
            .v { updateCertificate(it) }
            .e(certificateRepositoryTransformer())
            .B(this::onDuplicated, this::onDuplicateError)
    }

    //region Steps

    fun insertInvoiceItemsTransformer(): SingleTransformer<CertificateDto, CertificateDto> =
        SingleTransformer { insertInvoiceItemsStream(it) }

    private fun insertInvoiceItemsStream(stream: Single<CertificateDto>): SingleSource<CertificateDto> {
        return stream
            .D(schedulerProvider.background())
            .x(schedulerProvider.background())
            .v { insertInvoiceItems(it) }
    }

    // Stores the non-deleted invoice items of every element again and keeps the stored copies
    private fun insertInvoiceItems(certificateDto: CertificateDto): CertificateDto {
        // Example: an element with item A (deletedAt null) and item B (deleted) gets its list
        // replaced by the repository's result for A alone, so B is dropped; elements with no live
        // items, or a null repository result, keep their list unchanged.
        certificateDto.certificateData?.forEach { certificateSection ->
            certificateSection.elements?.filter { element -> !element.invoiceItems?.filter { invoiceItem -> invoiceItem.deletedAt == null }.isNullOrEmpty() }?.forEach { element ->
                element.invoiceItems?.filter { invoiceItem -> invoiceItem.deletedAt == null }?.let { invoiceItem ->
                    invoiceRepository.insertInvoiceItem(*invoiceItem.toTypedArray())?.toMutableList()?.let { element.invoiceItems = it }
                }
            }
        }
        return certificateDto
    }

    fun prepareCopyTransformer(): SingleTransformer<CertificateDto, CertificateDto> =
        SingleTransformer { prepareCopyStream(it) }

    private fun prepareCopyStream(stream: Single<CertificateDto>): SingleSource<CertificateDto> {
        return stream
            .D(schedulerProvider.background())
            .x(schedulerProvider.background())
            .v { stampTimestamps(it) }
            .v { resetSectionsAndElements(it) }
    }

    /**
     * Deleted sections and deleted elements are dropped; kept ones are the same objects with their
     * ids cleared and their times set to the certificate's.
     */
    private fun resetSectionsAndElements(certificateDto: CertificateDto): CertificateDto {
        // A certificate with no section data comes back unchanged.
        val certificateData = certificateDto.certificateData ?: return certificateDto

        // Relies on stampTimestamps having run just before in prepareCopyStream, so each section
        // and element gets the new times, not the source's.
        val newCertificateData = certificateData
            .filter { section -> section.deletedAt == null }
            .map { section ->
                section.updatedAt = certificateDto.updatedAt
                section.createdAt = certificateDto.createdAt
                section.id = null
                section.localCertificateId = null
                section.localId = null
                // serverId was already set to null by resetForDuplicate, so each section's
                // certificateId becomes null too.
                section.certificateId = certificateDto.serverId
                section.elements = section.elements
                    ?.filter { it.deletedAt == null }
                    ?.map { elementDto ->
                        elementDto.localId = null
                        elementDto.localCertificateSectionId = null
                        elementDto.updatedAt = certificateDto.updatedAt
                        elementDto.createdAt = certificateDto.createdAt
                        elementDto.id = null
                        elementDto
                    }
                    ?.toMutableList()
                section
            }

        // certificateData is replaced by a new mutable set of only the kept sections.
        return certificateDto.apply { this.certificateData = newCertificateData.toMutableSet() }
    }

    /**
     * updatedAt and createdAt come from one read of currentTime, so they are always equal;
     * localeUpdatedAt is read separately from currentLocalTime.
     */
    private fun stampTimestamps(certificateDto: CertificateDto): CertificateDto {
        return certificateDto.apply {
            localeUpdatedAt = TimeUtils.currentLocalTime()
            val today = TimeUtils.currentTime().toString()
            updatedAt = today
            createdAt = today
        }
    }

    fun attachImagesTransformer(): SingleTransformer<CertificateDto, CertificateDto> =
        SingleTransformer { attachImagesStream(it) }

    private fun attachImagesStream(stream: Single<CertificateDto>): SingleSource<CertificateDto> {
        return stream
            .D(schedulerProvider.background())
            .x(schedulerProvider.background())
            .v { attachFormImages(it) }
    }

    /**
     * The value this returns, not its argument, is what later steps receive.
     */
    private fun insertCertificate(certificateDto: CertificateDto) = certificateRepository.insert(certificateDto)

    /**
     * Writes the copy again after images were attached and passes the same object on.
     */
    private fun updateCertificate(certificateDto: CertificateDto) = certificateDto.also { certificateRepository.updateInDb(it) }

    fun loadFormTransformer(): SingleTransformer<CertificateDto, CertificateDto> =
        SingleTransformer { loadFormStream(it) }

    private fun loadFormStream(stream: Single<CertificateDto>): SingleSource<CertificateDto> {
        return stream
            .D(schedulerProvider.background())
            .x(schedulerProvider.background())
            .p { loadFormForDuplicate(it) }
    }

    /**
     * formId!! holds here because duplicate already returned on a null formId and this is the
     * first step.
     */
    private fun loadFormForDuplicate(certificateDto: CertificateDto): SingleSource<CertificateDto> {
        return formRepository
            .getLastFormById(certificateDto.formId!!)
            .v { formEntity -> resetForDuplicate(certificateDto, formEntity) }
    }

    /**
     * Fields are set on the result of clone(), not on certificateDto itself; the copy takes the
     * form's name, and formVersion is one below the form's nextVersion, so nextVersion 4 gives
     * formVersion 3.
     */
    private fun resetForDuplicate(certificateDto: CertificateDto, formEntity: FormEntity): CertificateDto {
        val formName = formEntity.formName
        val nextVersion = formEntity.nextVersion
        return certificateDto.clone().apply {
            localId = null
            installed = true
            issuedAt = null
            serverId = null
            certificateName = formName
            formVersion = nextVersion - 1
        }
    }

    /**
     * A failure in any step ends here and is only logged; the view is not told.
     */
    private fun onDuplicateError(throwable: Throwable) {
        analytics.logError(throwable)
    }

    /**
     * A null formId is logged as -1 and a null name as an empty string, then the view gets the
     * copy.
     */
    private fun onDuplicated(certificateDto: CertificateDto) {
        analytics.logCertificateDuplicated(
            certificateDto.formId?.toLong() ?: -1,
            certificateDto.formVersion,
            certificateDto.certificateName ?: ""
        )
        viewState.showDuplicatedCertificate(certificateDto)
    }

    // Copies the files of the form's image elements for the new certificate
    private fun attachFormImages(certificateDto: CertificateDto): CertificateDto {
        val formId = certificateDto.formId
        formId
            ?.let { formRepository.getNonAutoLoadNonIgnoreElement(it.toLong(), certificateDto.nextVersion) }
            ?.filter { it.isImage }
            ?.forEach { CertificateImageSaver.copyImage(certificateDto, it.id, appDirectory) }

        return certificateDto
    }

    /**
     * The repository steps run on the background scheduler; the result comes back on the main
     * thread.
     */
    fun certificateRepositoryTransformer(): SingleTransformer<CertificateDto, CertificateDto> =
        SingleTransformer { it.D(schedulerProvider.background()).x(schedulerProvider.mainThread()) }

    //endregion
}
