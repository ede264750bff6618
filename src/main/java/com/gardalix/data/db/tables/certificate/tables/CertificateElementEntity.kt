/*
 * Models one certificate element as a mutable object whose constructor gives every property a
 * default, so callers can set any subset by name. Properties with SerializedName are read and
 * written by Gson under those snake_case keys, while the IgnoreJson ones hold local-side ids and
 * image data. equals and hashCode cover all eleven properties, and both also defer to BaseEntity.
 */
package com.gardalix.data.db.tables.certificate.tables

import com.gardalix.data.db.tables.ImgData
import com.gardalix.data.remote.annotation.IgnoreJson
import com.gardalix.data.remote.entities.BaseEntity
import com.google.gson.annotations.SerializedName

/**
 * Every property is a var with a default, so CertificateElementEntity() builds an empty element;
 * only formSectionElementId is non-null, and it starts at 0 rather than null.
 */
open class CertificateElementEntity(
    @IgnoreJson
    var localId: Long? = null,

    @IgnoreJson
    var localCertificateSectionId: Long? = null,

    var id: Long? = null,

    @SerializedName("form_section_element_id")
    var formSectionElementId: Long = 0,

    @SerializedName("record_group_id")
    var recordGroupId: Long? = null,

    @IgnoreJson
    var localRecordGroupId: Long? = null,

    @IgnoreJson
    var formSectionId: Long? = null,

    @SerializedName("certificate_section_id")
    var certificateSectionId: Long? = null,

    var data: String? = null,

    var autoincrement: Boolean? = null,

    @IgnoreJson
    var imageData: ImgData? = null,

    ) : BaseEntity() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so an instance of a subclass of this open class never
        // equals a plain CertificateElementEntity, even when every property matches.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        // The class check above guarantees this cast succeeds.
        other as CertificateElementEntity

        if (localId != other.localId) return false
        if (localCertificateSectionId != other.localCertificateSectionId) return false
        if (id != other.id) return false
        if (formSectionElementId != other.formSectionElementId) return false
        if (recordGroupId != other.recordGroupId) return false
        if (localRecordGroupId != other.localRecordGroupId) return false
        if (formSectionId != other.formSectionId) return false
        if (certificateSectionId != other.certificateSectionId) return false
        if (data != other.data) return false
        if (autoincrement != other.autoincrement) return false
        if (imageData != other.imageData) return false

        return true
    }

    /**
     * Mirrors equals property for property, so equal objects hash alike, and each null adds 0.
     * Because every property is mutable, changing one after the object is put in a HashSet or used
     * as a HashMap key changes its hash.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (localId?.hashCode() ?: 0)
        result = 31 * result + (localCertificateSectionId?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + formSectionElementId.hashCode()
        result = 31 * result + (recordGroupId?.hashCode() ?: 0)
        result = 31 * result + (localRecordGroupId?.hashCode() ?: 0)
        result = 31 * result + (formSectionId?.hashCode() ?: 0)
        result = 31 * result + (certificateSectionId?.hashCode() ?: 0)
        result = 31 * result + (data?.hashCode() ?: 0)
        result = 31 * result + (autoincrement?.hashCode() ?: 0)
        result = 31 * result + (imageData?.hashCode() ?: 0)
        return result
    }
}
