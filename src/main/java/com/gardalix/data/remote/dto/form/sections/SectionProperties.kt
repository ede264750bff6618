/*
 * Holds per-section layout settings: a column count and a margin, both nullable.
 */
package com.gardalix.data.remote.dto.form.sections

import com.gardalix.data.remote.dto.form.sections.common.elements.dynamic_forms_attribute.Margin

class SectionProperties {
    var columns: Int? = null
    var margin: Margin? = null
}
