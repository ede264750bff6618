/*
 * Holds a page body's column list, null when none is given.
 */
package com.gardalix.data.remote.dto.ui_response

data class UiBodyRules(
    var columns: List<UiColumn>? = null
)
