/*
 * Pairs an icon and a sequence order with a list of app columns, read from JSON.
 */
package com.gardalix.data.remote.dto.ui_response

import com.google.gson.annotations.SerializedName

data class UiBodyRulesApp(
    @SerializedName("icon")
    var icon: Icon?,
    @SerializedName("sequence_order")
    var sequenceOrder: Int = 0,
    var columns: List<UiColumnApp>? = null
)
