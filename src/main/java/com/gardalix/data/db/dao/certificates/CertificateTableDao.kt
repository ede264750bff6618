/*
 * Provides a DTO view of stored certificates on top of abstract query methods. Reads load a
 * CertificateRelation, which is the certificate row plus its sections and their element relations,
 * and turn it into a CertificateDto, resolving each element's image and invoice items along the
 * way. insert(CertificateDto) writes the certificate row first, then each section with the new
 * certificate id, then each element with its new section id. update(vararg) first refreshes the
 * server id from the stored row and pushes it into sections and element ids, then saves invoice
 * items. After that it handles each certificate in turn: sections before elements, and the
 * certificate row last.
 */
package com.gardalix.data.db.dao.certificates

import com.gardalix.data.db.tables.ImageTable
import com.gardalix.data.db.tables.certificate.tables.CertificateElementEntity
import com.gardalix.data.db.tables.certificate.tables.CertificateEntity
import com.gardalix.data.db.tables.certificate.tables.CertificateSectionTable
import com.gardalix.data.db.tables.certificate.tables.relations.CertificateElementRelation
import com.gardalix.data.db.tables.certificate.tables.relations.CertificateRelation
import com.gardalix.data.remote.dto.certificates.new_response.CertificateDto
import com.gardalix.data.remote.dto.certificates.new_response.CertificateElementDto
import com.gardalix.data.remote.dto.certificates.new_response.CertificateSection
import unnamed.Optional
import io.reactivex.Single
import io.reactivex.Flowable

abstract class CertificateTableDao : CertificateSectionTableDao, CertificateElementsDao {

    /**
     * There are two overloads. With userId it finds a certificate row, whose serverId
     * updateServerId reads. Without userId it returns a section row.
     */
    abstract fun getById(localId: Long, userId: Long): CertificateEntity?

    abstract fun getById(localId: Long): CertificateSectionTable?

    abstract fun getCertificateByElementId(elementId: Long): CertificateEntity?

    abstract fun getFullCertificateByServerId(serverId: Long, userId: Long): CertificateRelation?

    abstract fun getCertificateByLocalId(localId: Long, userId: Long): CertificateEntity?

    abstract fun getFullCertificateByLocalIdFlowable(localId: Long, userId: Long): Flowable<CertificateRelation>

    abstract fun loadAllCertificatesFullOrderByLocalUpdateTime(userId: Long): Flowable<List<CertificateRelation>>

    abstract fun loadAllCertificatesRelationsOlderThanOrderByLocalUpdateTime(time: Long, userId: Long): Flowable<List<CertificateRelation>>

    abstract fun searchCertificates(userId: Long, query: String): Single<List<CertificateEntity>>

    abstract fun loadAllCertificatesOrderByLocalUpdateTime(userId: Long): Single<List<CertificateEntity>>

    abstract fun searchCertificatesByLocalRecordGroupId(
        userId: Long,
        localRecordGroupId: Long,
        query: String,
    ): Single<List<CertificateEntity>>

    abstract fun loadInstalledCertificatesWithoutIssuedAt(userId: Long): List<CertificateEntity>

    abstract fun loadFullInstalledCertificatesWithoutIssuedAt(userId: Long): List<CertificateRelation>?

    abstract fun searchCertificatesOlderThanOrderByLocalUpdateTime(
        userId: Long,
        time: Long,
        query: String,
    ): Single<List<CertificateEntity>>

    abstract fun loadAllCertificatesOlderThanOrderByLocalUpdateTime(userId: Long, time: Long): Single<List<CertificateEntity>>


    /**
     * insert(CertificateDto) passes a CertificateDto here and uses the returned Long as the local
     * id for that certificate's sections.
     */
    abstract fun insertCertificateEntity(certificate: CertificateEntity): Long

    abstract fun insertCertificateEntity(vararg certificate: CertificateEntity): LongArray

    abstract fun update(certificate: CertificateEntity): Int

    abstract fun delete(certificate: CertificateEntity)

    abstract fun getFullCertificateByLocalId(localId: Long, userId: Long): CertificateRelation?

    abstract fun getFullOldestCertificate(userId: Long): CertificateRelation?

