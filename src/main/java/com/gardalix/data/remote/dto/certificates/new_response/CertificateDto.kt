/*
 * Holds a certificate record together with its sections, built either from a stored
 * CertificateEntity or by copying another CertificateDto. Copying from an entity leaves the
 * sections null. Copying from a DTO clones each section, and each section clones its elements, so
 * the section set and element objects are new but each element's invoice items and image are still
 * shared. Equality and hashing combine the inherited fields with the section set.
 */
package com.gardalix.data.remote.dto.certificates.new_response

import com.gardalix.data.db.tables.certificate.tables.CertificateEntity
import com.google.gson.annotations.SerializedName

class CertificateDto() : CertificateEntity(), Cloneable {

    /**
     * Serialized under the name sections; because it is a set, sections that are equal by
     * CertificateSection.equals collapse into one entry.
     */
    @SerializedName("sections")
    var certificateData: MutableSet<CertificateSection>? = null

    /**
     * certificateData is not copied here and stays null until it is assigned.
     */
    constructor(certificateEntity: CertificateEntity) : this() {
        certificateDate = certificateEntity.certificateDate
        certificateName = certificateEntity.certificateName
        certificatePdfPath = certificateEntity.certificatePdfPath
        formId = certificateEntity.formId
        formVersion = certificateEntity.formVersion
        isAccept = certificateEntity.isAccept
        isInstalled = certificateEntity.isInstalled
        isInvalidate = certificateEntity.isInvalidate
        isNeedToDelete = certificateEntity.isNeedToDelete
        issuedAt = certificateEntity.issuedAt
        localId = certificateEntity.localId
        localeUpdatedAt = certificateEntity.localeUpdatedAt
        serverId = certificateEntity.serverId
        tickBoxStates = certificateEntity.tickBoxStates
        userId = certificateEntity.userId
        updatedAt = certificateEntity.updatedAt
        deletedAt = certificateEntity.deletedAt
        createdAt = certificateEntity.createdAt
    }

    constructor(certificateDto: CertificateDto) : this() {
        certificateDate = certificateDto.certificateDate
        certificateName = certificateDto.certificateName
        certificatePdfPath = certificateDto.certificatePdfPath
        formId = certificateDto.formId
        formVersion = certificateDto.formVersion
        isAccept = certificateDto.isAccept
        isInstalled = certificateDto.isInstalled
        isInvalidate = certificateDto.isInvalidate
        isNeedToDelete = certificateDto.isNeedToDelete
        issuedAt = certificateDto.issuedAt
        localId = certificateDto.localId
        localeUpdatedAt = certificateDto.localeUpdatedAt
        serverId = certificateDto.serverId
        tickBoxStates = certificateDto.tickBoxStates
        userId = certificateDto.userId
        updatedAt = certificateDto.updatedAt
        deletedAt = certificateDto.deletedAt
        createdAt = certificateDto.createdAt
        // Each section is cloned before going into the new set, so adding or removing elements on
        // the copy's sections leaves the original's sections unchanged.
        certificateData = certificateDto.certificateData?.map { it.clone() }?.toMutableSet()
    }

    /**
     * Builds through the copy constructor rather than Object.clone, so the copy gets its own
     * section set instead of sharing the original's.
     */
    public override fun clone(): CertificateDto {
        return CertificateDto(this)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CertificateDto) return false
        if (!super.equals(other)) return false
        if (certificateData != other.certificateData) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // With a base hash of 5 and null sections, the result is 31 * 5 + 0 = 155.
        result = 31 * result + (certificateData?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CertificateDto(certificateData=$certificateData)" + super.toString()
    }
}
