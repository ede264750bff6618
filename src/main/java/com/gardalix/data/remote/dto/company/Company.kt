/*
 * Holds a company record read from JSON, with the "id" key mapped to companyId and userId carrying
 * IgnoreJson. A copy constructor fills these and the BaseData fields from another Company, and
 * equality extends the BaseData comparison with both ids.
 */
package com.gardalix.data.remote.dto.company

import com.gardalix.data.remote.annotation.IgnoreJson
import com.gardalix.data.remote.entities.BaseData
import com.google.gson.annotations.SerializedName
import java.util.Objects

open class Company() : BaseData() {
    @SerializedName("id")
    var companyId: Long = 0


    @IgnoreJson
    var userId: Long = 0

    /**
     * A null source skips every assignment, so the result keeps the defaults from the primary
     * constructor, with both ids at 0.
     */
    constructor(company: Company?) : this() {
        company?.let { source ->
            this.companyId = source.companyId
            this.userId = source.userId
            this.properties = source.properties
            this.images = source.images
            this.createdAt = source.createdAt
            this.updatedAt = source.updatedAt
            this.deletedAt = source.deletedAt
            this.localUpdatedAt = source.localUpdatedAt
        }
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact classes means a CompanyDto never equals a plain Company, even when every
        // shared field matches.
        if (other == null || javaClass != other.javaClass) return false
        if (!super.equals(other)) return false

        other as Company

        return companyId == other.companyId &&
                userId == other.userId
    }

    override fun hashCode(): Int {
        return Objects.hash(super.hashCode(), companyId, userId)
    }
}
