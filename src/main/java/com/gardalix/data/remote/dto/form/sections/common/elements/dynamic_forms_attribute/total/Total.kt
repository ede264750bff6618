package com.gardalix.data.remote.dto.form.sections.common.elements.dynamic_forms_attribute.total

/**
 * The total row of a table element, kept as the form sends it.
 */
class Total