    abstract fun getFullCertificateForDeleting(userId: Long): List<CertificateRelation>?

    abstract fun getCertificatesForDeleting(userId: Long): List<CertificateEntity>

    abstract fun getOldestCertificate(userId: Long): CertificateEntity?

    abstract fun getServerIdByLocalId(localId: Long, userId: Long): Single<Long?>


    /**
     * Each relation the query emits is converted and wrapped. The wrapped DTO is never null,
     * because toCertificateDto always returns one.
     */
    fun getCertificateDtoByLocalIDFlwb(localId: Long, userId: Long): Flowable<Optional<CertificateDto>> =
        getFullCertificateByLocalIdFlowable(localId, userId).map { Optional(it.toCertificateDto()) }

    fun getCertificateDtoByLocalId(localId: Long, userId: Long): CertificateDto? =
        getFullCertificateByLocalId(localId, userId)?.toCertificateDto()

    fun getCertificateDtoByServerId(serverId: Long, userId: Long): CertificateDto? =
        getFullCertificateByServerId(serverId, userId)?.toCertificateDto()

    /**
     * A null list from the query stays null. Otherwise each relation becomes a DTO, in the same
     * order.
     */
    fun getCertificateDtoForDeleting(userId: Long): List<CertificateDto>? =
        getFullCertificateForDeleting(userId)?.map { it.toCertificateDto() }?.toList()

    fun getOldestCertificateDto(userId: Long): CertificateDto? =
        getFullOldestCertificate(userId)?.toCertificateDto()

    fun loadInstalledCertificatesDtosWithoutIssuedAt(userId: Long): List<CertificateDto>? =
        loadFullInstalledCertificatesWithoutIssuedAt(userId)?.map { it.toCertificateDto() }

    /**
     * Only elements with a non-empty invoiceItems list are touched. Their items are inserted in
     * one vararg call, the returned value replaces element.invoiceItems, and the element is
     * written back. A null DTO, a null or empty section set, or null or empty element lists do
     * nothing.
     */
    fun saveInvoices(dto: CertificateDto?) {

        dto?.certificateData?.takeIf { data -> data.isNotEmpty() }?.forEach { section ->
            section.elements?.takeIf { elements -> elements.isNotEmpty() }?.apply {
                forEach { element ->
                    element.invoiceItems?.takeIf { items -> items.isNotEmpty() }?.let { items ->
                        items.toTypedArray().let { refs ->
                            insertInvoices(*refs)
                        }
                            .let { items ->
                                element.invoiceItems = items
                                update(element)
                            }
                    }
                }

            }
        }
    }

    /**
     * Sections go first so that new sections get their local id and hand it to their elements
     * before updateElements inserts them. The final update is the single-entity update (the cast
     * keeps it off the vararg CertificateDto overload). It returns that call's row count.
     */
    fun updateCert(certificate: CertificateDto): Int =
        certificate
            .let { updateSections(it) }
            .also { updateElements(it) }
            .let { update(it as CertificateEntity) }

    /**
     * Invoices are saved for every certificate before any certificate is updated, so the elements
     * that updateCert later writes already hold the returned invoice items.
     */
    fun updateCertificates(vararg certificates: CertificateDto): Int {
        certificates.takeIf { it.isNotEmpty() }
            ?.apply {
                forEach { certificate ->
                    saveInvoices(certificate)
                }
            }
        // With no certificates, updateCerts returns 0.
        return updateCerts(*certificates)
    }

    /**
     * Returns only the row count of the last certificate, not a total. An empty call returns 0.
     */
    fun updateCerts(vararg certificates: CertificateDto): Int =
        certificates
            .asIterable()
            .map { updateCert(it) }
            .lastOrNull() ?: 0

    fun getElementByServerId(serverId: Long, userId: Long): CertificateElementDto? =
        getFullElementByServerId(serverId, userId)?.toCertificateElementDto()

    /**
     * This lookup has no userId filter, but the image check in the conversion still uses the
     * userId of the element's own certificate.
     */
    fun getElementByServerId(serverId: Long): CertificateElementDto? =
        getFullElementByServerId(serverId)?.toCertificateElementDto()

