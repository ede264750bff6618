/*
 * Keeps the logged-in user's certificates in the local database and syncs them with a GraphQL
 * server through Apollo. The list sync pages through server certificates with request and stores
 * only their headers through insertValue. getEntitiesForInsert, getListForUpdate and
 * getUpdatedEntities then compare local and server update times to decide what to store or send.
 * createValueRequest and updateValueRequest first run uploadImages so element values hold file
 * hashes, then replace the certificate's validation warnings with the server's alerts. syncOne
 * drives a single certificate, and addLocalData with copySectionIds puts local ids back onto
 * server answers so saving them updates existing rows.
 */
package com.gardalix.repositories.sync.v2.list_entities.certificate

import android.text.TextUtils
import com.gardalix.data.db.tables.certificate.tables.nextVersion
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.rx2.Rx2Apollo
import com.gardalix.data.ElementTypes
import com.gardalix.data.db.dao.CertificateDao
import com.gardalix.data.db.dao.ImageDao
import com.gardalix.data.db.dao.ValidationWarningDao
import com.gardalix.data.db.tables.ImageTable
import com.gardalix.data.db.tables.ValidationWarning
import com.gardalix.data.db.tables.certificate.tables.CertificateEntity
import com.gardalix.data.preferences.SyncInfoPreferences
import com.gardalix.data.preferences.UserDataPreferences
import com.gardalix.data.remote.dto.certificates.new_response.CertificateDto
import com.gardalix.data.remote.dto.certificates.new_response.CertificateElementDto
import com.gardalix.data.remote.dto.form.sections.common.elements.FormElement
import com.gardalix.data.remote.entities.TransformedData
import com.gardalix.data.remote.entities.sync_warnings.SyncWarning
import com.gardalix.data.toCertificateDto
import com.gardalix.data.toSectionInput
import com.gardalix.generated.graphql.CreateCertificateMutation
import com.gardalix.generated.graphql.DeleteCertificateMutation
import com.gardalix.generated.graphql.GetCertificateQuery
import com.gardalix.generated.graphql.GetCertificatesQuery
import com.gardalix.generated.graphql.UpdateCertificateMutation
import com.gardalix.repositories.sync.v2.ICertificateSync
import com.gardalix.repositories.sync.v2.list_entities.RecordGroupsRepository
import com.gardalix.repositories.sync.v2.list_entities.crud.BaseSyncRepositoryCRUD
import com.gardalix.repositories.sync.v2.list_entities.form.FormRepositoryImpl
import fragment.Success
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import type.CertificateSectionInput
import unnamed.Analytics
import unnamed.CertificateDownloader
import unnamed.DateParser
import unnamed.Optional
import unnamed.PairValue
import unnamed.SchedulerProvider
import unnamed.TimeUtils
import unnamed.toTransformedObservable
import unnamed.toTransformedSingle
import java.io.File

/**
 * Certificate sync plus the local certificate store. The sync lists the company's certificates
 * (GetCertificatesQuery) and stores their headers; a certificate that is only on the server is
 * stored as not installed and fetched whole on demand (GetCertificateQuery). Certificates made or
 * changed here are sent with CreateCertificateMutation / UpdateCertificateMutation, their photos
 * uploaded first; certificates marked for deletion go with DeleteCertificateMutation. Every DAO
 * call is scoped to the logged-in user.
 */
