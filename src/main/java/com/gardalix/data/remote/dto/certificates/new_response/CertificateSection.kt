/*
 * Pairs a certificate section row with its list of element DTOs, and can be built from either a
 * bare CertificateSectionTable or another CertificateSection. The table constructor copies the
 * seven row fields and leaves elements null. The section constructor also clones each element,
 * which gives a new list of new element objects whose invoice items and images are still shared.
 * clone() goes through that copy constructor.
 */
package com.gardalix.data.remote.dto.certificates.new_response

import com.gardalix.data.db.tables.certificate.tables.CertificateSectionTable

class CertificateSection() : CertificateSectionTable(), Cloneable {

    var elements: MutableList<CertificateElementDto>? = null

    constructor(certificateSectionTable: CertificateSectionTable) : this() {
        localId = certificateSectionTable.localId
        localCertificateId = certificateSectionTable.localCertificateId
        id = certificateSectionTable.id
        formSectionId = certificateSectionTable.formSectionId
        certificateId = certificateSectionTable.certificateId
        recordGroupId = certificateSectionTable.recordGroupId
        localRecordGroupId = certificateSectionTable.localRecordGroupId
    }

    constructor(certificateSection: CertificateSection) : this() {
        localId = certificateSection.localId
        localCertificateId = certificateSection.localCertificateId
        id = certificateSection.id
        formSectionId = certificateSection.formSectionId
        certificateId = certificateSection.certificateId
        recordGroupId = certificateSection.recordGroupId
        localRecordGroupId = certificateSection.localRecordGroupId
        elements = certificateSection.elements?.map { it.clone() }?.toMutableList()
    }

    public override fun clone(): CertificateSection {
        return CertificateSection(this)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CertificateSection) return false
        if (!super.equals(other)) return false
        if (elements != other.elements) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (elements?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints only the elements and not the inherited row fields, so sections from different rows
     * can print the same text.
     */
    override fun toString(): String {
        return "CertificateSection(elements=$elements)"
    }
}