    // An image is attached only when the form element of the certificate's version is an image element.
    private fun CertificateElementRelation.toCertificateElementDto(): CertificateElementDto {
        // img stays null when the element has no local id, when getCertificateByElementId finds no
        // certificate for that id, or when that certificate has no userId.
        val img: ImageTable? = certificateElementEntity.localId?.let { localeId ->
            getCertificateByElementId(localeId)?.let { certificateEntity ->
                certificateEntity.userId?.let {
                    if (isImage(it, certificateEntity.formVersion, certificateElementEntity.formSectionElementId)) {
                        // A stored image for the element wins. Otherwise an ImageTable is built
                        // from the element's local id and its raw data.
                        getImage(localeId) ?: ImageTable(localeId, certificateElementEntity.data)
                    } else {
                        null
                    }
                }
            }
        }

        return CertificateElementDto(certificateElementEntity, getInvoiceItems(), img)
    }

    fun getElementDtoByFromElementId(fromElementId: Long, userId: Long): CertificateElementDto? =
        getElementRelationByFromElementId(fromElementId, userId)?.toCertificateElementDto()

    abstract fun getElementRelationByFromElementId(id: Long, userId: Long): CertificateElementRelation?

    abstract fun getLocaleCertificate(localId: Long, userId: Long): CertificateRelation?

    fun getLocaleCertificateWithoutEmptyElementsDto(localId: Long, userId: Long): CertificateDto? =
        getLocaleCertificate(localId, userId)?.toCertificateWithoutEmptyElementsDto()

    abstract fun getLocaleCertificates(userId: Long): List<CertificateRelation>?

    fun getLocaleCertificatesWithoutEmptyElementsDto(userId: Long): List<CertificateDto>? =
        getLocaleCertificates(userId)?.map { it.toCertificateWithoutEmptyElementsDto() }?.toList()

    /**
     * getElementByServerId passes a server id into this parameter, despite its name.
     */
    abstract fun getFullElementByServerId(localId: Long): CertificateElementRelation?

    abstract fun getFullElementByServerId(localId: Long, userId: Long): CertificateElementRelation?

    abstract fun getElementByLocalId(localId: Long): CertificateElementEntity?

    private fun CertificateRelation.toCertificateDto(): CertificateDto {
        val certificate = CertificateDto(certificateEntity)
        // Sections whose certificateSection is null are dropped, which is why the !! below cannot
        // fail. A null sections list leaves certificateData null, and toMutableSet collapses
        // sections that are equal by equals().
        certificate.certificateData = sections?.filter { it.certificateSection != null }?.map {
            CertificateSection(it.certificateSection!!).apply {
                // A section with a null elements list keeps elements null rather than an empty
                // list.
                elements = it.elements?.let { relations ->
                    relations.map { relation ->
                        relation.toCertificateElementDto()
                    }.toMutableList()
                }
            }
        }?.toMutableSet()
        return certificate
    }

    // Drops elements without data, image, invoices or autoincrement, then sections left without elements.
    private fun CertificateRelation.toCertificateWithoutEmptyElementsDto(): CertificateDto =
        toCertificateDto()
            .apply {
                // Example: a section holds element A, which has data, and element B, which has no
                // data, image or invoices and autoincrement false. Only A is kept. A section whose
                // elements are all like B ends up empty and is removed below.
                certificateData?.forEach { section ->

                    section.elements?.filter { element ->
                        element.data != null || element.imageTable != null || !element.invoiceItems.isNullOrEmpty() || element.autoincrement == true
                    }?.let {
                        // A section whose elements are null skips this assignment and keeps null,
                        // so the step below removes it too.
                        section.elements = it.toMutableList()
                    }
                }
                // Runs after every section has been filtered, so it sees the reduced element
                // lists.
                certificateData = certificateData?.filter { !it.elements.isNullOrEmpty() }?.toMutableSet()
            }

    // Elements without a local id are new and get inserted, the others get updated.
    private fun updateElements(dto: CertificateDto) {
        // Sections with null elements are skipped, and the elements of all remaining sections are
        // split into new and existing arrays.
        dto.certificateData
            ?.filter { it.elements != null }
            ?.flatMap { it.elements!! }
            ?.let { elements ->
                val existing = elements.filter { it.localId != null }
                    .toTypedArray()

                val created = elements.filter { it.localId == null }
                    .toTypedArray()

                // Each vararg call runs only when its array is non-empty. New elements must
                // already carry localCertificateSectionId, which updateSections sets for elements
                // of newly inserted sections.
                if (created.isNotEmpty()) insert(*created)
                if (existing.isNotEmpty()) update(*existing)
            }
    }

