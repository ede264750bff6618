/*
 * Maps a JSON form property record linking a company id and a form id to a string-keyed map of
 * UiElement values. Equality and hashing cover the BaseEntity part plus all four fields, in the
 * same order.
 */
package com.gardalix.data.remote.dto.company

import com.gardalix.data.remote.dto.ui_response.UiElement
import com.gardalix.data.remote.entities.BaseEntity
import com.google.gson.annotations.SerializedName

class CompanyFormProperty : BaseEntity() {
    @SerializedName("id")
    var id: Long = 0

    @SerializedName("company_id")
    var companyId: Long? = null

    @SerializedName("form_id")
    var formId: Long? = null

    @SerializedName("properties")
    var properties: Map<String, UiElement>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact class, so subclass instances never compare equal to this one.
        if (CompanyFormProperty::class.java != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as CompanyFormProperty

        if (id != other.id) return false
        if (companyId != other.companyId) return false
        if (formId != other.formId) return false
        // The map comparison relies on UiElement's own equals for each value.
        if (properties != other.properties) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // With super hash s, id 5 and all nullable fields null, the result is 31*31*31*(31*s+5),
        // computed with Int overflow wrapping.
        result = 31 * result + id.hashCode()
        result = 31 * result + (companyId?.hashCode() ?: 0)
        result = 31 * result + (formId?.hashCode() ?: 0)
        result = 31 * result + (properties?.hashCode() ?: 0)
        return result
    }


}
