/*
 * Models a certificate header as a mutable object. Server-facing properties carry Gson
 * SerializedName keys, while the IgnoreJson ones hold local state: install, invalidate and delete
 * flags, a PDF path, a user id, a timestamp and a tick-box map keyed by Long. equals, hashCode and
 * toString each walk the same fifteen properties, and the first two also defer to BaseEntity.
 * getNextVersion derives the version after formVersion without changing it.
 */
package com.gardalix.data.db.tables.certificate.tables

import com.gardalix.data.remote.annotation.IgnoreJson
import com.gardalix.data.remote.dto.form.sections.common.elements.FormElement
import com.gardalix.data.remote.entities.BaseEntity
import com.google.gson.annotations.SerializedName

open class CertificateEntity : BaseEntity() {
    @IgnoreJson
    var localId: Long? = null

    /**
     * Gson maps the JSON key id onto this property, so the server's id is kept apart from localId.
     */
    @SerializedName("id")
    var serverId: Long? = null

    /**
     * The class has a no-argument constructor, so when the JSON lacks an accept key, Gson leaves
     * this default of true in place.
     */
    @SerializedName("accept")
    var isAccept: Boolean = true

    @SerializedName("certificate_date")
    var certificateDate: String? = null

    @SerializedName("name")
    var certificateName: String? = null

    @SerializedName("form_id")
    var formId: Long? = null

    /**
     * equals compares this map by its contents, so each Pair, and through it FormElement's own
     * equals, decides whether two maps match.
     */
    @IgnoreJson
    var tickBoxStates: HashMap<Long, Pair<FormElement, Boolean>>? = null

    @SerializedName("issued_at")
    var issuedAt: String? = null

    @IgnoreJson
    var userId: Long? = null

    @IgnoreJson
    var isInstalled: Boolean = false

    @IgnoreJson
    var localeUpdatedAt: Long? = null

    @IgnoreJson
    var certificatePdfPath: String? = null

    @IgnoreJson
    var isInvalidate: Boolean = false

    @IgnoreJson
    var isNeedToDelete: Boolean = false

    @SerializedName("form_version")
    var formVersion: Int = 1

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Uses an is check, so an instance of a subclass passes here, unlike the exact-class check
        // in CertificateElementEntity.
        if (other !is CertificateEntity) return false
        if (!super.equals(other)) return false

        if (localId != other.localId) return false
        if (serverId != other.serverId) return false
        if (isAccept != other.isAccept) return false
        if (certificateDate != other.certificateDate) return false
        if (certificateName != other.certificateName) return false
        if (formId != other.formId) return false
        if (tickBoxStates != other.tickBoxStates) return false
        if (issuedAt != other.issuedAt) return false
        if (userId != other.userId) return false
        if (isInstalled != other.isInstalled) return false
        if (localeUpdatedAt != other.localeUpdatedAt) return false
        if (certificatePdfPath != other.certificatePdfPath) return false
        if (isInvalidate != other.isInvalidate) return false
        if (isNeedToDelete != other.isNeedToDelete) return false
        if (formVersion != other.formVersion) return false

        return true
    }

    /**
     * Returns formVersion plus one and stores nothing: the default of 1 yields 2, and a
     * formVersion of Int.MAX_VALUE wraps to Int.MIN_VALUE.
     */
    fun getNextVersion(): Int {
        return formVersion + 1
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (localId?.hashCode() ?: 0)
        result = 31 * result + (serverId?.hashCode() ?: 0)
        // A Boolean hashes to 1231 for true and 1237 for false, so the default isAccept of true
        // adds 1231 at this step.
        result = 31 * result + isAccept.hashCode()
        result = 31 * result + (certificateDate?.hashCode() ?: 0)
        result = 31 * result + (certificateName?.hashCode() ?: 0)
        result = 31 * result + (formId?.hashCode() ?: 0)
        result = 31 * result + (tickBoxStates?.hashCode() ?: 0)
        result = 31 * result + (issuedAt?.hashCode() ?: 0)
        result = 31 * result + (userId?.hashCode() ?: 0)
        result = 31 * result + isInstalled.hashCode()
        result = 31 * result + (localeUpdatedAt?.hashCode() ?: 0)
        result = 31 * result + (certificatePdfPath?.hashCode() ?: 0)
        result = 31 * result + isInvalidate.hashCode()
        result = 31 * result + isNeedToDelete.hashCode()
        // An Int is its own hash, so formVersion is added directly.
        result = 31 * result + formVersion
        return result
    }

    override fun toString(): String {
        // Prints only this class's fifteen properties; nothing from BaseEntity appears in the
        // text.
        return "CertificateEntity(localId=$localId, serverId=$serverId, isAccept=$isAccept" +
                ", certificateDate=$certificateDate, certificateName=$certificateName, formId=$formId" +
                ", tickBoxStates=$tickBoxStates, issuedAt=$issuedAt, userId=$userId" +
                ", isInstalled=$isInstalled, localeUpdatedAt=$localeUpdatedAt, certificatePdfPath=" +
                "$certificatePdfPath, isInvalidate=$isInvalidate, isNeedToDelete=$isNeedToDelete" +
                ", formVersion=$formVersion)"
    }
}

/** The next form version, read as a property. */
val CertificateEntity.nextVersion: Int get() = getNextVersion()
