/*
 * Describes one selectable choice: its label, sort order, value, colour and whether it starts
 * selected.
 */
package com.gardalix.data.remote.dto.form.sections.common

import com.gardalix.util.StringUtil
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Option(
    @Expose
    private val label: String? = null,

    @SerializedName("sequence_order")
    var sequenceOrder: Long? = null,

    @Expose
    var value: String? = null,

    var color: String? = null,

    @SerializedName("selected")
    var isSelected: Boolean = false
) {
    /**
     * Passes the stored label through StringUtil.format before returning it, and returns null when
     * no label was read. The raw label is private, so this getter is how callers read it.
     */
    fun getLabel(): String? = label?.let { StringUtil.format(it) }
}
