/*
 * A presenter for filling in a certificate against a form. It can build a new certificate from a
 * form's sections and fillable elements, write each element's default values into it, save it and
 * load the form's data list groups. It can also load a stored certificate by id, open sections on
 * request, flag unfilled or invalid required data, and check completeness before issuing. Section
 * requests go through a subject that is created lazily on the first emitSectionRequest, and its
 * subscription is set up at that moment. The certificate being edited is kept in
 * interactor.certificate, which most methods read, and several of them do nothing when it is null.
 */
package com.gardalix.contracts.detail

import com.gardalix.data.ElementTypes
import android.text.TextUtils
import com.gardalix.contracts.detail.validation.CertificateEditorPresenter
import com.gardalix.data.DataForCertificateSaving
import com.gardalix.data.preferences.LoginPreferences
import com.gardalix.data.remote.dto.certificates.new_response.CertificateDto
import com.gardalix.data.remote.dto.form.sections.common.elements.FormElement
import com.gardalix.repositories.certificate_editor.CertificateEditorInteractor
import com.gardalix.repositories.sync.v2.list_entities.RecordGroupsRepository
import com.gardalix.repositories.sync.v2.list_entities.certificate.CertRepositoryImpl
import com.gardalix.repositories.sync.v2.list_entities.datalist.DataListGroupsRepositoryImpl
import com.gardalix.repositories.sync.v2.list_entities.form.FormRepositoryImpl
import com.gardalix.util.ValidationUtils
import io.reactivex.Single
import io.reactivex.SingleTransformer
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import moxy.InjectViewState
import unnamed.Analytics
import unnamed.CertificateDataHelper
import unnamed.CertificateValidator
import unnamed.DataGroup
import unnamed.DateParser
import unnamed.FormElementUtils
import unnamed.FormFillingView
import unnamed.OptionalValue
import unnamed.SchedulerProvider
import unnamed.TimeUtils
import unnamed.applySchedulers
import unnamed.B
import unnamed.b
import unnamed.e
import unnamed.h
import unnamed.l
import unnamed.p
import unnamed.v
import unnamed.x
import unnamed.F
import unnamed.R
import unnamed.Y
import unnamed.DataForCertificateSaving
import unnamed.installed
import unnamed.invalidate
import unnamed.isEmpty
import com.gardalix.data.db.tables.certificate.tables.nextVersion
import com.gardalix.data.remote.dto.certificates.response.RecordGroup
import com.gardalix.data.remote.dto.data_list_groups.DataListGroup

/**
 * The repositories, analytics and scheduler provider are passed up to CertificateEditorPresenter,
 * which supplies interactor, compositeDisposable, the tree members and loadForm that are used
 * here.
 */
