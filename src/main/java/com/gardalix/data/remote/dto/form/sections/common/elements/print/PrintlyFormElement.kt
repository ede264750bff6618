/*
 * Fills the fields of a plain FormElement from the narrow set of columns read for printing, so
 * print code can pass it wherever a FormElement is expected.
 */
package com.gardalix.data.remote.dto.form.sections.common.elements.print

import com.gardalix.data.remote.dto.form.sections.common.Location
import com.gardalix.data.remote.dto.form.sections.common.elements.FormElement
import com.gardalix.data.remote.dto.form.sections.details.Limits

/**
 * A form element read with only the columns that printing needs.
 */
class PrintlyFormElement(
    id: Long,
    formSectionId: Long,
    locations: List<Location>?,
    val printRules: PrintRules?,
    limits: Limits?,
    elementLabel: String?
) : FormElement() {
    init {
        this.id = id
        this.formSectionId = formSectionId
        this.locations = locations?.toMutableList()
        // Null print rules leave rules null; otherwise toRules builds a full Rules whose holder is
        // post.
        this.rules = printRules?.toRules()
        this.limits = limits
        this.elementLabel = elementLabel
    }
}
