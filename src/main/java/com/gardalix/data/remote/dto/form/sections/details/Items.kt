/*
 * Holds an optional minimum and maximum, both nullable Long values.
 */
package com.gardalix.data.remote.dto.form.sections.details

class Items {
    var max: Long? = null
    var min: Long? = null
}
