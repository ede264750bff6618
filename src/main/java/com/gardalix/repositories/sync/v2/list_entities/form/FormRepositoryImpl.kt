/*
 * Fetches form definitions from a GraphQL backend, stores them in a local database and serves form
 * structure (sections, elements, print elements) and user-specific form lists for the signed-in
 * user. Remote results are parsed into FormDto objects tagged with the user id and merged with any
 * stored copy, so a downloaded PDF blank path and the local update time survive when the blank
 * hash is unchanged. The insert, update, delete, paging and sync-time methods are overrides of the
 * base read-only sync repository's hooks. Every DAO and preference access is scoped by the user id
 * read once at construction. Reactive wrappers put database reads on the io or computation
 * scheduler, while methods returning plain lists query on the caller's thread.
 */
package com.gardalix.repositories.sync.v2.list_entities.form

import com.gardalix.repositories.sync.right
import android.text.TextUtils
import com.gardalix.GardaLixApplication
import com.gardalix.data.DataForCertificateSaving
import com.gardalix.data.db.converters.Converter
import com.gardalix.data.db.dao.FormDao
import com.gardalix.data.db.dao.UserDao
import com.gardalix.data.preferences.LoginPreferences
import com.gardalix.data.preferences.SyncInfoPreferences
import com.gardalix.data.remote.dto.certificates.new_response.CertificateDto
import com.gardalix.data.remote.dto.form.FormDto
import com.gardalix.data.remote.dto.form.FormEntity
import com.gardalix.data.remote.dto.form.sections.FormSection
import com.gardalix.data.remote.dto.form.sections.common.elements.FormElement
import com.gardalix.data.remote.dto.form.sections.common.elements.print.PrintlyFormElement
import com.gardalix.data.remote.dto.get_user_data.User
import com.gardalix.data.remote.entities.BaseSyncResponse
import com.gardalix.data.remote.entities.TransformedData
import com.gardalix.data.toFormDto
import com.gardalix.generated.graphql.GetFormByIdQuery
import com.gardalix.generated.graphql.GetFormsQuery
import com.gardalix.repositories.PdfDownloader
import com.gardalix.repositories.sync.v2.base.only_read.BaseSyncRepositoryR
import com.gardalix.repositories.sync.v2.list_entities.lookup.ManualLookupsRepository
import com.gardalix.repositories.sync.v2.single_entity.CompanyRepository
import com.gardalix.repositories.sync.v2.single_entity.UserRepository
import com.gardalix.util.JsonUtil
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.Single
import io.reactivex.SingleTransformer
import java.io.IOException
import java.util.Collections
import unnamed.PairValue
import unnamed.Optional as DataOptional
import unnamed.OwnerType
import unnamed.Analytics
import unnamed.SchedulerProvider
import com.apollographql.apollo.ApolloClient
import unnamed.DateParser
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.rx2.Rx2Apollo
import unnamed.HolderResolver
import unnamed.ArrayUtils
import unnamed.CertificateDataFiller
import unnamed.SchedulerTransformers
import unnamed.DependencyComponent
import unnamed.toTransformedObservable
import com.gardalix.data.db.tables.certificate.tables.nextVersion
import com.gardalix.repositories.sync.v2.base.only_read.getRequestInterval

/**
 * Sync repository for FormDto, backed by GetFormsQuery for paged lists and GetFormByIdQuery for
 * single forms.
 */
