/*
 * Loads a saved certificate or a blank form, builds a PDF file for it off the main thread, and
 * drives a PdfView through the loading, ready, empty and error states. Each public method starts
 * one RxJava chain that is added to compositeDisposable. Repository reads come first, PDF
 * generation runs on the computation scheduler, and view callbacks run on the main scheduler. When
 * a shown PDF's form has an email template, a second chain fills the template from record group
 * data. sendCertificateEmail separately looks up a customer email address to forward the file.
 */
package com.gardalix.contracts.pdf

import com.gardalix.contracts.base.mvp.presenter.BaseMvpPresenter
import com.gardalix.data.DataForCertificateSaving
import com.gardalix.data.preferences.LoginPreferences
import com.gardalix.data.remote.dto.certificates.new_response.CertificateDto
import com.gardalix.data.remote.dto.certificates.new_response.CertificateSection
import com.gardalix.data.remote.dto.certificates.response.RecordGroup
import com.gardalix.data.remote.dto.data_list_groups.DataListGroup
import com.gardalix.data.remote.dto.form.FormDto
import com.gardalix.repositories.sync.v2.list_entities.RecordGroupsRepository
import com.gardalix.repositories.sync.v2.list_entities.certificate.CertificateRepository
import com.gardalix.repositories.sync.v2.list_entities.datalist.DataListGroupsRepositoryImpl
import com.gardalix.repositories.sync.v2.list_entities.form.FormRepository
import unnamed.Analytics
import unnamed.CertificateDataSaver
import unnamed.DynamicFormChecker
import unnamed.EmailDto
import unnamed.FileHolder
import unnamed.FormElementChecker
import unnamed.Optional
import unnamed.PdfDto
import unnamed.PdfView
import unnamed.SchedulerProvider
import unnamed.TimeUtils
import unnamed.installed
import com.gardalix.data.db.tables.certificate.tables.nextVersion
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import java.io.File
import java.util.NoSuchElementException
import javax.inject.Provider

/**
 * The two Provider builders are only resolved through get() at the moment a PDF is generated. The
 * dynamic one is used for forms DynamicFormChecker reports as dynamic, and the static one for
 * other forms, but only in generatePdf.
 */
