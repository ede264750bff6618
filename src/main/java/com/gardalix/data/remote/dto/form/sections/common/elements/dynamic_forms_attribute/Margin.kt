package com.gardalix.data.remote.dto.form.sections.common.elements.dynamic_forms_attribute

/**
 * Space around an element or section on the printed form; a side left null keeps the default.
 */
data class Margin(
    var top: Double? = null,
    var bottom: Double? = null,
    var left: Double? = null,
    var right: Double? = null
)
