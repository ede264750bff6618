package com.gardalix.repositories.sync.v2.list_entities.certificate

import com.gardalix.data.db.tables.certificate.tables.CertificateEntity
import com.gardalix.data.remote.dto.certificates.new_response.CertificateDto
import unnamed.Maybe
import unnamed.Observable
import unnamed.RxObservable

interface CertificateRepository {
    /**
     * Returns null when no certificate matches the local id, unlike getCertificateByServerId,
     * whose return type is non-null.
     */
    fun getCertificateByLocalId(certificateId: Long): CertificateDto?

    fun downloadImagesForCertificate(certificateLocalId: Long): Observable<Boolean>

    fun getCertificateByServerId(certificateId: Long): CertificateEntity

    fun getCertificateEntityById(certificateLocalId: Long): RxObservable<CertificateEntity>

    fun getCertificateById(certificateLocalId: Long): RxObservable<CertificateDto>

    fun insert(certificateDto: CertificateDto): CertificateDto

    fun copyLocalIds(fullCertificateEntity: CertificateEntity, certificateEntityDto: CertificateDto)

    fun saveCertificate(certificateDto: CertificateDto): Long

    fun updateInDb(certificateDto: CertificateDto)

    fun updateCertificate(certificateDto: CertificateDto)

    /**
     * Two overloads, one taking the DTO and one the database entity; both emit an Int.
     */
    fun updateCertificateWithoutUpdateAt(certificateDto: CertificateDto): RxObservable<Int>

    fun updateCertificateWithoutUpdateAt(certificateDto: CertificateEntity): RxObservable<Int>

    fun markAsDelete(certificateId: Long): Maybe<Int>

    fun replaceServerRecordsIdsToLocalIds(certificateDto: CertificateDto): CertificateDto

}
