/*
 * Pairs a form section with its form elements; either may be null, and elements defaults to null.
 */
package com.gardalix.data.remote.dto.form.relations

import com.gardalix.data.remote.dto.form.sections.FormSection
import com.gardalix.data.remote.dto.form.sections.common.elements.FormElement

data class FormSectionRelation(
    var formSection: FormSection?,
    val elements: List<FormElement>? = null
)
