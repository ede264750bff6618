/*
 * Names a field and tells whether it is taken from child or parent data, as read from JSON.
 */
package com.gardalix.data.remote.dto.ui_response

import com.google.gson.annotations.SerializedName

data class UiColumnApp(
    @SerializedName("from")
    var from: UiColumnFrom = UiColumnFrom.UNKNOWN,
    @SerializedName("field_name")
    var fieldName: String?
) {
    /**
     * Each value repeats its SerializedName string, so safeValueOf matches exactly the strings
     * Gson maps, while "child" alone or null gives UNKNOWN.
     */
    enum class UiColumnFrom(val value: String) {
        @SerializedName("")
        UNKNOWN(""),
        @SerializedName("child.data")
        CHILD("child.data"),
        @SerializedName("parent.data")
        PARENT("parent.data")
        ;

        companion object {
            /**
             * Returns the constant whose value equals [type], or [UNKNOWN] if none matches.
             */
            fun safeValueOf(type: String?): UiColumnFrom = values().firstOrNull { it.value == type } ?: UNKNOWN
        }
    }
}
