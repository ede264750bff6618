/*
 * Groups the optional character, item and image limits for a form section. Gson reads the JSON key
 * char into charEl, and all three limits start as null.
 */
package com.gardalix.data.remote.dto.form.sections.details

import com.gardalix.data.remote.dto.form.sections.common.CharForForm
import com.gardalix.data.remote.dto.form.sections.signature.ServerImage
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Limits (
        @SerializedName("char")
        @Expose
        var charEl:CharForForm?=null,
        var items: Items? =null,
        var image: ServerImage?=null

)
