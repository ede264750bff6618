/*
 * Declares the certificate store used by sync, working in two shapes: the database
 * CertificateEntity and the remote CertificateDto. Lookups exist by local id and by server id,
 * some returning a value directly and others wrapped in RxJava Single, Maybe or Observable.
 */
package com.gardalix.repositories.sync.v2.list_entities.certificate

import com.gardalix.data.db.tables.certificate.tables.CertificateEntity
import com.gardalix.data.remote.dto.certificates.new_response.CertificateDto
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

interface CertificateRepository {
    /**
     * Nullable result, unlike getCertificateById below, which wraps its DTO in a Single.
     */
    fun getCertificateByLocalId(certificateId: Long): CertificateDto?

    fun downloadImagesForCertificate(certificateLocalId: Long): Observable<Boolean>

    fun getCertificateByServerId(certificateId: Long): CertificateEntity

    fun getCertificateEntityById(certificateLocalId: Long): Single<CertificateEntity>

    fun getCertificateById(certificateLocalId: Long): Single<CertificateDto>

    fun insert(certificateDto: CertificateDto): CertificateDto

    fun copyLocalIds(fullCertificateEntity: CertificateEntity, certificateEntityDto: CertificateDto)

    fun saveCertificate(certificateDto: CertificateDto): Long

    fun updateInDb(certificateDto: CertificateDto)

    fun updateCertificate(certificateDto: CertificateDto)

    /**
     * Overloaded with the entity form below; both report an Int through a Single.
     */
    fun updateCertificateWithoutUpdateAt(certificateDto: CertificateDto): Single<Int>

    fun updateCertificateWithoutUpdateAt(certificateDto: CertificateEntity): Single<Int>

    fun markAsDelete(certificateId: Long): Maybe<Int>

    fun replaceServerRecordsIdsToLocalIds(certificateDto: CertificateDto): CertificateDto

}