open class CertRepositoryImpl(
    private val certificateDao: CertificateDao,
    private val recordGroupsModel: RecordGroupsRepository,
    private val syncInfoPreferences: SyncInfoPreferences,
    private val formModelImpl: FormRepositoryImpl,
    private val imageDao: ImageDao,
    private val validationWarningDao: ValidationWarningDao,
    private val schedulerProvider: SchedulerProvider,
    loginPreferences: UserDataPreferences,
    private val apolloClient: ApolloClient,
    private val analytics: Analytics
) : BaseSyncRepositoryCRUD<CertificateDto, CertificateDto, Long?, DeleteCertificateMutation.Data>(apolloClient),
    CertificateRepository,
    ICertificateSync,
    CertificateDownloader {

    /**
     * Read once at construction, like the other sync repositories.
     */
    private val userId: Long = loginPreferences.userId

    // ------------------------------------ local store ------------------------------------------

    override fun getCertificateByLocalId(certificateId: Long): CertificateDto? =
        certificateDao.getCertificateDtoByLocalId(certificateId, userId)

    /**
     * A certificate not stored here gives an empty entity, whose null local id makes the caller's
     * save insert a new row.
     */
    override fun getCertificateByServerId(certificateId: Long): CertificateEntity =
        certificateDao.getCertificateDtoByServerId(certificateId, userId) ?: CertificateEntity()

    /**
     * Runs the lookup on the io scheduler. A missing row fails the Single with
     * NoSuchElementException, because a Single cannot emit null.
     */
    override fun getCertificateEntityById(certificateLocalId: Long): Single<CertificateEntity> =
        Single.fromCallable<CertificateEntity> {
            certificateDao.getCertificateByLocalId(certificateLocalId, userId)
                ?: throw NoSuchElementException("No certificate $certificateLocalId")
        }.subscribeOn(schedulerProvider.io())

    /**
     * Same contract as getCertificateEntityById, but it returns the full DTO with sections and
     * elements through getCertificateByLocalId.
     */
    override fun getCertificateById(certificateLocalId: Long): Single<CertificateDto> =
        Single.fromCallable<CertificateDto> {
            getCertificateByLocalId(certificateLocalId)
                ?: throw NoSuchElementException("No certificate $certificateLocalId")
        }.subscribeOn(schedulerProvider.io())

    /**
     * Stores a new certificate with its sections and elements and returns the stored copy.
     */
    override fun insert(certificateDto: CertificateDto): CertificateDto {
        // The local update time is stamped only when it is unset, so a time set by the caller is
        // kept. getUpdatedEntities compares this value with updatedAt.
        if (certificateDto.localeUpdatedAt == null) certificateDto.localeUpdatedAt = TimeUtils.now()
        // When the DAO returns no stored copy, the DTO that was passed in is returned instead.
        return certificateDao.insert(userId, certificateDto) ?: certificateDto
    }

    /**
     * The same insert, moved onto the io scheduler.
     */
    fun insertCertificate(certificateDto: CertificateDto): Single<CertificateDto> =
        Single.fromCallable { insert(certificateDto) }.subscribeOn(schedulerProvider.io())

    /**
     * Gives the server copy the local ids of the stored one, so saving it updates that row.
     */
    override fun copyLocalIds(fullCertificateEntity: CertificateEntity, certificateEntityDto: CertificateDto) {
        // Copies the row identity so that a later save overwrites the stored row instead of adding
        // one.
        certificateEntityDto.localId = fullCertificateEntity.localId
        certificateEntityDto.userId = userId
        // The stored PDF path is kept only when the server copy carries none of its own.
        if (certificateEntityDto.certificatePdfPath == null) {
            certificateEntityDto.certificatePdfPath = fullCertificateEntity.certificatePdfPath
        }
        // An entity with no local id, such as the empty one from getCertificateByServerId, stops
        // here. So does one whose DTO is no longer stored. In both cases section and element ids
        // stay unset.
        val local = fullCertificateEntity.localId?.let { getCertificateByLocalId(it) } ?: return
        copySectionIds(local, certificateEntityDto)
    }

    /**
     * Stamps the user before inserting and returns the DAO's result.
     */
    override fun saveCertificate(certificateDto: CertificateDto): Long {
        certificateDto.userId = userId
        return certificateDao.insert(certificateDto)
    }

    override fun updateInDb(certificateDto: CertificateDto) {
        certificateDto.userId = userId
        certificateDao.updateCertificates(certificateDto)
    }

    /**
     * Writes a certificate fetched from the server over its stored row, keeping the row's server
     * id and the ids of its stored elements.
     */
    override fun updateCertificate(certificateDto: CertificateDto) {
        certificateDto.userId = userId
        // Spreads a one-element array into the DAO's vararg update.
        certificateDao.update(*arrayOf(certificateDto))
    }

    /**
     * Does not touch localeUpdatedAt. It emits the DAO's result on the io scheduler.
     */
    override fun updateCertificateWithoutUpdateAt(certificateDto: CertificateDto): Single<Int> =
        Single.fromCallable {
            certificateDto.userId = userId
            certificateDao.updateCertificates(certificateDto)
        }.subscribeOn(schedulerProvider.io())

    /**
     * Writes the entity as given, with the user id it already carries.
     */
    override fun updateCertificateWithoutUpdateAt(certificateDto: CertificateEntity): Single<Int> =
        Single.fromCallable { certificateDao.update(certificateDto) }.subscribeOn(schedulerProvider.io())

    /**
     * A certificate the server never had is removed at once; the others are kept, marked, until
     * the next sync deletes them on the server.
     */
    override fun markAsDelete(certificateId: Long): Maybe<Int> =
        Maybe.defer {
            // A row that is missing, or that belongs to another user, completes empty.
            val certificate = certificateDao.getCertificateByLocalId(certificateId, userId)
                ?: return@defer Maybe.empty<Int>()
            // The server never had this certificate, so the row and its warnings are removed at
            // once and the Maybe emits 1.
            if (certificate.serverId == null) {
                certificateDao.delete(certificate)
                validationWarningDao.deleteByCertificateId(certificateId)
                Maybe.just(1)
            } else {
                // A fresh local time is stamped along with the flag. getLocalDeletedValues and
                // syncOne pick the row up later, and the Maybe emits the DAO's update count.
                certificate.isNeedToDelete = true
                certificate.localeUpdatedAt = TimeUtils.now()
                Maybe.just(certificateDao.update(certificate))
            }
        }.subscribeOn(schedulerProvider.io())

    /**
     * Points the server record group ids of the sections and elements at the local record groups.
     */
    override fun replaceServerRecordsIdsToLocalIds(certificateDto: CertificateDto): CertificateDto {
        // A section or element whose record group is not stored yet keeps its previous local link.
        // replaceGlobalConnectionsWithLocal runs this method again after a sync.
        certificateDto.certificateData?.forEach { section ->
            section.recordGroupId?.let { id ->
                recordGroupsModel.getRecordGroupByServerId(id)?.let { section.localRecordGroupId = it.localId }
            }
            section.elements?.forEach { element ->
                element.recordGroupId?.let { id ->
                    recordGroupsModel.getRecordGroupByServerId(id)?.let { element.localRecordGroupId = it.localId }
                }
            }
        }
        // Changes the DTO in place and returns the same object.
        return certificateDto
    }

    /**
     * The element of the certificate (by local id) that holds the value of a form element.
     */
    fun findCertificateElementByServerId(localCertificateId: Long, formElementId: Long): CertificateElementDto? =
        getCertificateByLocalId(localCertificateId)?.certificateData
            ?.flatMap { it.elements ?: mutableListOf() }
            ?.firstOrNull { it.formSectionElementId == formElementId }

    protected fun getOldestCertificate(): CertificateEntity? = certificateDao.getOldestCertificate(userId)

    /**
     * Fetches the stored files of the certificate's photos and signatures, one emission each.
     */
    override fun downloadImagesForCertificate(certificateLocalId: Long): Observable<Boolean> =
        Observable.fromIterable(
            getCertificateByLocalId(certificateLocalId)?.certificateData
                ?.flatMap { it.elements ?: mutableListOf() }
                ?.filter { it.localId != null && it.imageTable != null && TextUtils.isEmpty(it.imageTable?.filePath) }
                ?: emptyList()
        ).concatMap { element ->
            val hash = element.imageTable?.hash ?: element.data
            // An element with neither an image hash nor data is skipped without any emission, so
            // the emission count can be lower than the number of elements. For certificate 7,
            // element 42 downloads under the name certificate_7_42.
            if (TextUtils.isEmpty(hash)) Observable.empty()
            else downloadImage("certificate_${certificateLocalId}_${element.localId}", hash!!).map { file ->
                file.get()?.let { saveImage(ImageTable(element.localId, hash, it.absolutePath)) }
                // Emits false when the download gives no file; in that case nothing is saved.
                file.get() != null
            }
        }.subscribeOn(schedulerProvider.io())

    private fun saveImage(image: ImageTable) {
        // Upserts by element local id, which the filter above guarantees is non-null.
        if (imageDao.getById(image.id!!) != null) imageDao.update(image) else imageDao.insert(image)
    }

    // ------------------------------------ server -----------------------------------------------

    override fun getById(id: Long): Observable<Optional<CertificateDto>> =
        Rx2Apollo.from(apolloClient.query(GetCertificateQuery(id.toInt())))
            .toTransformedObservable()
            .map {
                // The server id is narrowed to Int. A missing level anywhere in the answer gives
                // an empty Optional rather than an error.
                Optional(it.data?.result?.asGetCertificateSuccess?.data?.fragments?.certificateFragment?.toCertificateDto(userId))
            }

    /**
     * maxAmount is passed into the query's first argument, the offset that loadEntities calls
     * skip. The page size comes from requestInterval in the base class.
     */
    override fun getEntities(requestPair: PairValue<Int, Int>, withDeleted: Boolean, maxAmount: Int):
            Observable<PairValue<Int, Optional<List<CertificateDto>>>> =
        loadEntities(PairValue(requestPair.first, requestPair.second), withDeleted, maxAmount, false)

    override fun getEntities(withDeleted: Boolean, maxAmount: Int): Observable<PairValue<Int, Optional<List<CertificateDto>>>> =
        request(GetCertificatesQuery(maxAmount, requestInterval, archive = Input.fromNullable(withDeleted)), false)

    /**
     * One page of certificates updated between the two times (in seconds) from skip on; deleted
     * ones when withDeleted. A single page counts as the last one.
     */
    fun loadEntities(timestampParams: PairValue<Int, Int>, withDeleted: Boolean, skip: Int, singlePage: Boolean):
            Observable<PairValue<Int, Optional<List<CertificateDto>>>> =
        request(
            GetCertificatesQuery(
                skip, requestInterval, Input.fromNullable(timestampParams.first),
                Input.fromNullable(timestampParams.second), Input.fromNullable(withDeleted)
            ), singlePage
        )

    /**
     * The first value of the pair is the last page. It is 1 for a single page, and otherwise
     * calculateLastPage of the server's total amount.
     */
    private fun request(query: GetCertificatesQuery, singlePage: Boolean): Observable<PairValue<Int, Optional<List<CertificateDto>>>> =
        Rx2Apollo.from(apolloClient.query(query))
            .toTransformedObservable()
            .map { result ->
                val success = result.data?.result?.asGetCertificatesSuccess
                val list = success?.data?.map { it.fragments.certificatesFragment.toCertificateDto(userId) }
                // An answer without a success part gives an empty list. Its page number then comes
                // from a null amount.
                PairValue(if (singlePage) 1 else calculateLastPage(success?.amount), Optional<List<CertificateDto>>(list ?: emptyList()))
            }

    /**
     * formId must be set, or the mutation building throws. A missing name is sent as an empty
     * string. Alerts are stored before the answer is read, and an answer without a certificate
     * completes empty.
     */
    override fun createValueRequest(entity: CertificateDto): Observable<CertificateDto> =
        uploadImages(entity).flatMap { certificate ->
            Rx2Apollo.from(
                apolloClient.mutate(
                    CreateCertificateMutation(
                        certificate.formId!!.toInt(), certificate.formVersion, certificate.certificateName ?: "",
                        Input.fromNullable(certificate.issuedAt), Input.fromNullable(sectionsInput(certificate))
                    )
                )
            ).singleOrError().toTransformedSingle().toObservable()
                .flatMap { result ->
                    keepWarnings(certificate, result.success?.alerts)
                    result.data?.result?.asUpdateCertificateSuccess?.data?.fragments?.certificateFragment
                        ?.toCertificateDto(userId)?.let { Observable.just(it) } ?: Observable.empty()
                }
        }

    /**
     * A certificate with no server id completes empty without uploading anything. Input.optional
     * omits a null issuedAt or section list from the mutation, while the create path uses
     * Input.fromNullable and sends null explicitly.
     */
    override fun updateValueRequest(entity: CertificateDto): Observable<CertificateDto> =
        if (entity.serverId == null) Observable.empty()
        else uploadImages(entity).flatMap { certificate ->
            Rx2Apollo.from(
                apolloClient.mutate(
                    UpdateCertificateMutation(
                        certificate.serverId!!.toInt(), certificate.formId!!.toInt(), certificate.formVersion,
                        certificate.certificateName ?: "", Input.optional<String>(certificate.issuedAt),
                        Input.optional<List<CertificateSectionInput>>(sectionsInput(certificate))
                    )
                )
            ).singleOrError().toTransformedSingle().toObservable()
                .flatMap { result ->
                    keepWarnings(certificate, result.success?.alerts)
                    result.data?.result?.asUpdateCertificateSuccess?.data?.fragments?.certificateFragment
                        ?.toCertificateDto(userId)?.let { Observable.just(it) } ?: Observable.empty()
                }
        }

    /**
     * Requires a server id. syncOne calls deleteValue only when serverId is set, and
     * getIdForDelete supplies that id.
     */
    override fun deleteRequest(id: Long?): Observable<TransformedData<DeleteCertificateMutation.Data>> =
        Rx2Apollo.from(apolloClient.mutate(DeleteCertificateMutation(id!!.toInt())))
            .singleOrError().toTransformedSingle().toObservable()

    /**
     * A certificate without sections sends an empty list.
     */
    private fun sectionsInput(certificate: CertificateDto): List<CertificateSectionInput> =
        certificate.certificateData?.map { it.toSectionInput() } ?: emptyList()

    /**
     * The server's alerts on the certificate's fields (an alert's id is the form element's) replace
     * its warnings, shown in the warnings sheet.
     */
    private fun keepWarnings(certificate: CertificateDto, alerts: List<Success.Alert>?) {
        // Without a local id there is nothing to attach warnings to, so earlier warnings stay as
        // they are.
        val localId = certificate.localId ?: return
        // Old warnings are dropped before new ones are inserted, so an answer without alerts
        // clears them all.
        validationWarningDao.deleteByCertificateId(localId)
        // Alerts without an id are skipped, because the id becomes the warning's form element id.
        alerts?.map { it.fragments.alertFragment }?.filter { it.id != null }?.forEach {
            validationWarningDao.insert(
                ValidationWarning(
                    localCertificateId = localId, formElementId = it.id!!.toLong(), userId = userId,
                    message = it.message, type = ValidationWarning.Type.CERTIFICATE
                )
            )
        }
    }

    /**
     * Uploads each photo or signature still held only as a local file and puts its file hash in
     * the element's value, as the server keeps it.
     */
    private fun uploadImages(certificate: CertificateDto): Observable<CertificateDto> {
        // Sets the autoincrement flags on the same element objects that sectionsInput reads later.
        markNumbered(certificate)
        val elements = certificate.certificateData?.flatMap { it.elements ?: mutableListOf() }
            ?.filter { localFile(it) != null } ?: emptyList()
        // concatMap uploads one file at a time, in order. toList waits for all of them, so the
        // certificate is emitted once, and with no files it is emitted straight away. An upload
        // error fails the whole chain, so the mutation is not sent.
        return Observable.fromIterable(elements)
            .concatMap { element ->
                val path = localFile(element)!!
                uploadImage(path).map { hash ->
                    hash.get()?.let {
                        // The hash replaces the element's value. The image table keeps the local
                        // path next to that hash, so localFile's first test no longer matches this
                        // element.
                        element.data = it
                        element.imageTable = ImageTable(element.localId, it, path)
                    }
                    // A null hash leaves the element unchanged, but the upload still counts as
                    // done.
                    true
                }
            }
            .toList()
            .map { certificate }
            .toObservable()
    }

    /**
     * The numbered elements (field type 304) ask the server for the company's next number.
     */
    private fun markNumbered(certificate: CertificateDto) {
        // Only elements whose flag is still null are looked up, so a flag already set, true or
        // false, is kept. The form element is read at the certificate's nextVersion.
        certificate.certificateData?.flatMap { it.elements ?: mutableListOf() }
            ?.filter { it.autoincrement == null }
            ?.forEach { element ->
                val formElement: FormElement? = formModelImpl.getFormElement(element.formSectionElementId, certificate.nextVersion)
                if (formElement?.rules?.fieldType == ElementTypes.AUTOINCREMENT) element.autoincrement = true
            }
    }

    /**
     * Returns the local path that still needs uploading, or null. Example: an image table with an
     * empty hash and path /x/a.jpg gives /x/a.jpg if that file exists. Otherwise an element whose
     * value is itself an absolute path to an existing file gives that value.
     */
    private fun localFile(element: CertificateElementDto): String? {
        val image = element.imageTable
        if (image != null && !TextUtils.isEmpty(image.filePath) &&
            (TextUtils.isEmpty(image.hash) || image.hash == image.filePath || image.hash != element.data)
        ) {
            // When the image table matches but its file is gone, the result is null; the element's
            // value is not checked.
            return image.filePath!!.takeIf { File(it).exists() }
        }
        return element.data?.takeIf { it.startsWith("/") && File(it).isFile }
    }

    // ------------------------------------ sync -------------------------------------------------

    override fun getType(): Class<*> = CertificateDto::class.java

    /**
     * Sync times are stored per user and keyed by the DTO class. The deleted-sync time is kept
     * separately below.
     */
    override fun getLastSyncTime(): Long = syncInfoPreferences.getLastSyncTime(userId, CertificateDto::class.java)

    override fun saveLastSyncTime(time: Long) {
        syncInfoPreferences.setLastSyncTime(userId, time, CertificateDto::class.java)
    }

    override fun getLastDeletedSyncTime(): Long = syncInfoPreferences.getLastDeletedSyncTime(userId, CertificateDto::class.java)

    override fun saveLastDeletedSyncTime(time: Long) {
        syncInfoPreferences.setLastDeletedSyncTime(userId, time, CertificateDto::class.java)
    }

    /**
     * Sends one certificate (by local id): deletes, creates or updates it on the server.
     */
    override fun syncOne(certificateId: Long): Single<List<SyncWarning>> = Single.defer {
        // Clears the base class's warning list so that getWarnings reports only this run.
        clearWarnings()
        validationWarningDao.deleteByCertificateId(certificateId)
        val certificate = certificateDao.getCertificateDtoByLocalId(certificateId, userId)
        // The delete cases are checked first. A certificate marked for deletion that never reached
        // the server is only removed locally and is not created.
        val work: Observable<*> = when {
            certificate == null -> Observable.empty<Any>()
            certificate.isNeedToDelete && certificate.serverId != null -> deleteValue(certificate.serverId)
            certificate.isNeedToDelete -> Observable.fromCallable { deleteFromDb(certificate); true }
            certificate.serverId == null -> createValue(certificate)
            else -> updateValue(certificate)
        }
        // toList waits for the chosen work to finish, and any error from it fails the Single.
        work.toList().map { getWarnings() }
    }.subscribeOn(schedulerProvider.io())

    override fun getUpdatedAt(entity: CertificateDto?): String? = entity?.updatedAt

    override fun getDeletedAt(entity: CertificateDto?): String? = entity?.deletedAt

    override fun loadFromDbByServerId(entity: CertificateDto?): CertificateDto? =
        entity?.serverId?.let { certificateDao.getCertificateDtoByServerId(it, userId) }

    /**
     * Only the headers of the list are stored: a certificate new or newer on the server is
     * (again) not installed, and is fetched whole when the user opens it.
     */
    override fun insertValue(values: Array<out CertificateDto>?) {
        // Each certificate is stamped with the user before it is written.
        values?.forEach { certificate ->
            certificate.userId = userId
            // A certificate that already has a local id gets only a header update.
            if (certificate.localId != null) {
                certificateDao.updateCertificates(certificate)
                return@forEach
            }
            val stored = certificate.serverId?.let { certificateDao.getFullCertificateByServerId(it, userId)?.certificateEntity }
            // For a certificate new to this device, the sections are dropped and only the header
            // row is inserted as not installed. Setting its local time to the server's updatedAt
            // keeps getUpdatedEntities from treating it as a local change.
            if (stored == null) {
                certificate.isInstalled = false
                certificate.localeUpdatedAt = DateParser.parse(certificate.updatedAt)
                certificate.certificateData = null
                // The DTO is also a CertificateEntity, so it is written through the entity insert.
                certificateDao.insertCertificateEntity(certificate as CertificateEntity)
            } else {
                // The stored row takes the server's header fields and is marked not installed
                // again, so the whole certificate is fetched anew when it is opened.
                stored.certificateName = certificate.certificateName
                stored.formId = certificate.formId
                stored.formVersion = certificate.formVersion
                stored.issuedAt = certificate.issuedAt
                stored.createdAt = certificate.createdAt
                stored.updatedAt = certificate.updatedAt
                stored.localeUpdatedAt = DateParser.parse(certificate.updatedAt)
                stored.isInstalled = false
                certificateDao.update(stored)
            }
        }
    }

    /**
     * The server answer takes the local ids, file paths and tick states of the sent certificate,
     * and counts as installed and in step with the server.
     */
    override fun addLocalData(localValue: CertificateDto?, serverValue: CertificateDto?): CertificateDto? {
        // If either side is missing, the server value is returned unchanged, which may be null.
        if (localValue == null || serverValue == null) return serverValue
        serverValue.localId = localValue.localId
        serverValue.userId = userId
        serverValue.isInstalled = true
        serverValue.certificatePdfPath = localValue.certificatePdfPath
        serverValue.tickBoxStates = localValue.tickBoxStates
        // Local time equals server time, so getUpdatedEntities, which needs a strictly later local
        // time, skips it. Example: updatedAt parses to 1000, localeUpdatedAt becomes 1000, and
        // 1000 > 1000 is false.
        serverValue.localeUpdatedAt = DateParser.parse(serverValue.updatedAt)
        copySectionIds(localValue, serverValue)
        return serverValue
    }

    /**
     * Sections are matched by form section, elements by form element.
     */
    private fun copySectionIds(local: CertificateDto, server: CertificateDto) {
        // A server section with no local match keeps its own ids, and so do its elements.
        server.certificateData?.forEach { section ->
            val localSection = local.certificateData?.firstOrNull { it.formSectionId == section.formSectionId }
                ?: return@forEach
            section.localId = localSection.localId
            section.localCertificateId = local.localId
            section.localRecordGroupId = localSection.localRecordGroupId
            section.elements?.forEach { element ->
                val localElement = localSection.elements?.firstOrNull { it.formSectionElementId == element.formSectionElementId }
                    ?: return@forEach
                element.localId = localElement.localId
                element.localCertificateSectionId = localSection.localId
                element.localRecordGroupId = localElement.localRecordGroupId
                element.imageData = localElement.imageData
                // The image table is rebuilt with the element's new value as its hash and the
                // local file path. With hash equal to value, localFile does not upload it again.
                localElement.imageTable?.let { element.imageTable = ImageTable(localElement.localId, element.data, it.filePath) }
                // Invoice items are pointed at the local element row.
                element.invoiceItems?.forEach { it.certificateElementLocalId = localElement.localId }
            }
        }
    }

    override fun changeDateFormatOfUpdatedAt(entity: CertificateDto) {
        // The mutations send no update time: the server stamps its own.
    }

    /**
     * A certificate is stored only when it is not deleted, has a server id, and its stored local
     * time is older than the server's. A missing row counts as -1. Example: stored 2000 against
     * server 1500 is skipped; no row (-1) against 1500 is kept.
     */
    override fun getEntitiesForInsert(list: List<CertificateDto>): List<CertificateDto> =
        list.filter { server ->
            server.deletedAt == null && server.serverId != null &&
                    (loadFromDbByServerId(server)?.localeUpdatedAt ?: -1L) < DateParser.parse(server.updatedAt)
        }

    /**
     * The stored copy when it was changed here after the server's last change.
     */
    override fun getListForUpdate(entity: CertificateDto, serverUpdaredAt: Long): List<CertificateDto> {
        val local = loadFromDbByServerId(entity) ?: return emptyList()
        // Only an installed certificate not marked for deletion qualifies. A null local time
        // counts as 0, so it never beats the server time.
        return if (local.isInstalled && !local.isNeedToDelete && (local.localeUpdatedAt ?: 0L) > serverUpdaredAt) listOf(local)
        else emptyList()
    }

    /**
     * Every installed certificate changed here since its last upload, with the given ones.
     */
    override fun getUpdatedEntities(list: List<CertificateDto>?): List<CertificateDto> {
        // blockingGet blocks the calling thread until the DAO query ends. Each matching row is
        // then reloaded as a full DTO.
        val changed = certificateDao.loadAllCertificatesOrderByLocalUpdateTime(userId).blockingGet()
            .filter {
                it.serverId != null && it.isInstalled && !it.isNeedToDelete &&
                        (it.localeUpdatedAt ?: 0L) > DateParser.parse(it.updatedAt)
            }
            .mapNotNull { it.localId?.let { id -> getCertificateByLocalId(id) } }
        // Duplicates are removed by local id, and the first entry wins, so the reloaded copies
        // come before the given ones. Entries without a local id share one key.
        return (changed + (list ?: emptyList())).distinctBy { it.localId }
    }

    /**
     * Certificates made here that the server has not got yet.
     */
    override fun getLocalValues(): List<CertificateDto> =
        certificateDao.getLocaleCertificatesWithoutEmptyElementsDto(userId) ?: emptyList()

    /**
     * Certificates without a server id were already removed by markAsDelete, so only those the
     * server holds are returned.
     */
    override fun getLocalDeletedValues(): List<CertificateDto> =
        certificateDao.getCertificateDtoForDeleting(userId)?.filter { it.serverId != null } ?: emptyList()

    override fun getIdForDelete(entity: CertificateDto): Long? = entity.serverId

    /**
     * Returns the server id only while the certificate is still stored here, and null otherwise.
     */
    override fun getDeletedFromServer(localEntity: CertificateDto, serverDeleted: Long): Long? =
        localEntity.serverId?.takeIf { loadFromDbByServerId(localEntity) != null }

    /**
     * Looks the row up by local id first, then by server id. If neither finds it, nothing happens;
     * otherwise its warnings are removed before the row.
     */
    override fun deleteFromDb(entity: CertificateDto?) {
        if (entity == null) return
        val stored = entity.localId?.let { certificateDao.getCertificateByLocalId(it, userId) }
            ?: entity.serverId?.let { certificateDao.getFullCertificateByServerId(it, userId)?.certificateEntity }
            ?: return
        stored.localId?.let { validationWarningDao.deleteByCertificateId(it) }
        certificateDao.delete(stored)
    }

    override fun deleteFromDb(idForDelete: Array<Long?>?) {
        // Null ids and ids not stored for this user are skipped.
        idForDelete?.filterNotNull()?.forEach { id ->
            certificateDao.getFullCertificateByServerId(id, userId)?.certificateEntity?.let {
                it.localId?.let { localId -> validationWarningDao.deleteByCertificateId(localId) }
                certificateDao.delete(it)
            }
        }
    }

    /**
     * Record group links stay as the server sent them until those groups are stored here; they
     * are resolved again after each sync.
     */
    override fun replaceGlobalConnectionsWithLocal() {
        // Only the section links are compared before and after. The row is written only when one
        // of them changed.
        certificateDao.loadInstalledCertificatesDtosWithoutIssuedAt(userId)?.forEach { certificate ->
            val before = certificate.certificateData?.map { it.localRecordGroupId }
            replaceServerRecordsIdsToLocalIds(certificate)
            if (before != certificate.certificateData?.map { it.localRecordGroupId }) {
                certificateDao.updateCertificates(certificate)
            }
        }
    }

    override fun deleteExcept(list: List<CertificateDto>) {
        // The list sync pages through the certificates, so a page never names all of them.
    }

    /**
     * The entity is returned unchanged.
     */
    override fun getDataForInsert(entity: CertificateDto, lastSync: Long?): CertificateDto = entity

    override fun setLocalUpdateAt(entity: CertificateDto, date: Long) {
        entity.localeUpdatedAt = date
    }
}
