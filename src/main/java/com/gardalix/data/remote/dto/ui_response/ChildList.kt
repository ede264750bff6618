/*
 * Holds one child entry read from JSON under its SerializedName keys; sequenceOrder stays 0 unless
 * the JSON sets it.
 */
package com.gardalix.data.remote.dto.ui_response

import com.google.gson.annotations.SerializedName

data class ChildList(
    @SerializedName("module")
    var module: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("sequence_order")
    var sequenceOrder: Int = 0
)
