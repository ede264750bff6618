/*
 * A list of column strings with its sequence order, from JSON.
 */
package com.gardalix.data.remote.dto.ui_response

import com.google.gson.annotations.SerializedName

data class UiColumn(
    var column: List<String>?,
    @SerializedName("sequence_order")
    var sequenceOrder: Int = 0
)