class PdfPresenter(
        private val formRepository: FormRepository,
        private val recordGroupsModel: RecordGroupsRepository,
        private val dataListGroupsRepositoryImpl: DataListGroupsRepositoryImpl,
        private val certModel: CertificateRepository,
        private val dynamicPdfBuilderLazy: Provider<FileHolder>,
        private val staticPdfBuilderLazy: Provider<FileHolder>,
        private val analytics: Analytics,
        loginPreferences: LoginPreferences,
        schedulerProvider: SchedulerProvider) : BaseMvpPresenter<PdfView>(schedulerProvider) {

    /**
     * Read once at construction, so certificates built later by getCertificateForForm carry this
     * id even if the login preferences change afterwards.
     */
    private val userId: Long = loginPreferences.userId

    /**
     * A certificate without a formId is filtered out, and toSingle then fails with
     * NoSuchElementException, which reaches showPdfError. On success, doOnSuccess runs
     * showNoPdfState before the subscriber's showPdfReady. Exactly one of them acts, depending on
     * whether pdfDto.file is null.
     */
    fun loadCertificatePdf(certificateId: Long) {
        compositeDisposable.add(
                certModel.getCertificateById(certificateId)
                        .filter(::hasFormId)
                        .toSingle()
                        .flatMap { loadFormForCertificate(this, it) }
                        .observeOn(schedulerProvider.computation())
                        .map { pdfDto -> generatePdf(this, pdfDto) }
                        .observeOn(schedulerProvider.main())
                        .doOnSubscribe { showLoadingState(this, it) }
                        .doFinally { hideLoadingState(this) }
                        .doOnSuccess { pdfDto -> showNoPdfState(this, pdfDto) }
                        .subscribe({ pdfDto -> showPdfReady(this, pdfDto) }, { ex -> showPdfError(this, ex) })
        )
    }

    /**
     * Builds a fresh, unsaved certificate for the form (loadFormCertificate), then picks a file in
     * generateFormPdf. An empty Optional result shows the no-PDF state rather than an error.
     */
    fun loadFormPdf(formId: Long, formVersion: Int) {
        compositeDisposable.add(
                formRepository.getFormById(formId, formVersion)
                        .observeOn(schedulerProvider.computation())
                        .flatMap { formDto -> loadFormCertificate(this, formDto) }
                        .map { generateFormPdf(this, it) }
                        .observeOn(schedulerProvider.main())
                        .doOnSubscribe { showFormLoading(this, it) }
                        .doFinally { hideFormLoading(this) }
                        .subscribe({ file -> showFormPdf(this, file) }, { ex -> showFormError(this, ex) })
        )
    }

    /**
     * Walks the certificate's sections in order and takes the email from the first one whose
     * record group resolves and belongs to a root data list group. If nothing matches, or any step
     * fails, onErrorReturnItem turns the result into Optional(null). The share is then still
     * forwarded, with a null address. Only a failure in loadCertificateName reaches logShareError.
     */
    fun sendCertificateEmail(certificateId: Long, file: File?) {
        compositeDisposable.add(
                certModel.getCertificateById(certificateId)
                        .filter(::hasCertificateData)
                        .toFlowable()
                        .flatMapIterable(CertificateDto::certificateData)
                        .filter(::hasRecordGroupId)
                        .map { findRecordGroup(this, it) }
                        .filter(::isPresent)
                        .map(::unwrapRecordGroup)
                        .flatMapMaybe { loadDataListGroup(this, it) }
                        .filter(::isRootDataListGroup)
                        .map(::extractCustomerEmail)
                        .firstOrError()
                        .compose(singleTransformer())
                        .onErrorReturnItem(Optional(null))
                        .observeOn(schedulerProvider.io())
                        .flatMap { loadCertificateName(this, certificateId, it) }
                        .observeOn(schedulerProvider.main())
                        .subscribe({ showSharePdf(this, file, it) }, { ex -> logShareError(this, ex) })
        )

    }

    private fun logShareError(presenter: PdfPresenter, ex: Throwable) {
        presenter.analytics.trackError(ex)
    }

    private fun showSharePdf(presenter: PdfPresenter, file: File?, it: Pair<String?, String?>) {
        val certificateName = it.first
        val customerEmail = it.second
        presenter.viewState.forwardEmail(customerEmail, certificateName, file)
    }

    private fun loadCertificateName(presenter: PdfPresenter, certificateId: Long, stringOptional: Optional<String?>): Single<Pair<String?, String?>> {
        // Re-reads the certificate only for its name. The pair order is (name, email), which
        // showSharePdf relies on.
        return presenter.certModel.getCertificateById(certificateId).map { Pair(it.certificateName, stringOptional.get()) }
    }

    private fun isRootDataListGroup(data: Pair<DataListGroup, RecordGroup?>?): Boolean {
        val group = data?.first ?: return false
        // A parent id of null or 0 both count as no parent. Parent 0L gives true, and parent 5L
        // gives false.
        return group.parentDataListGroupId == null || group.parentDataListGroupId == 0L
    }

    private fun unwrapRecordGroup(it: Optional<RecordGroup?>): RecordGroup? {
        return it.get()
    }

    /**
     * Sections whose record group is not found are dropped here, so the search moves on to the
     * next section.
     */
    private fun isPresent(it: Optional<RecordGroup?>) = !it.isEmpty()

    /**
     * Wrapped in Optional because an RxJava 2 map cannot emit null. The server id is tried before
     * the local id when both are set.
     */
    private fun findRecordGroup(presenter: PdfPresenter, it: CertificateSection): Optional<RecordGroup?> {
        val recordGroup = when {
            it.recordGroupId != null -> presenter.recordGroupsModel.getRecordGroupByServerId(it.recordGroupId!!)
            it.localRecordGroupId != null -> presenter.recordGroupsModel.getRecordGroupByLocalId(it.localRecordGroupId!!)
            else -> null
        }

        return Optional(recordGroup)
    }

    /**
     * Both a formId and at least one section are required. Otherwise the flowable is empty,
     * firstOrError fails, and the email becomes null.
     */
    private fun hasCertificateData(it: CertificateDto) =
            it.formId != null && !it.certificateData.isNullOrEmpty()

    private fun extractCustomerEmail(pair: Pair<DataListGroup, RecordGroup?>): Optional<String?> {
        val topLevelRecordGroup = pair.second
        // Yields null when there is no record group, its data map is null or empty, or the map has
        // no CustomerEmail key.
        return Optional(if (topLevelRecordGroup == null || topLevelRecordGroup.data.isNullOrEmpty()) null else topLevelRecordGroup.data!![CustomerEmail])
    }

    private fun loadDataListGroup(presenter: PdfPresenter, recordGroup: RecordGroup?): Maybe<Pair<DataListGroup, RecordGroup?>> {
        // This error is not skipped like a filtered item. It terminates the whole flowable inside
        // flatMapMaybe, so later sections are never tried and the email ends up null.
        if (recordGroup?.dataListGroupId == null) {
            return Maybe.error(NoSuchElementException())
        }
        return presenter.dataListGroupsRepositoryImpl.getDataListGroupById(recordGroup.dataListGroupId!!).map { Pair(it, recordGroup) }
    }

    private fun hasRecordGroupId(it: CertificateSection): Boolean {
        return it.localRecordGroupId != null || it.recordGroupId != null
    }

    private fun showFormError(presenter: PdfPresenter, ex: Throwable) {
        presenter.analytics.trackError(ex)
        presenter.viewState.onDownloadError()
        presenter.viewState.onNoPdfAvailable()
    }

    private fun showFormPdf(presenter: PdfPresenter, file: Optional<File?>) {
        // An empty Optional means no dynamic file and no blank path, so the no-PDF state is shown
        // instead.
        if (file.isEmpty()) {
            presenter.viewState.onNoPdfAvailable()
        } else {
            presenter.viewState.showCertificateFile(file.get()!!)
            presenter.viewState.enableSendEmailButtons()
        }
    }

    private fun hideFormLoading(presenter: PdfPresenter) {
        presenter.viewState.hideLoading()
    }

    /**
     * Unlike showLoadingState, this does not call showLoading, although hideFormLoading calls
     * hideLoading when the chain ends.
     */
    private fun showFormLoading(presenter: PdfPresenter, it: Disposable) {
        presenter.viewState.hideViewer()
        presenter.viewState.hideButtons()
        presenter.viewState.disableSendEmailButtons()
    }

    private fun generateFormPdf(presenter: PdfPresenter, it: Pair<CertificateDto, FormDto>): Optional<File?> {
        val (certificateDto, form) = it

        // Dynamic forms are rendered from the freshly built certificate. Otherwise the form's
        // blankPath is used as the file as-is, without the static builder. With neither, the
        // result is empty.
        val generatedFile: File? = when {
            DynamicFormChecker.isDynamic(form) -> presenter.dynamicPdfBuilderLazy.get().generate(form, certificateDto)
            !form.blankPath.isNullOrEmpty() -> File(form.blankPath!!)
            else -> null
        }

        return Optional(generatedFile)
    }

    private fun loadFormCertificate(presenter: PdfPresenter, it: FormDto): Single<Pair<CertificateDto, FormDto>> {
        // The form's nextVersion value is passed as the version. The flatMap into Single.just
        // passes the certificate through unchanged before the repository's
        // fillElementWithHolderData transformer is applied.
        return presenter.getCertificateForForm(it.formId, it.nextVersion)
                .flatMap { certificate -> Single.just(certificate) }
                .compose(presenter.formRepository.fillElementWithHolderData(presenter.schedulerProvider))
                .map { certificate -> Pair(certificate, it) }
    }

    private fun hideLoadingState(presenter: PdfPresenter) {
        presenter.viewState.hideLoading()
    }

    private fun showNoPdfState(presenter: PdfPresenter, pdfDto: PdfDto) {
        if (pdfDto.file == null) {
            presenter.viewState.onNoPdfAvailable()
        }
    }

    private fun showPdfReady(presenter: PdfPresenter, pdfDto: PdfDto) {
        if (pdfDto.file != null) {
            val file: File = pdfDto.file!!
            val certificateName: String? = pdfDto.certificate?.certificateName

            presenter.viewState.showCertificate(file, certificateName)
            presenter.viewState.enableSendEmailButtons()
            presenter.viewState.showPdfViewer()

            // The email button is prepared asynchronously and only when the form carries a
            // template. sendEmailForPdf depends on this check for its non-null assertions.
            if (pdfDto.form?.emailTemplate != null) {
                presenter.sendEmailForPdf(pdfDto)
            }
        }
    }

    private fun showLoadingState(presenter: PdfPresenter, it: Disposable) {
        presenter.viewState.showLoading()
        presenter.viewState.hideViewer()
        presenter.viewState.hideButtons()
        presenter.viewState.disableSendEmailButtons()
    }

    private fun showPdfError(presenter: PdfPresenter, ex1: Throwable) {
        presenter.analytics.trackError(ex1)
        presenter.viewState.onNoPdfAvailable()
        presenter.viewState.onDownloadError()
    }

    /**
     * Runs on the computation scheduler. If the certificate or form is missing, pdfDto is returned
     * with its file left unset, which leads to the no-PDF state. The builders receive a
     * CertificateDto constructed from certificateDto rather than the instance itself.
     */
    private fun generatePdf(presenter: PdfPresenter, pdfDto: PdfDto): PdfDto {
        val certificateDto = pdfDto.certificate
        val form = pdfDto.form

        if (certificateDto != null && form != null) {

            var generatedFile: File? = if (DynamicFormChecker.isDynamic(form)) {
                presenter.dynamicPdfBuilderLazy.get().generate(form, CertificateDto(certificateDto))
            } else {
                presenter.staticPdfBuilderLazy.get().generate(form, CertificateDto(certificateDto))
            }

            if (generatedFile != null) {
                // The path is set on the original certificateDto, not on the one given to the
                // builder. The save is fire-and-forget: its failure is only reported to analytics,
                // and the PDF is still shown.
                certificateDto.certificatePdfPath = generatedFile.absolutePath
                presenter.compositeDisposable.add(
                        presenter.certModel.updateCertificateWithoutUpdateAt(certificateDto)
                                .subscribe({ /* no op */ }, { ex -> reportGenerationError(presenter, ex) })
                )
            } else if (!form.blankPath.isNullOrEmpty()) {
                // Used only when the builder returned null. If blankPath is also empty, the file
                // stays null.
                generatedFile = File(form.blankPath!!)
            }

            pdfDto.file = generatedFile
        }

        return pdfDto
    }

    private fun reportGenerationError(presenter: PdfPresenter, ex: Throwable) {
        presenter.analytics.trackError(ex)
    }

    /**
     * This filter guarantees the formId!! in loadFormForCertificate is non-null.
     */
    private fun hasFormId(it: CertificateDto) = it.formId != null

    private fun loadFormForCertificate(presenter: PdfPresenter, certificateDto: CertificateDto): Single<PdfDto> {
        return presenter
                .formRepository
                .getFormById(certificateDto.formId!!, certificateDto.nextVersion)
                .map { PdfDto(certificate = certificateDto, form = it) }
    }

    /**
     * Builds (placeholder name, value) pairs on the io scheduler, then substitutes them into the
     * template on the main scheduler. For each mapping, the value comes from the first form
     * section with the mapping's dataListGroupId that has data in the certificate. The value is
     * the resolved record group's data[fieldName], or an empty string when any step finds nothing.
     */
    private fun sendEmailForPdf(pdfDto: PdfDto) {
        compositeDisposable.add(
                Single.fromCallable {
                    val dataListGroupIdToValues = pdfDto
                            .form
                            ?.emailTemplate
                            ?.mapping
                            ?.map { templateMapping ->
                                // the first matching form section that has data in the certificate provides the value
                                val msg = pdfDto.form?.sections
                                        ?.filter { it.dataListGroupId == templateMapping.dataListGroupId }
                                        ?.mapNotNull { section ->
                                            pdfDto.certificate?.certificateData?.find { section.id == it.formSectionId }
                                        }
                                        ?.firstOrNull()
                                        ?.let { certificateSection ->
                                            val recordGroup = when {
                                                // As in findRecordGroup, the server id takes
                                                // precedence over the local id.
                                                certificateSection.recordGroupId != null -> recordGroupsModel.getRecordGroupByServerId(certificateSection.recordGroupId!!)
                                                certificateSection.localRecordGroupId != null -> recordGroupsModel.getRecordGroupByLocalId(certificateSection.localRecordGroupId!!)
                                                else -> null
                                            }
                                            Pair(templateMapping.name.orEmpty(), recordGroup?.data?.get(templateMapping.fieldName).orEmpty())
                                        } ?: Pair(templateMapping.name.orEmpty(), "")

                                msg
                            }
                            .orEmpty()

                    // pdfDto.form and its emailTemplate are non-null here only because
                    // showPdfReady calls this after checking form.emailTemplate.
                    Pair(pdfDto.form!!.emailTemplate!!, dataListGroupIdToValues)
                }
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.main())
                        .subscribe(
                                { result ->
                                    // parse template
                                    val emailTemplate = result.first
                                    var subject = emailTemplate.subject
                                    var toEmail = emailTemplate.toEmail
                                    var ccEmail = emailTemplate.ccEmail
                                    var message = emailTemplate.message

                                    result.second.forEach {
                                        // Matching is literal, with exactly one space inside the
                                        // braces. With the pair ("site", "B12"), "Report {{ site
                                        // }}" becomes "Report B12", while "{{site}}" is left
                                        // untouched. A missing value replaces the placeholder with
                                        // an empty string.
                                        subject = subject.replace("{{ ${it.first} }}", it.second)
                                        toEmail = toEmail.replace("{{ ${it.first} }}", it.second)
                                        ccEmail = ccEmail.replace("{{ ${it.first} }}", it.second)
                                        message = message.replace("{{ ${it.first} }}", it.second)
                                    }

                                    // Without a certificate, the local id falls back to -1L and
                                    // the name to an empty string.
                                    viewState.showSendEmailButton(EmailDto(pdfDto.certificate?.localId ?: -1L, subject, toEmail, ccEmail, message, pdfDto.certificate?.certificateName.orEmpty()))
                                }, { logError(it) })
        )
    }

    /**
     * Unlike the other error handlers, this only prints the stack trace and sends nothing to
     * analytics.
     */
    private fun logError(throwable: Throwable) {
        throwable.printStackTrace()
    }

    /**
     * Creates an in-memory certificate that is not saved by this method, re-reading the form only
     * to copy its name. The stored formVersion is one less than the argument, so 3 is stored as 2.
     * Sections and elements are read with the unreduced version.
     */
    private fun getCertificateForForm(formId: Long, formVersion: Int): Single<CertificateDto> {
        return formRepository
                .getFormById(formId, formVersion)
                .map { sharedForm ->
                    CertificateDto().apply {
                        this.formId = formId
                        userId = this@PdfPresenter.userId
                        this.formVersion = formVersion - 1
                        createdAt = TimeUtils.now().toString()
                        // createdAt and updatedAt come from two separate TimeUtils.now() calls, so
                        // they can differ slightly.
                        updatedAt = TimeUtils.now().toString()
                        certificateName = sharedForm.formName
                        localeUpdatedAt = TimeUtils.localeNow()
                        installed = true

                        // With no sections, the certificate has no data. A null element list skips
                        // that section, and only elements that FormElementChecker.isSavable
                        // accepts are saved, through CertificateDataSaver.
                        formRepository
                                .getSections(formId, formVersion)
                                .takeIf { it.isNotEmpty() }
                                ?.forEach { section ->
                                    formRepository
                                            .getElements(section.id, formVersion)
                                            ?.filter(FormElementChecker::isSavable)
                                            ?.forEach { sharedElement ->
                                                CertificateDataSaver.save(this@apply, DataForCertificateSaving(section.id, sharedElement))
                                            }
                                }
                    }
                }
    }

    companion object {
        /**
         * Key looked up in a record group's data map by extractCustomerEmail.
         */
        private const val CustomerEmail = "customer_email"
    }

}
