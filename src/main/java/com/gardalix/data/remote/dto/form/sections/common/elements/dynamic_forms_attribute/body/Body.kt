package com.gardalix.data.remote.dto.form.sections.common.elements.dynamic_forms_attribute.body

import com.gardalix.data.remote.dto.form.sections.common.elements.Rules

/**
 * The columns of a table element (its body or its head row), each keyed by its name and described
 * by the rules of the field it shows.
 */
data class Body(
    var columns: HashMap<String, Rules>? = null
)
