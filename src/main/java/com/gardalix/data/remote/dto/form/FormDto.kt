/*
 * Extends a form entity with its sections and email template. Base fields are copied through the
 * FormEntity copy constructor, and both extra fields are added to equality and hashing.
 */
package com.gardalix.data.remote.dto.form

import com.gardalix.data.db.tables.email_template.EmailTemplate
import com.gardalix.data.remote.dto.form.sections.SectionDto

class FormDto : FormEntity {
    var sections: List<SectionDto>? = null

    var emailTemplate: EmailTemplate? = null

    /**
     * A null entity leaves every inherited field at its default value.
     */
    constructor(formEntity: FormEntity?): super(formEntity)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class must match, so this method only returns true for another FormDto.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as FormDto

        if (sections != other.sections) return false
        if (emailTemplate != other.emailTemplate) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (sections?.hashCode() ?: 0)
        result = 31 * result + (emailTemplate?.hashCode() ?: 0)
        return result
    }
}
