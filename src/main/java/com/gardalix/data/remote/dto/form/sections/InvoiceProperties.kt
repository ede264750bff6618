/*
 * Holds invoice layout settings read from JSON: a background colour from background_color, an
 * orientation and a margin.
 */
package com.gardalix.data.remote.dto.form.sections

import com.gardalix.data.remote.dto.form.sections.common.elements.dynamic_forms_attribute.Margin
import com.google.gson.annotations.SerializedName

class InvoiceProperties {
    @SerializedName("background_color")
    var backgroundColor: String? = null

    var orientation: String? = null

    var margin: Margin? = null
}
