/*
 * Status block of a response; message stays a raw JsonElement, so it can be a string, an object or
 * an array.
 */
package com.gardalix.data.remote.dto.base

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

data class Meta(
    var code: Int? = null,
    var error: Boolean? = null,
    @SerializedName("response_time")
    var responseTime: String? = null,
    var message: JsonElement? = null
)
