/*
 * Models one element of a form section as read from JSON. It carries its ids and links to the
 * section and data lists, a label and message, rules, limits, signature data and placement
 * locations. The class defines value equality over every property and, for hashing, the same set
 * of properties. The isImage check decides whether the element's field type is a picture kind.
 */
package com.gardalix.data.remote.dto.form.sections.common.elements

import com.gardalix.data.ElementTypes
import com.gardalix.data.remote.annotation.IgnoreJson
import com.gardalix.data.remote.dto.form.sections.common.Location
import com.gardalix.data.remote.dto.form.sections.details.Limits
import com.gardalix.data.remote.entities.BaseEntity
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class FormElement : BaseEntity() {
    var id: Long = 0

    var key: String? = null

    @SerializedName("name")
    var elementLabel: String? = null

    @IgnoreJson
    var userId: Long = 0

    @Expose
    var message: String? = null

    /**
     * Starts at 2 for a new element unless the value is assigned later.
     */
    @IgnoreJson
    var nextVersion: Int = 2

    @SerializedName("sequence_order")
    var sequenceOrder: Long? = null

    @SerializedName("form_section_id")
    var formSectionId: Long? = null

    @SerializedName("form_section_element_id")
    var formSectionElementId: Long? = null

    @SerializedName("data_list_group_id")
    var dataListGroupId: Long? = null

    @SerializedName("data_list_default_id")
    var dataListDefaultId: Long? = null

    var ignore: Boolean = false

    var rules: Rules? = null

    var limits: Limits? = null

    @IgnoreJson
    var isSign: Boolean = false

    @IgnoreJson
    var sign: String? = null

    @Expose
    var locations: MutableList<Location>? = null

    /**
     * The runtime classes must match exactly, so a subclass instance never equals a plain
     * FormElement with the same values. BaseEntity's equality is checked first, and then all
     * seventeen properties declared here are compared. Locations are compared as lists, so the
     * same entries in a different order are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        if (!super.equals(other)) return false

        other as FormElement
        if (id != other.id) return false
        if (userId != other.userId) return false
        if (message != other.message) return false
        if (nextVersion != other.nextVersion) return false
        if (sequenceOrder != other.sequenceOrder) return false
        if (formSectionId != other.formSectionId) return false
        if (formSectionElementId != other.formSectionElementId) return false
        if (dataListGroupId != other.dataListGroupId) return false
        if (ignore != other.ignore) return false
        if (isSign != other.isSign) return false
        if (sign != other.sign) return false
        if (key != other.key) return false
        if (locations != other.locations) return false
        if (rules != other.rules) return false
        if (limits != other.limits) return false
        if (elementLabel != other.elementLabel) return false
        if (dataListDefaultId != other.dataListDefaultId) return false

        return true
    }

    /**
     * Starts from BaseEntity's hash and folds in the same seventeen properties that equals
     * compares, multiplying by 31 at each step. A null property adds 0. Any property added to
     * equals must also be added here, or equal elements could hash differently.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + userId.hashCode()
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + nextVersion
        result = 31 * result + (sequenceOrder?.hashCode() ?: 0)
        result = 31 * result + (formSectionId?.hashCode() ?: 0)
        result = 31 * result + (formSectionElementId?.hashCode() ?: 0)
        result = 31 * result + (dataListGroupId?.hashCode() ?: 0)
        result = 31 * result + ignore.hashCode()
        result = 31 * result + isSign.hashCode()
        result = 31 * result + (sign?.hashCode() ?: 0)
        result = 31 * result + (key?.hashCode() ?: 0)
        result = 31 * result + (locations?.hashCode() ?: 0)
        result = 31 * result + (rules?.hashCode() ?: 0)
        result = 31 * result + (limits?.hashCode() ?: 0)
        result = 31 * result + (elementLabel?.hashCode() ?: 0)
        result = 31 * result + (dataListDefaultId?.hashCode() ?: 0)
        return result
    }

    // Field types 10 and 5 hold images
    fun isImage(): Boolean {
        // Returns false when rules is null. The `!!` reads rely on rules not being reassigned
        // between the null check and the fieldType reads.
        return rules != null && (rules!!.fieldType == ElementTypes.PHOTO || rules!!.fieldType == ElementTypes.SIGNATURE)
    }
}
