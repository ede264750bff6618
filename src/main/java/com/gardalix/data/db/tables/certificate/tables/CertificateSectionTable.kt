/*
 * Models one certificate section as a mutable object that ties a form section id to a certificate
 * and a record group, under both server-named and local ids. equals and hashCode use the same five
 * properties plus BaseEntity's equality, and toString prints those five.
 */
package com.gardalix.data.db.tables.certificate.tables

import com.gardalix.data.remote.annotation.IgnoreJson
import com.gardalix.data.remote.entities.BaseEntity
import com.google.gson.annotations.SerializedName

open class CertificateSectionTable : BaseEntity() {
    @IgnoreJson
    var localId: Long? = null

    var id: Long? = null

    /**
     * Only formSectionId is non-null, and it defaults to 0 rather than null.
     */
    @SerializedName("form_section_id")
    var formSectionId: Long = 0

    @SerializedName("certificate_id")
    var certificateId: Long? = null

    @SerializedName("record_group_id")
    var recordGroupId: Long? = null

    @IgnoreJson
    var localRecordGroupId: Long? = null

    @IgnoreJson
    var localCertificateId: Long? = null

    // localId and localCertificateId are not part of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CertificateSectionTable) return false
        if (!super.equals(other)) return false

        if (id != other.id) return false
        if (formSectionId != other.formSectionId) return false
        if (certificateId != other.certificateId) return false
        if (recordGroupId != other.recordGroupId) return false
        if (localRecordGroupId != other.localRecordGroupId) return false

        return true
    }

    /**
     * Hashes exactly the five properties equals compares, so two sections that differ only in
     * localId or localCertificateId are equal and also share a hash.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + formSectionId.hashCode()
        result = 31 * result + (certificateId?.hashCode() ?: 0)
        result = 31 * result + (recordGroupId?.hashCode() ?: 0)
        result = 31 * result + (localRecordGroupId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Leaves out localId and localCertificateId as well, so the text shows the same properties
        // that equality checks.
        return "CertificateSectionTable(id=$id, formSectionId=$formSectionId, certificateId=" +
                "$certificateId, recordGroupId=$recordGroupId, localRecordGroupId=$localRecordGroupId" +
                ")"
    }
}