    /**
     * Sets the section's certificateId to the given server id. For each element whose local id is
     * found in storage, the stored row's id is copied onto the element; elements that are not
     * found keep their id.
     */
    private fun updateElementsIds(section: CertificateSection, certificateId: Long) {
        section.certificateId = certificateId
        section.elements?.forEach { element ->
            element.localId?.let { localId ->
                getElementByLocalId(localId)?.id?.let { id ->
                    element.id = id
                }
            }
        }
    }

    private fun updateSections(dto: CertificateDto): CertificateDto {
        dto.certificateData
            ?.apply {
                // Existing sections, meaning those with a local id, are updated in one call first.
                filter { it.localId != null }
                    .toTypedArray()
                    .apply { if (isNotEmpty()) update(*this) }

                // New sections are inserted one at a time, because each insert's returned id has
                // to be written back before moving on.
                filter { it.localId == null }
                    .toTypedArray()
                    .apply {
                        forEach {
                            // A new section is linked by both the certificate's local id and its
                            // server id, and either may be null.
                            it.localCertificateId = dto.localId
                            it.certificateId = dto.serverId
                            val sectionId = insert(it)
                            // Example: a new section whose insert returns 42 gets localId 42, and
                            // each of its elements gets localCertificateSectionId 42, so
                            // updateElements inserts them under that section.
                            it.localId = sectionId
                            it.elements?.forEach { element -> element.localCertificateSectionId = sectionId }
                        }
                    }
            }
        return dto
    }

    /**
     * A DTO without a serverId passes through unchanged. Otherwise updateElementsIds is applied to
     * every section.
     */
    private fun updateSectionsIds(dto: CertificateDto): CertificateDto {
        dto.certificateData?.forEach { section ->
            dto.serverId?.let { certificateId ->
                updateElementsIds(section, certificateId)
            }
        }
        return dto
    }

    private fun updateServerId(dto: CertificateDto): CertificateDto {
        // When both localId and userId are set, serverId is replaced by the stored row's serverId,
        // and it becomes null if no row matches. If either id is missing, the DTO keeps its own
        // serverId.
        if (dto.localId != null && dto.userId != null) {
            dto.serverId = getById(dto.localId!!, dto.userId!!)?.serverId
        }
        return dto
    }

    /**
     * The order of steps is required because each child needs its parent's generated id. It
     * returns the certificate's new local id.
     */
    fun insert(certificate: CertificateDto): Long {
        val newId = insertCertificateEntity(certificate)
        certificate.certificateData?.forEach { section ->
            section.localCertificateId = newId
            // The section's returned local id becomes the parent id for each of its elements.
            val localSectionId = insert(section)
            section.elements?.forEach { element ->
                element.localCertificateSectionId = localSectionId
                insertCertificateElement(element)
            }
        }
        return newId
    }

    /**
     * Every DTO gets its serverId refreshed before any DTO's section and element ids are set; only
     * then does updateCertificates run. Like updateCerts, it returns the last certificate's row
     * count.
     */
    fun update(vararg certificateDtos: CertificateDto): Int =
        certificateDtos
            .map { updateServerId(it) }
            .map { updateSectionsIds(it) }
            .toTypedArray()
            .let { updateCertificates(*it) }

    /**
     * userId is set before inserting so the stored row belongs to that user. The full certificate
     * is then read back by its new local id, and the result is null if that read finds nothing.
     */
    fun insert(userId: Long, certificateDto: CertificateDto): CertificateDto? {
        certificateDto.userId = userId
        val newId = insert(certificateDto)
        return getCertificateDtoByLocalId(newId, userId)
    }

    /**
     * Each certificate is inserted on its own, and the generated ids are discarded.
     */
    fun insert(vararg certificates: CertificateDto) {
        certificates.forEach { certificate ->
            insert(certificate)
        }
    }
}
