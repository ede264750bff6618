/*
 * Holds an optional lower and upper bound as nullable Longs, read from JSON.
 */
package com.gardalix.data.remote.dto.form.sections.common

import com.google.gson.annotations.Expose

class CharForForm {
    @Expose
    var min: Long? = null

    @Expose
    var max: Long? = null
}
