/*
 * Pairs where an element is placed (Position) with how its text is styled (TextFormat). Either
 * part may be null when the JSON leaves it out.
 */
package com.gardalix.data.remote.dto.form.sections.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Location(
    @Expose
    var position: Position? = null,

    @SerializedName("text_format")
    var textFormat: TextFormat? = null
)