@InjectViewState
class FormFillingPresenter(
    private val certModel: CertRepositoryImpl,
    private val loginPreferences: LoginPreferences,
    recordGroupsModel: RecordGroupsRepository,
    private val formModelImpl: FormRepositoryImpl,
    val analytics: Analytics,
    dataListGroupsRepositoryImpl: DataListGroupsRepositoryImpl,
    certificateEditorInteractor: CertificateEditorInteractor,
    schedulerProvider: SchedulerProvider,
) : CertificateEditorPresenter<FormFillingView>(
    recordGroupsModel,
    formModelImpl,
    dataListGroupsRepositoryImpl,
    analytics,
    certificateEditorInteractor,
    schedulerProvider,
) {


    /**
     * Because of the ?. call, nothing happens when no view state is available.
     */
    private fun showCertificate(it: CertificateDto) {
        viewState?.showCertificate(it)
    }


    /**
     * Each item is (section position, certificate, flag). A true flag runs the required-field
     * check instead of opening a section. The field stays null until resultSubjectOrCreate first
     * runs.
     */
    private var resultSubject: Subject<Triple<Int, CertificateDto, Boolean>>? = null
    /**
     * Read once at construction, so every certificate this presenter creates carries the same user
     * id for its lifetime.
     */
    private val userId: Long =
        loginPreferences.userId

    /**
     * Reads resultSubject with !!, so it may only run after the subject exists.
     * resultSubjectOrCreate calls it exactly once, right after creating the subject.
     */
    private fun subscribeToCertificateRequests() {
        compositeDisposable.b(resultSubject!!
            .h {
                val upd = it.second
                val nextPage = it.first
                val doIssue = it.third
                // For each request the certificate's record groups are built, and the lambda then
                // yields (position, flag, certificate). This is a different order from the
                // incoming triple, which is why the consumer below reads first as position and
                // second as flag.
                sections(upd)?.v { Triple(nextPage, doIssue, upd) }?.F()
            }
            .subscribeOn(schedulerProvider.io())
            .R(schedulerProvider.ui())
            .Y(
                { triple ->
                    val doIssue = triple.second
                    val upd = triple.third
                    val sectionPosition = triple.first

                    // A false flag comes from loadSection and opens that section. A true flag
                    // comes from loadFirstSection and ends in showCertificate via
                    // checkRequiredFields.
                    if (doIssue == false) {
                        viewState?.openSection(sectionPosition)
                    } else {
                        checkRequiredFields(upd)
                    }

                }, {

                    analytics.logError(it)


                }
            ))
    }

    /**
     * Does nothing when the certificate or its formId is null. The form is looked up by id and
     * next version, and its elements are inspected only when the form has a blankPath; otherwise
     * the result is false. The Boolean becomes upd.invalidate before the certificate is shown.
     */
    fun checkRequiredFields(upd: CertificateDto?) {
        if (upd?.formId != null) {
            formModelImpl.getFormById(upd.formId!!, upd.nextVersion)
                // true when a required element is left unfilled or a value fails its validation pattern
                .v { entity ->
                    if (entity?.blankPath != null) {
                        for (element in formModelImpl.getNonAutoloadNonIgnoreElementsByFormId(
                            entity.formId,
                            entity.nextVersion
                        )) {
                            // Counts as required only when rules.required is explicitly true. Null
                            // rules or a null required flag make the element optional.
                            val isRequired = element.rules != null &&
                                    element.rules!!.required != null &&
                                    element.rules!!.required!!
                            val hasValidation = element.rules != null &&
                                    !element.rules!!.validate.isNullOrEmpty()
                            // Elements with neither rule are skipped. Elements that only have a
                            // validation pattern are also skipped while the certificate has no
                            // data at all.
                            if (!isRequired && (!hasValidation || upd.certificateData == null)) {
                                continue
                            }
                            val certificateData = upd.certificateData
                            if (isRequired) {
                                // An empty data list fails any required element. A null
                                // certificateData gives false here and null sections below, so
                                // required elements are never flagged in that case.
                                if (certificateData?.isEmpty() == true) {
                                    return@v true
                                }
                                val sections = upd.certificateData
                                // An element without a formSectionId cannot match any section, so
                                // it is reported unfilled whenever data is present.
                                if (sections != null) {
                                    // A required element whose section holds no data is unfilled.
                                    if (sections.none { element.formSectionId != null && it.formSectionId == element.formSectionId }) return@v true
                                    for (section in sections) {
                                        if (element.formSectionId != null &&
                                            section.formSectionId == element.formSectionId
                                        ) {
                                            if (section.elements != null && section.elements!!.isNotEmpty()) {
                                                // Every element entry of the matching section is
                                                // checked, not only the entry for this form element.
                                                // An entry counts as empty only when data, image
                                                // path and invoice items are all non-null and empty;
                                                // any null among them keeps the entry from counting
                                                // as empty.
                                                section.elements?.forEach { elementDto ->
                                                    if (elementDto.data?.isEmpty() == true &&
                                                        elementDto.imageTable?.filePath?.isEmpty() == true &&
                                                        elementDto.invoiceItems?.isEmpty() == true
                                                    ) {
                                                        return@v true
                                                    }
                                                }
                                            } else {
                                                // The section exists but holds no element entries,
                                                // so the required element is unfilled.
                                                return@v true
                                            }
                                        } else {
                                            continue
                                        }
                                    }
                                }
                            }
                            if (hasValidation && certificateData != null) {
                                // Gathers the entries of every section matching the element's
                                // section, keeps those with non-empty data, and returns true on
                                // the first one that fails element.rules.validate. Entries with
                                // null or empty data are never tested.
                                certificateData.asSequence()
                                    .filter {
                                        element.formSectionId != null &&
                                                it.formSectionId == element.formSectionId &&
                                                it.elements != null &&
                                                it.elements?.isNotEmpty() == true
                                    }
                                    .mapNotNull { it.elements }
                                    .flatten()
                                    .filter {
                                        !it.data.isNullOrEmpty() && !element.rules?.validate.isNullOrEmpty()
                                    }
                                    .filter {
                                        val data = it.data
                                        !ValidationUtils.isValid(element.rules!!.validate, data)
                                    }
                                    .asIterable()
                                    .forEach { return@v true }
                            }
                        }
                    }
                    // Reached when no element failed, or when the form has no blankPath.
                    false
                }
                .x(schedulerProvider.ui())
                .b(object : DisposableSingleObserver<Boolean>() {
                    override fun onError(e: Throwable) {
                        analytics.logError(e)
                        // On failure the error is logged, and the certificate is still shown with
                        // invalidate cleared.
                        upd.invalidate = false
                        showCertificate(upd)
                    }

                    override fun onSuccess(t: Boolean) {
                        upd.invalidate = t
                        showCertificate(upd)
                    }
                })
        }
    }


    /**
     * Only changes the in-memory certificate; nothing is saved here. It is a no-op when no
     * certificate is being edited.
     */
    fun renameCertificate(certificateName: String) {
        interactor.certificate?.let {
            it.certificateName = certificateName
        }
    }


    /**
     * Emits position 0 with a true flag, so once the record groups are built the required-field
     * check runs instead of openSection.
     */
    fun loadFirstSection() {
        emitSectionRequest(0, true)
    }

    fun loadSection(position: Int) {
        emitSectionRequest(position, false)
    }

    /**
     * Dropped when no certificate is being edited. The current certificate object itself goes into
     * the triple.
     */
    fun emitSectionRequest(position: Int, before: Boolean) {
        if (interactor.certificate != null)
            resultSubjectOrCreate().e(Triple(position, interactor.certificate!!, before))
    }

    /**
     * -1 means there is no pending scroll target. scrollToPendingElement consumes the value and
     * resets it.
     */
    private var pendingId: Long = -1

    /**
     * Reported to the view by loadCertificateById, and reset to -1 once a pending scroll has run.
     */
    private var sectionId: Long = -1L

    fun setPendingId(tipId: Long) {
        pendingId = tipId
    }

    fun setSectionId(sectionId: Long) {
        this.sectionId = sectionId
    }

    /**
     * A null section is ignored. Otherwise the section becomes the superclass tree, gets
     * treeListener and is pushed to treeSubject.
     */
    fun bindEditor(section: DataGroup?) {
        if (section != null) {
            tree = section
            tree?.addListener(treeListener)
            treeSubject.e(section)
        }
    }

    /**
     * Does nothing without a current certificate or formId. Completeness is judged by
     * CertificateValidator against the form's non-autoload, non-ignore elements. A form without a
     * blankPath, or with no such elements, counts as complete.
     */
    fun processIssueAction(tab: DetailTab?) {

        val upd = interactor.certificate
        upd?.let {

            upd.formId?.let { formId ->
                compositeDisposable.b(formModelImpl.getFormById(
                    formId,
                    upd.nextVersion
                )
                    .v { entity ->

                        if (entity?.blankPath != null) {
                            val form = formModelImpl.getNonAutoloadNonIgnoreElementsByFormId(
                                entity.formId,
                                entity.nextVersion
                            )
                            // Wrapping the list lets the next step tell a form without blankPath
                            // (null value) from one whose element list is empty.
                            OptionalValue(form)

                        } else {

                            OptionalValue<List<FormElement>>(null)
                        }
                    }
                    .v { inputFormData ->
                        if (!inputFormData.isEmpty()) {
                            val form = inputFormData.value
                            if (!form.isNullOrEmpty()) {
                                CertificateValidator.isComplete(upd, form)
                            } else {
                                true
                            }
                        } else
                            true

                    }
                    .e(schedulerProvider.applySchedulers())
                    .B({ result ->
                        if (result != null && !result) {
                            // Incomplete: any issue date is cleared and the view shows the error.
                            upd.issuedAt = null
                            viewState?.showIssueError()
                        } else {
                            // Complete: with tab ISSUE, issuedAt becomes the current time
                            // formatted by DateParser. With any other tab it is cleared, and
                            // success is still shown.
                            upd.issuedAt = if (tab == DetailTab.ISSUE) {
                                DateParser.formatDefault(
                                    TimeUtils.now()
                                )
                            } else null
                            viewState?.showIssueSuccess()
                        }

                    }, {
                        analytics.logError(it)
                    })
                )
            }
        }

    }

    /**
     * Acts only when a pending id was set. Both ids are reset afterwards, so each setPendingId
     * leads to at most one scroll.
     */
    fun scrollToPendingElement(position: Int) {
        if (viewState == null) return
        if (pendingId > -1L) {
            viewState?.scrollToElement(position, pendingId)
            pendingId = -1L
            setSectionId(-1L)
        }
    }

    /**
     * The superclass attaches first, then subscribeView from the superclass runs with the view.
     */
    override fun attachView(view: FormFillingView?) {
        super.attachView(view)
        subscribeView(view)
    }

    /**
     * Returns at once when there is no view state. The new certificate is built from the form and
     * filled with element defaults, then with holder data. It is inserted, the form's data list
     * groups are loaded into the tree, and the certificate becomes the current one. A creation
     * event is logged, and finally the view is told, with section -1.
     */
    fun loadCertificateForForm(formId: Long, formVersion: Int) {
        if (viewState == null) return

        compositeDisposable.b(getFormCertificate(formId, formVersion)
            .p { cert ->
                formModelImpl.getNonAutoloadNonIgnoreElementsByFormIdRx(formId, formVersion)
                    .e(createElementFiller(cert))
            }
            .e(formModelImpl.fillElementWithHolderData(schedulerProvider))
            .p { cert ->
                certModel.insertCertificate(cert)
            }
            .p { certificateDto ->
                if (certificateDto.formId != null)
                    // initTree runs with the loaded groups, and the inserted certificate is passed
                    // on to setupCertificate and onward. A certificate without formId takes the
                    // Single.never branch and never reaches the view.
                    loadFormSections(certificateDto.formId!!, formVersion)
                        .x(schedulerProvider.ui())
                        .l { sections ->
                            applySections(sections)
                        }
                        .v {
                            certificateDto
                        }
                        .l {
                            setupCertificate(it)
                        }
                        .x(schedulerProvider.io())
                else Single.never<CertificateDto>()
            }
            .e(schedulerProvider.applySchedulers())
            .l {
                // Logged only when both formId and certificateName are non-null.
                if (it?.formId != null && it.certificateName != null) analytics.logCertificateCreated(
                    it.formId!!,
                    it.formVersion,
                    it.certificateName!!
                )
            }
            .B({
                interactor.certificate = it
                // Always passes -1 as the section, unlike loadCertificateById, which passes the
                // stored sectionId.
                viewState.onCertificateLoaded(-1, it.certificateName)

            }, {
                analytics.logError(it)
            })
        )

    }

    /**
     * The certificate is filled in place and the same object is emitted. An empty element list
     * leaves it unchanged.
     */
    fun createElementFiller(certificateDto: CertificateDto):
            SingleTransformer<List<FormElement>, CertificateDto> {
        return SingleTransformer<List<FormElement>, CertificateDto> { upstream ->
            upstream.v {
                if (it.isNotEmpty()) {
                    fillElementDefaults(it, certificateDto)
                }
                certificateDto
            }
        }
    }

    /**
     * Elements with null rules are skipped. For the others, values are written into the
     * certificate from selected options, default text or a date default, and a "true" value is
     * written when rules.selected is set. isMulti is true only for SIGNATURE and PHOTO fields.
     */
    fun fillElementDefaults(
        elements: List<FormElement>,
        certificate: CertificateDto,
    ) {
        elements.forEach { f ->
            var stringValue: String? = null
            var booleanValue = false


            if (f?.rules != null) {
                booleanValue = f.rules?.fieldType == ElementTypes.SIGNATURE ||
                        f.rules?.fieldType == ElementTypes.PHOTO

                f.rules?.options?.filter {
                    it.isSelected && f.formSectionId != null
                }?.forEach {
                    CertificateDataHelper.putData(
                        certificate,
                        DataForCertificateSaving(
                            formSectionId = f.formSectionId!!, element = f,
                            isMulti = booleanValue, value = it.value
                        )
                    )
                }

                val defaultText = f.rules?.defaultText
                stringValue = defaultText

                if (f.rules?.fieldType == ElementTypes.DATE) {
                    // default date is now plus an offset given in seconds
                    val offsetString = f.rules?.defaultOffset
                    // Only plain digit strings are used, so a signed or otherwise non-numeric
                    // offset keeps the default text. For example, "86400" gives now + 86,400,000
                    // ms, one day ahead. A digit string beyond the Long range makes toLong throw.
                    if (!offsetString.isNullOrEmpty() && TextUtils.isDigitsOnly(offsetString)) {
                        val offset = offsetString.toLong()
                        val dateFromDefaultOffset = TimeUtils.currentTimeMillis() + offset * 1000
                        // The date is formatted only when an Android format is given. An empty
                        // formatted result falls back to defaultText, and without a format the
                        // default text stays as it is.
                        if (f.rules?.formats != null && f.rules!!.formats!!.android != null)
                            stringValue =
                                DateParser.format(
                                    f.rules!!.formats!!.android,
                                    TimeUtils.dateFromMillis(dateFromDefaultOffset)
                                ).ifEmpty {
                                    defaultText
                                }
                    }
                }

                if (!stringValue.isNullOrEmpty() && f.formSectionId != null)
                    CertificateDataHelper.putData(
                        certificate,
                        DataForCertificateSaving(
                            formSectionId = f.formSectionId!!,
                            element = f,
                            isMulti = booleanValue,
                            value = stringValue,

                            )
                    )
                // Can add a "true" value for the same element after its option or text values.
                if (f.rules!!.selected && f.formSectionId != null) {
                    CertificateDataHelper.putData(
                        certificate,
                        DataForCertificateSaving(
                            formSectionId = f.formSectionId!!,
                            element = f,
                            isMulti = booleanValue,
                            value = true.toString()
                        )
                    )
                }
            }
        }
    }

    /**
     * The first call creates the subject and subscribes to it, so later calls reuse a single
     * subscription.
     */
    fun resultSubjectOrCreate(): Subject<Triple<Int, CertificateDto, Boolean>> {
        if (resultSubject == null) {
            resultSubject = PublishSubject.create()
            subscribeToCertificateRequests()
        }
        return resultSubject!!
    }

    /**
     * Hands the current certificate to loadForm from the superclass, but only when it has a
     * formId.
     */
    fun saveCertificate() {
        val upd = interactor.certificate

        upd?.let {
            if (upd.formId != null)
                loadForm(interactor.certificate)
        }
    }

    /**
     * The certificate is built in memory only and is not saved here. Its name is the form's name,
     * its created and updated stamps both come from currentTimestamp, and installed is set to
     * true.
     */
    fun getFormCertificate(
        formId: Long,
        formVersion: Int,
    ): Single<CertificateDto> {

        return formModelImpl
            .getFormById(formId, formVersion)
            .v { formEntity ->
                val newCertificate = CertificateDto()
                newCertificate.formId = formId
                newCertificate.userId = userId
                // Stored one below the requested version while sections and elements are read with
                // the requested one. For example, formVersion 3 gives certificate.formVersion 2.
                newCertificate.formVersion = formVersion - 1
                newCertificate.createdAt = TimeUtils.currentTimestamp().toString()
                newCertificate.updatedAt = TimeUtils.currentTimestamp().toString()
                newCertificate.certificateName = formEntity.formName
                newCertificate.localeUpdatedAt = TimeUtils.currentTimeMillis()
                newCertificate.installed = true

                val sections = formModelImpl.getSections(formId, formVersion)
                if (sections.isNotEmpty()) sections.forEach {
                    // A section whose element list is null adds nothing. Each fillable element
                    // gets an entry through putData with no value given.
                    val elements = formModelImpl.getElements(it.id, formVersion)

                    if (elements != null) {
                        elements.filter { f ->
                            FormElementUtils.isFillable(f)
                        }.forEach { elem ->
                            CertificateDataHelper.putData(
                                newCertificate,
                                DataForCertificateSaving(
                                    formSectionId = it.id, element = elem
                                )
                            )
                        }

                    }
                }
                newCertificate
            }
    }

    /**
     * Saves the record groups of the certificate before a section is opened or the certificate is
     * checked.
     */
    private fun sections(certificate: CertificateDto?): Single<List<List<Triple<Long?, Long?, RecordGroup?>>>>? =
        buildRecordGroupsTree(certificate)

    /**
     * The data list groups of the form's sections, which the record group tree is built from.
     */
    private fun loadFormSections(formId: Long, formVersion: Int): Single<List<Triple<Long, Long?, DataListGroup?>>> =
        loadFormDataListGroups(formId, formVersion)

    /**
     * Forwards the groups to initTree from the superclass.
     */
    private fun applySections(sections: List<Triple<Long, Long?, DataListGroup?>>) {
        initTree(sections)
    }

    /**
     * The new certificate becomes the one edited, and the record groups it names go into the tree.
     */
    private fun setupCertificate(certificate: CertificateDto) {
        interactor.certificate = certificate
        syncRecordGroups(certificate)
    }

    /**
     * Loads a stored certificate and makes it current, then reports it with the stored sectionId,
     * which is -1 unless setSectionId was called. Errors are only logged.
     */
    fun loadCertificateById(certId: Long) {
        compositeDisposable.b(certModel.getCertificateById(certId)
            .x(schedulerProvider.ui())
            .B({
                interactor.certificate = it
                viewState.onCertificateLoaded(sectionId, it.certificateName)
            }, {
                analytics.logError(it)
            })
        )
    }

}
