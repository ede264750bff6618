/*
 * Wraps a stored certificate element with its invoice items and an optional image, copying the
 * entity's fields into itself through the secondary constructor. Only invoiceItems and imageTable
 * are primary-constructor properties, so the data-class copy() and componentN functions see just
 * those two. The inherited fields reach a new instance only through the secondary constructor or
 * clone(). Equality requires the same runtime class and checks the inherited fields through
 * super.equals as well as both properties.
 */
package com.gardalix.data.remote.dto.certificates.new_response

import com.gardalix.data.db.tables.ImageTable
import com.gardalix.data.db.tables.certificate.tables.CertificateElementEntity
import com.gardalix.data.remote.annotation.IgnoreJson
import com.gardalix.data.remote.dto.certificates.InvoiceItem
import com.google.gson.annotations.SerializedName

data class CertificateElementDto(
    @SerializedName("invoice_items")
    var invoiceItems: List<InvoiceItem>? = null,
    @IgnoreJson
    var imageTable: ImageTable? = null
) : CertificateElementEntity(), Cloneable {

    /**
     * Both extra arguments default to null, so an element can be wrapped from an entity alone; the
     * entity's fields are copied after the primary constructor sets the two properties.
     */
    constructor(certificateElementEntity: CertificateElementEntity,
                invoiceItems: List<InvoiceItem>? = null,
                image: ImageTable? = null
    ) : this(
        invoiceItems,
        image
    ) {
        localId = certificateElementEntity.localId
        localCertificateSectionId = certificateElementEntity.localCertificateSectionId
        id = certificateElementEntity.id
        formSectionElementId = certificateElementEntity.formSectionElementId
        recordGroupId = certificateElementEntity.recordGroupId
        localRecordGroupId = certificateElementEntity.localRecordGroupId
        formSectionId = certificateElementEntity.formSectionId
        certificateSectionId = certificateElementEntity.certificateSectionId
        data = certificateElementEntity.data
        autoincrement = certificateElementEntity.autoincrement
        imageData = certificateElementEntity.imageData
    }

    // Shallow copy: the invoice item list and image table are shared with the original
    public override fun clone(): CertificateElementDto {
        return super.clone() as CertificateElementDto
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Unlike the section and certificate classes, this compares runtime classes, so a subclass
        // instance never equals a plain CertificateElementDto.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as CertificateElementDto

        if (invoiceItems != other.invoiceItems) return false
        if (imageTable != other.imageTable) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (invoiceItems?.hashCode() ?: 0)
        result = 31 * result + (imageTable?.hashCode() ?: 0)
        return result
    }
}
