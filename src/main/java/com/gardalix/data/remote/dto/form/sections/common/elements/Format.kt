/*
 * Holds one mutable, nullable string property named android.
 */
package com.gardalix.data.remote.dto.form.sections.common.elements

data class Format(
    var android: String? = null
)
