/*
 * Extends a form section with its list of form elements, so a section can travel together with its
 * contents. The copy constructor lifts an existing FormSection into this type, and equality adds
 * the element list to the parent's comparison.
 */
package com.gardalix.data.remote.dto.form.sections

import com.gardalix.data.remote.dto.form.sections.common.elements.FormElement
import com.google.gson.annotations.Expose

class SectionDto : FormSection {

    @Expose
    var elements: List<FormElement>? = null

    constructor() : super()

    /**
     * Copies each field that FormSection declares by reference, so the source and the copy share
     * the same lists and properties object. elements stays null for the caller to fill.
     */
    constructor(formSection: FormSection) : this() {
        this.id = formSection.id
        this.formId = formSection.formId
        this.autoload = formSection.autoload
        this.sectionHeader = formSection.sectionHeader
        this.sectionLabel = formSection.sectionLabel
        this.sectionTitle = formSection.sectionTitle
        this.sequenceOrder = formSection.sequenceOrder
        this.formSectionId = formSection.formSectionId
        this.dataListGroupSectionId = formSection.dataListGroupSectionId
        this.dataListGroupId = formSection.dataListGroupId
        this.properties = formSection.properties
        this.nextVersion = formSection.nextVersion
        this.userId = formSection.userId
        this.childFormSections = formSection.childFormSections
        this.sectionTypesOfFill = formSection.sectionTypesOfFill
    }

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (javaClass != other?.javaClass)
            return false
        // The parent check already requires an exact class match and compares the section fields,
        // so only elements remain to test here.
        if (!super.equals(other))
            return false

        other as SectionDto

        if (elements != other.elements)
            return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (elements?.hashCode() ?: 0)
        return result
    }
}
