/*
 * Models one form section as Gson maps it from JSON, plus local fields for version, user, child
 * sections and fill state. Equality and hashing cover every field except properties, and
 * subclasses such as SectionDto build on them by calling super first.
 */
package com.gardalix.data.remote.dto.form.sections

import com.gardalix.contracts.detail.navigation_drawer.SectionState
import com.gardalix.data.remote.annotation.IgnoreJson
import com.gardalix.data.remote.entities.BaseEntity
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class FormSection : BaseEntity() {

    /**
     * Defaults to -1, so sections built without an id match each other on this field.
     */
    var id: Long = -1L

    @SerializedName("form_id")
    var formId: Long? = null

    @IgnoreJson
    var nextVersion: Int = 2

    @IgnoreJson
    var userId: Long = -1L

    @Expose
    var autoload: Boolean = false

    @SerializedName("section_header")
    var sectionHeader: String? = null

    @SerializedName("section_label")
    var sectionLabel: String? = null

    /**
     * Read from the JSON key "name", not from a title key.
     */
    @SerializedName("name")
    var sectionTitle: String? = null

    @SerializedName("sequence_order")
    var sequenceOrder: Long = 0

    @SerializedName("form_section_id")
    var formSectionId: Long? = null

    @SerializedName("data_list_group_section_id")
    var dataListGroupSectionId: Long? = null

    @SerializedName("data_list_group_id")
    var dataListGroupId: Long? = null

    /**
     * Left out of both equals and hashCode, so two sections that differ only in columns or margin
     * compare equal.
     */
    var properties: SectionProperties? = null

    @IgnoreJson
    var childFormSections: List<FormSection>? = null

    @IgnoreJson
    var sectionTypesOfFill: SectionState? = null

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true

        // An exact class match means a SectionDto never equals a plain FormSection with identical
        // fields, which keeps equality symmetric.
        if (javaClass != other?.javaClass)
            return false

        other as FormSection


        return super.equals(other) &&
                id == other.id &&
                formId == other.formId &&
                nextVersion == other.nextVersion &&
                autoload == other.autoload &&
                sectionHeader == other.sectionHeader &&
                sectionLabel == other.sectionLabel &&
                sectionTitle == other.sectionTitle &&
                sequenceOrder == other.sequenceOrder &&
                formSectionId == other.formSectionId &&
                dataListGroupSectionId == other.dataListGroupSectionId &&
                dataListGroupId == other.dataListGroupId &&
                userId == other.userId &&
                childFormSections == other.childFormSections &&
                sectionTypesOfFill == other.sectionTypesOfFill
    }

    /**
     * Folds in each field that equals compares, multiplying by 31 at each step; null fields add 0
     * and nextVersion adds its Int value unchanged. Example: a running result of 7 followed by id
     * 5 gives 31*7+5 = 222.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + (formId?.hashCode() ?: 0)
        result = 31 * result + autoload.hashCode()
        result = 31 * result + (sectionHeader?.hashCode() ?: 0)
        result = 31 * result + (sectionLabel?.hashCode() ?: 0)
        result = 31 * result + (sectionTitle?.hashCode() ?: 0)
        result = 31 * result + sequenceOrder.hashCode()
        result = 31 * result + (formSectionId?.hashCode() ?: 0)
        result = 31 * result + (dataListGroupSectionId?.hashCode() ?: 0)
        result = 31 * result + (dataListGroupId?.hashCode() ?: 0)
        result = 31 * result + nextVersion
        result = 31 * result + userId.hashCode()
        result = 31 * result + (childFormSections?.hashCode() ?: 0)
        result = 31 * result + (sectionTypesOfFill?.hashCode() ?: 0)
        return result
    }


}
