/*
 * Places a box on a numbered page by its x and y origin, width and height. Any of these may be
 * null when absent from the JSON.
 */
package com.gardalix.data.remote.dto.form.sections.common

import com.google.gson.annotations.Expose

class Position {
    @Expose
    var y: Float? = null

    @Expose
    var x: Float? = null

    @Expose
    var height: Float? = null

    @Expose
    var width: Float? = null

    @Expose
    var page: Int? = null
}