class FormRepositoryImpl(
    private val formDao: FormDao,
    private val userDao: UserDao,
    private val schedulerProvider: SchedulerProvider,
    private val syncInfoPreferences: SyncInfoPreferences,
    private val userRepository: UserRepository,
    private val companyRepository: CompanyRepository,
    private val pdfDownloader: PdfDownloader,
    private val manualLookupsRepository: ManualLookupsRepository,
    private val apolloClient: ApolloClient,
    private val analytics: Analytics,
    loginPreferencesHelper: LoginPreferences
) : BaseSyncRepositoryR<FormDto, GetFormsQuery.Data>(apolloClient),
    FormRepository,
    DependencyComponent {

    /**
     * Read once when the repository is built; every query, insert, delete and sync-time key below
     * uses this value, so a later change of logged-in user is not seen by an existing instance.
     */
    private val currentUserId = loginPreferencesHelper.getUserId()

    /**
     * Requests one form at a given version; the GraphQL query takes an Int id, so the Long is
     * converted with toInt before sending, and the response goes through the shared
     * parse-and-merge step below.
     */
    override fun getById(id: Long, version: Int): Observable<DataOptional<FormDto>> {
        return Rx2Apollo.from(apolloClient.query(GetFormByIdQuery(id.toInt(), Input.fromNullable(version))))
            .toTransformedObservable()
            .map { getById(it) }
    }

    /**
     * Same as the versioned overload but leaves the version out of the query.
     */
    override fun getById(id: Long): Observable<DataOptional<FormDto>> {
        return Rx2Apollo.from(apolloClient.query(GetFormByIdQuery(id.toInt())))
            .toTransformedObservable()
            .map { getById(it) }
    }

    /**
     * Turns the raw response into an optional form: the success branch carries the form as a JSON
     * string, which is parsed, tagged with the current user and merged with the stored copy of the
     * same form id and nextVersion; an error response, missing data or a parse failure all give an
     * empty optional.
     */
    private fun getById(response: TransformedData<GetFormByIdQuery.Data>): DataOptional<FormDto> {
        val formFragment = response.data?.result?.asGetFormSuccess?.data
        val formDto =
            try {
                JsonUtil.parseFormDto(
                    formFragment?.string
                )
            } catch (e: Exception) {
                // A parse exception is printed and turned into null rather than failing the
                // stream, so a malformed form reaches callers as an empty optional.
                e.printStackTrace()
                null
            }
        // The safe call means a failed parse skips the tagging and falls through to the empty
        // result on the next line.
        formDto?.userId = currentUserId
        if (formDto == null) return DataOptional<FormDto>(null)

        // Получаем уже существующую форму
        val existedFormDto = loadFromDbByServerId(formDto)

        // Проверяем наличие и добавляем к пришедшей модели уже сохраненные данные
        val data =
            if (existedFormDto != null) addLocalData(existedFormDto!!, formDto) else formDto

        return DataOptional<FormDto>(data)
    }

    override fun getType(): Class<*> {
        return FormDto::class.java
    }

    /**
     * Pages forms created up to a timestamp: from is fixed at 0 and to is the right value of the
     * pair, while archive carries orderDirection; the result is the last-page number and the
     * page's forms.
     */
    override fun getEntities(
        timestampParams: PairValue<Int, Int>,
        orderDirection: Boolean, limit: Int
    ): Observable<PairValue<Int, DataOptional<List<FormDto>>>> {
        return Rx2Apollo.from(
            apolloClient.query(
                GetFormsQuery(
                    limit,
                    getRequestInterval(),
                    from = Input.fromNullable(0),
                    to = Input.fromNullable(timestampParams.right),
                    archive = Input.fromNullable(orderDirection)
                )
            )
        )
            .toTransformedObservable()
            .map { checkMore(data = it.data) }
    }

    /**
     * First-page variant with no time bounds; only the page size, request interval and archive
     * flag are sent.
     */
    override fun getEntities(
        orderDirection: Boolean,
        limit: Int
    ): Observable<PairValue<Int, DataOptional<List<FormDto>>>> {
        return Rx2Apollo.from(
            apolloClient.query(
                GetFormsQuery(
                    limit,
                    getRequestInterval(),
                    archive = Input.fromNullable(orderDirection)
                )
            )
        )
            .toTransformedObservable()
            .map {
                checkMore(data = it.data)
            }
    }

    /**
     * Builds the paging result: on a success response the last page is computed from the server's
     * amount and each form fragment is converted with the current user id; any other response,
     * including null data, gives page 0 and an empty list, e.g. a failure branch yields
     * PairValue(0, []).
     */
    private fun checkMore(data: GetFormsQuery.Data?): PairValue<Int, DataOptional<List<FormDto>>> {
        var pair: PairValue<Int, DataOptional<List<FormDto>>>? = null
        var i = 0
        val asGetFormsSuccess = data?.result?.asGetFormsSuccess
        if (asGetFormsSuccess != null) {
            val perPage = asGetFormsSuccess.amount
            i = calculateLastPage(perPage)
            pair = PairValue(
                i,
                DataOptional(asGetFormsSuccess.data.map { dataFragments
                    ->
                    dataFragments.fragments.formFragment.toFormDto(currentUserId)
                }
                    .toMutableList())
            )
        }

        return pair ?: PairValue(
            i, DataOptional(
                mutableListOf<FormDto>()
            )
        )
    }

    /**
     * Asks the DAO to remove this user's forms whose ids are not in values, passing the current
     * date with the call; an empty list does nothing, so an empty server page never clears stored
     * forms.
     */
    override fun deleteExcept(values: List<FormDto>) {
        if (values.isNotEmpty()) {
            val formIds = ArrayList<Long>()
            for (formDto in values) {
                formIds.add(formDto.formId)
            }
            if (formIds.isNotEmpty()) {
                formDao.deleteAllExcept(formIds.toLongArray(), DateParser.currentDate(), currentUserId)
            }
        }
    }

    override fun getDeletedAt(formDto: FormDto?): String? {
        return formDto?.deletedAt
    }

    /**
     * Looks up the stored form by the incoming form's id and nextVersion for this user and wraps
     * the entity in a FormDto; only a null argument returns null.
     */
    override fun loadFromDbByServerId(formDto: FormDto?): FormDto? {
        if (formDto == null) {
            return null
        }
        val actualEntity =
            formDao.loadFormById(formDto.formId, formDto.nextVersion, userId = currentUserId)
        return FormDto(formEntity = actualEntity)
    }

    /**
     * A null form is ignored; otherwise the form id, nextVersion, user id and the current date as
     * deletedAt are passed to the DAO.
     */
    override fun deleteFromDb(formDto: FormDto?) {
        formDto?.let {
            formDao.deleteById(
                formId = it.formId,
                nextVersion = it.nextVersion,
                userId = currentUserId,
                deletedAt = DateParser.currentDate()
            )
        }
    }


    override fun getUpdatedAt(formDto: FormDto?): String? {
        return formDto?.updatedAt
    }


    /**
     * A null array is ignored; the non-null array is spread into the DAO's vararg insert together
     * with the user id.
     */
    override fun insertValue(value: Array<out FormDto>?) {
        if (value != null) {
            formDao.insertForm(currentUserId, *value)
        }
    }

    /**
     * The four sync-time accessors below store two separate timestamps, one for updates and one
     * for deletions, keyed by the current user and the FormDto class so other entity types and
     * users keep their own values.
     */
    override fun getLastSyncTime(): Long {
        return syncInfoPreferences.getLastSyncTime(currentUserId, FormDto::class.java)
    }

    override fun saveLastSyncTime(lastSyncTime: Long) {
        syncInfoPreferences.setLastSyncTime(
            currentUserId,
            lastSyncTime, FormDto::class.java
        )
    }

    override fun getLastDeletedSyncTime(): Long {
        return syncInfoPreferences.getLastDeletedSyncTime(currentUserId, FormDto::class.java)
    }

    override fun saveLastDeletedSyncTime(lastDeletedSyncTime: Long) {
        syncInfoPreferences.setLastDeletedSyncTime(
            currentUserId,
            lastDeletedSyncTime, FormDto::class.java
        )
    }

    /**
     * Merges stored state into the server copy in place and returns it. The blank path, downloaded
     * flag and user id are copied only when both hashes are non-null and equal, e.g. local hash
     * "a" and server hash "a" keep the stored PDF path, while server hash "b" leaves the server's
     * fields as they came. The local update time is always copied, and becomes null when there is
     * no local copy.
     */
    override fun addLocalData(_localData: FormDto?, _serverData: FormDto?): FormDto? {
        _serverData?.apply {
            if (blankHash != null && _localData?.blankHash != null && blankHash == _localData.blankHash) {
                blankPath = _localData.blankPath
                isDownloaded = _localData.isInstalled()
                userId = currentUserId
            }
            localeUpdatedAt = _localData?.localeUpdatedAt
        }
        return _serverData
    }

    /**
     * Returns the form for insertion only when the DAO finds no existing row for its id,
     * nextVersion and position; otherwise null tells the caller to skip it. position must not be
     * null, or the !! throws.
     */
    override fun getDataForInsert(value: FormDto, position: Long?): FormDto? {
        val form =
            formDao.getNewForm(value.formId, value.nextVersion, position!!, userId = currentUserId)
        return if (form == null) value else null
    }

    override fun setLocalUpdateAt(value: FormDto, localUpdatedAt: Long) {
        value.localeUpdatedAt = localUpdatedAt
    }

    override fun updateInDb(value: FormDto) {
        formDao.update(currentUserId, value)
    }

    /**
     * Fills a certificate with holder values: the certificate's formId is passed to
     * getNonIgnoreElementsByFormId, each element is resolved to a company or user value, elements
     * without a value are dropped, and the rest are folded into the certificate one by one. A null
     * formId gives an empty element list, so the certificate is emitted unchanged. The subscribeOn
     * places the element query and the repository lookups on the computation scheduler.
     */
    override fun fillElementWithHolderData(
        schedulerProvider: SchedulerProvider
    ): SingleTransformer<CertificateDto, CertificateDto> {
        return SingleTransformer<CertificateDto, CertificateDto> { upstream ->
            upstream.flatMap { certificate ->
                getNonIgnoreElementsByFormId(certificate.formId, certificate.nextVersion)
                    .toFlowable()
                    .flatMapIterable { it }
                    .map { resolveHolderElement(it) }
                    .filter { !it.isEmpty() }
                    .map { it.value as DataForCertificateSaving }
                    .reduce(certificate) { certificateDto, data ->
                        CertificateDataFiller.fill(certificateDto, data)
                        // The filler's return value is discarded and the same certificate instance
                        // is passed on as the accumulator, so only changes fill makes to that
                        // object reach the result.
                        certificateDto
                    }.subscribeOn(schedulerProvider.computation())
                    .observeOn(schedulerProvider.computation())
            }
        }
    }

    override fun getElements(formId: Long, version: Int): List<FormElement> {
        return formDao.getFormElements(formId, version, currentUserId)
    }

    /**
     * Collects the default data-list ids of the form's elements, syncs their lookups through the
     * manual lookups repository and gathers every sync response into one list; the !! asserts that
     * repository returns a stream.
     */
    override fun downloadLookups(
        formId: Long,
        version: Int
    ): Single<List<BaseSyncResponse>> {
        return manualLookupsRepository.syncEntities(getElementsByFormId(formId, version))!!
            .toList()
    }

    override fun getNonIgnoreElements(formId: Long, version: Int): List<FormElement> {
        return formDao.getNonIgnoreElements(currentUserId, version, formId)
    }

    override fun getSections(formId: Long, version: Int): List<FormSection> {
        return formDao.getSections(formId, version, userId = currentUserId)
    }

    override fun getElementsByFormId(formId: Long, version: Int): List<Long> {
        // Elements without a data list give a null id, which has no lookups to sync.
        return formDao.getFormDefaultIds(formId, version, userId = currentUserId).filterNotNull()
    }


    override fun getFormFromDb(formId: Long, version: Int): FormDto? {
        return formDao.loadFormById(formId, version, userId = currentUserId)
    }

    /**
     * Defers the database read until subscription on the io scheduler; when no form exists the !!
     * throws inside create, and the Single reports that as an error rather than a value.
     */
    override fun getFormById(formId: Long, version: Int): Single<FormDto> {
        return Single.create<FormDto> { emitter ->
            val formDto = formDao.loadFormById(formId, version, currentUserId)
            emitter.onSuccess(formDto!!)
        }
            .subscribeOn(schedulerProvider.io())
    }


    /**
     * Note the DAO takes user id, version and form id in that order, unlike the form-first order
     * of several calls above.
     */
    override fun getAllNonIgnorePrintElementsByFormId(
        formId: Long,
        blankVersion: Int
    ): List<PrintlyFormElement> {
        return formDao.getNonIgnorePrintElementsByFormId(
            currentUserId,
            blankVersion,
            formId
        )
    }


    fun getNonAutoloadNonIgnoreElementsByFormId(
        formId: Long,
        version: Int
    ): List<FormElement> {
        return formDao.getNonAutoloadNonIgnoreElementsByFormId(
            currentUserId,
            version,
            formId
        )
    }


    /**
     * Makes sure a form's PDF blank is available. A form with no blank hash is returned untouched.
     * When nothing is stored, the stored form is not installed, or the hashes differ, the PDF is
     * downloaded and blankPath is set to the file's absolute path if one came back; otherwise the
     * stored downloaded flag and path are reused. blockingGet blocks the calling thread until the
     * download finishes.
     */
    private fun downloadPdfForForm(dto: FormDto): FormDto {
        if (!(!dto.blankHash.isNullOrEmpty())) {
            return dto
        }

        val existedForm = formDao.loadFormById(
            dto.formId,
            dto.nextVersion,
            currentUserId
        )

        if (existedForm == null || !existedForm.isInstalled() ||
            dto.blankHash == null ||
            existedForm.blankHash == null ||
            existedForm.blankHash != dto.blankHash
        ) {
            try {
                if (dto.blankHash == null) {
                    return dto
                }

                val blankValue = pdfDownloader.downloadPDF(
                    hash = dto.blankHash!!,
                    formId = dto.formId,
                    version = dto.nextVersion,
                    dir = GardaLixApplication.getPdfDirectory()
                )
                    .blockingGet()
                if (!blankValue.value?.absolutePath.isNullOrEmpty()) {
                    dto.blankPath = blankValue.value?.absolutePath
                }
            } catch (e: IOException) {
                // On an IOException the exception is logged and the form is returned with whatever
                // blankPath it already had.
                analytics.logException(e)
            }

        } else {
            dto.isDownloaded = existedForm.isDownloaded
            dto.blankPath = existedForm.blankPath
        }
        return dto
    }

    /**
     * Streams the child sections of one parent for this user, subscribed on the io scheduler.
     */
    private fun getChildSectionsByParentId(
        parentId: Long,
        version: Int
    ): Flowable<List<FormSection>> {
        return formDao.getChildSectionsByParentId(
            parentId,
            version,
            userId = currentUserId
        )
            .subscribeOn(schedulerProvider.io())
    }

    /**
     * Replaces the section's children with a mutable copy of data and returns the same, now
     * mutated, section.
     */
    private fun getSectionsById(sectionEntity: FormSection, data: List<FormSection>): FormSection {
        sectionEntity.childFormSections = data.toMutableList()
        return sectionEntity
    }

    override fun getNonAutoLoadNonIgnoreElement(
        formId: Long,
        version: Int
    ): List<FormElement> {
        return getNonAutoloadNonIgnoreElementsByFormId(formId, version)
    }


    fun getNonAutoloadSectionsIds(formId: Long, version: Int): List<Long> {
        return formDao.getNonAutoloadSectionIds(
            currentUserId,
            version,
            formId
        )
    }

    fun getNonAutoloadSectionsDtos(
        formId: Long,
        version: Int
    ): List<FormSection> {
        return formDao.getNonAutoloadSectionDtos(
            currentUserId,
            version,
            formId
        )
    }

    /**
     * Streams sections without autoload for one id and reshapes each emission into either
     * top-level sections with their children attached or the sorted list of referencing sections.
     */
    override fun getSectionsNonAutoload(
        sectionIds: Long,
        version: Int,
        isClearToParent: Boolean
    ): Flowable<List<FormSection>> {
        return formDao.getSectionsWithoutAutoload(sectionIds, version, userId = currentUserId)
            .map { getSectionsNonAutoloadInner(isClearToParent, it) }
            .subscribeOn(schedulerProvider.io())
    }

    // Attaches sections that reference a parent to that parent's child list;
    // returns either the top-level sections or the referencing ones.
    private fun getSectionsNonAutoloadInner(
        isClearToParent: Boolean,
        data: List<FormSection?>
    ): List<FormSection> {
        // parentList gathers sections that carry a formSectionId (they point at another section)
        // and otherList the ones without it; both stay null until a first match, and null entries
        // in data are skipped.
        var parentList: MutableList<FormSection>? = null
        var otherList: MutableList<FormSection>? = null
        for (child in data) {
            if (child == null) {
                continue
            }
            if (child.formSectionId == null) {
                if (otherList == null) {
                    otherList = mutableListOf()
                }
                otherList.add(child)
            } else {
                if (parentList == null) {
                    parentList = mutableListOf()
                }
                parentList.add(child)
            }
        }
        // The loop variable parent walks the referencing sections and child the top-level ones; a
        // referencing section is appended to the top-level section whose id equals its
        // formSectionId, and only top-level ids above -1 take part.
        if (parentList != null && otherList != null) {
            for (parent in parentList) {
                for (child in otherList) {
                    if (child.id > -1 && parent.formSectionId != null) {
                        val sectionId = parent.formSectionId
                        if (sectionId != null && child.id == sectionId) {
                            // Existing children are copied before appending, so children already
                            // on the top-level section are kept.
                            var childSection: MutableList<FormSection>? = child.childFormSections?.toMutableList()
                            if (childSection == null) {
                                childSection = mutableListOf()
                            }
                            childSection.add(parent)
                            child.childFormSections = childSection
                        }
                    }
                }
            }
            // Sorting runs only when both kinds exist, so a list holding only referencing sections
            // is returned in input order. Example: A(id 1, no formSectionId), B(formSectionId 1,
            // order 2), C(formSectionId 1, order 1) gives A the children B then C, and parentList
            // becomes [C, B].
            sortSections(parentList)
        }
        // isClearToParent false returns the top-level sections with their children attached, true
        // returns the referencing sections; either falls back to an empty list when no section of
        // that kind came in.
        return if (!isClearToParent) otherList ?: ArrayList(0)
        else parentList ?: ArrayList(0)
    }


    private fun sortSections(child: MutableList<FormSection>) {
        Collections.sort(child) { o1: FormSection?, o2: FormSection? ->
            sortSectionsCompare(
                o1,
                o2
            )
        }
    }


    /**
     * Orders ascending by sequenceOrder using explicit comparisons; a null on either side compares
     * as equal, so nulls keep their relative position in the stable sort.
     */
    private fun sortSectionsCompare(o1: FormSection?, o2: FormSection?): Int {
        if (o1 == null || o2 == null) {
            return 0
        }
        return if (o1.sequenceOrder < o2.sequenceOrder) {
            -1
        } else if (o1.sequenceOrder > o2.sequenceOrder) {
            1
        } else {
            0
        }
    }


    fun getSectionById(sectionId: Long, version: Int): FormSection {
        return formDao.getSectionById(
            sectionId = sectionId,
            version = version,
            userId = currentUserId
        )
    }

    /**
     * A null id short-circuits to an empty list without touching the database; otherwise the query
     * is deferred until subscription and runs on whichever thread subscribes, as no scheduler is
     * set here.
     */
    fun getNonIgnoreElementsByFormId(
        formSectionId: Long?,
        version: Int
    ): Single<List<FormElement>> {
        return when (formSectionId == null) {
            true -> Single.just(mutableListOf())
            else -> Single.fromCallable {
                getNonIgnoreElementsByFormIdInner(
                    version,
                    formSectionId
                )
            }
        }
    }

    /**
     * Only reached from the non-null branch above, which is why the id is asserted with !!.
     */
    private fun getNonIgnoreElementsByFormIdInner(
        version: Int,
        formSectionId: Long?
    ): List<FormElement> {
        return formDao.getNonIgnoreElementsByFormId(
            currentUserId,
            version,
            formSectionId!!
        )
    }

    private fun getNonAutoloadNonIgnoreElementsByFormIdRx(
        version: Int,
        formId: Long
    ): List<FormElement> {
        return formDao.getNonAutoloadNonIgnoreElementsByFormId(
            currentUserId,
            version,
            formId
        )
    }

    /**
     * Looks up the value an element asks to be pre-filled from its holder rule: who picks the
     * owner and field the property. COMPANY and USER resolve the property against that owner's
     * properties and images; any other owner type, or a missing or empty who or field, leaves the
     * value null.
     */
    private fun resolveHolderElement(element: FormElement?): DataOptional<DataForCertificateSaving> {
        var holderValue: String? = null
        val holder = element?.rules?.holder
        val owner = holder?.who
        val property = holder?.field
        if (!TextUtils.isEmpty(owner) &&
            owner != null &&
            property != null &&
            property.isNotEmpty() &&
            !ArrayUtils.isEmpty(property)
        ) {
            when (OwnerType.getFromString(owner)) {
                OwnerType.COMPANY -> {
                    companyRepository.getCompany()?.let {
                        holderValue =
                            HolderResolver.resolve(property, it.properties, it.images)
                    }
                }
                OwnerType.FORM -> {
                    companyRepository.getCompany()
                }
                OwnerType.USER -> {
                    userRepository.getUser()?.let {
                        holderValue = HolderResolver.resolve(property, it.properties, it.images)
                    }
                }
                else -> {
                }
            }
        }

        // TextUtils.isEmpty treats both null and "" as empty, so an unresolved value or an element
        // with no section gives an empty optional that the filter in fillElementWithHolderData
        // drops.
        if (TextUtils.isEmpty(holderValue) || element?.formSectionId == null) {
            return DataOptional(null)
        }
        val certificateDto = DataForCertificateSaving(
            sectionId = element.formSectionId!!,
            element = element,
            isImage = element.isImage(),
            data = holderValue,
        )
        return DataOptional(certificateDto)
    }

    fun getNonIgnoreElementsIds(formId: Long, version: Int): List<Long> {
        return formDao.getNonIgnoreElementsIds(userId = currentUserId, version, formId)
    }

    /**
     * Uses the DAO overload that takes version and user id first and the section ids as a vararg.
     */
    override fun getSectionsByIds(
        sectionIds: LongArray,
        version: Int
    ): Flowable<List<FormSection>> {
        return formDao.getSectionsWithoutAutoload(
            version,
            currentUserId,
            *sectionIds
        )
            .subscribeOn(schedulerProvider.io())
    }

    /**
     * Emits a section with its children attached; flatMap keeps earlier child streams subscribed,
     * so each new emission of the section adds one more child stream.
     */
    fun getSectionsById(sectionId: Long, version: Int): Flowable<FormSection> {
        return formDao.loadSectionById(
            sectionId = sectionId,
            version = version,
            userId = currentUserId
        )
            .flatMap { section ->
                getChildSectionsByParentId(sectionId, version)
                    .map { getSectionsById(section, it) }
            }
            .subscribeOn(schedulerProvider.io())
    }

    fun getNonIgnoreElementsRx(
        formId: Long,
        version: Int
    ): Flowable<List<FormElement>> {
        return formDao.getNonIgnoreElementsRx(userId = currentUserId, version, formId)
    }

    /**
     * Public reactive form of the private query above; the DAO call is deferred until subscription
     * and runs on the subscribing thread.
     */
    fun getNonAutoloadNonIgnoreElementsByFormIdRx(
        formId: Long,
        version: Int
    ): Single<List<FormElement>> {
        return Single.fromCallable {
            getNonAutoloadNonIgnoreElementsByFormIdRx(
                version,
                formId
            )
        }
    }

    /**
     * Takes only the first emission of the DAO stream and turns an empty completion into a
     * NoSuchElementException error before the shared scheduler transformer is applied.
     */
    override fun getLastFormById(formId: Long): Single<FormEntity> {
        return formDao.getLastFormById(formId, userId = currentUserId)
            .firstOrError()
            .compose(SchedulerTransformers.singleTransformer(schedulerProvider))
    }

    override fun getFormByIdDb(id: Long, version: Int): Flowable<FormEntity> {
        return formDao.getFormByIdFlowable(id, version, userId = currentUserId)
            .subscribeOn(schedulerProvider.io())
    }

    /**
     * Writes through the DAO's insert call rather than update, with the current user id.
     */
    override fun updateForm(form: FormDto) {
        formDao.insertForm(userId = currentUserId, form)
    }

    fun getFormElementById(
        formElementId: Long,
        version: Int
    ): FormElement {
        return formDao.getFormElementById(currentUserId, version, formElementId)
    }

    fun getFormElement(formElementId: Long, version: Int): FormElement? {
        return formDao.getFormElement(currentUserId, version, formElementId)
    }

    /**
     * Recomputes the favourite forms every time the user row's stream emits, so changes to the
     * user's properties are reflected in the list.
     */
    fun getFavoriteForms(): Flowable<List<FormEntity>> {
        return userDao.getUserByIdFlowable(currentUserId)
            .subscribeOn(schedulerProvider.io())
            .map { getFavoriteForms(it) }
    }

    /**
     * The user row is read synchronously on the calling thread when this method is called, not on
     * subscription. Ids come from the hidden_forms JSON array in the user's properties; when the
     * key is missing, not an array or empty, an empty id array is passed to the DAO. singleOrError
     * errors if the DAO stream emits no item or more than one.
     */
    override fun getHiddenForms(): Single<List<FormEntity>> {
        val user = userDao.getUserById(currentUserId)
        var formIds: Array<Long>? = null
        if (user.properties != null) {
            var hiddenFormIds: Collection<Long>? = null
            val properties = user.properties
            val hiddenElement: JsonElement? = properties?.get(HIDDEN_FORMS)
            if (
                properties != null &&
                properties.isNotEmpty() &&
                properties.containsKey(HIDDEN_FORMS) &&
                hiddenElement != null && !hiddenElement.isJsonNull && hiddenElement.isJsonArray
            ) {
                val jsonArray: JsonArray? = hiddenElement.asJsonArray
                if (jsonArray != null) {
                    hiddenFormIds = Converter.fromJsonArray(jsonArray)
                }
            }

            if (!hiddenFormIds.isNullOrEmpty()) {
                formIds = hiddenFormIds.toTypedArray()
            }
        }
        return formDao.getFormsByIdsLastVersionsFlowable(formIds ?: arrayOf(), currentUserId)
            .singleOrError()
            .subscribeOn(schedulerProvider.io())
    }

    /**
     * Parses the favourite_forms JSON array from the user's properties into ids and loads the
     * latest version of each form; a null user, a missing key or an empty array all pass an empty
     * id array to the DAO.
     */
    private fun getFavoriteForms(user: User?): List<FormEntity> {
        var formIds: Array<Long>? = null
        var favoriteFormIds: Collection<Long>? = null
        if (user?.properties != null) {
            val properties = user.properties
            val userPropertyElement: JsonElement? =
                properties?.get(FAVOURITE_FORMS)
            if (
                properties != null &&
                properties.isNotEmpty() &&
                properties.containsKey(FAVOURITE_FORMS) &&
                userPropertyElement != null && !userPropertyElement.isJsonNull && userPropertyElement.isJsonArray
            ) {
                val jsonArray: JsonArray? = userPropertyElement.asJsonArray
                if (jsonArray != null) {
                    favoriteFormIds = Converter.fromJsonArray(jsonArray)
                }
            }

            if (!favoriteFormIds.isNullOrEmpty()) {
                formIds = favoriteFormIds.toTypedArray()
            }
        }
        return formDao.getLastVersionsOfForms(formIds ?: arrayOf(), userId = currentUserId)
    }

    /**
     * Keys of the JSON arrays in the user's properties that list favourite and hidden form ids.
     */
    companion object {
        const val FAVOURITE_FORMS: String = ("favourite_forms")
        const val HIDDEN_FORMS: String = ("hidden_forms")
    }
}
