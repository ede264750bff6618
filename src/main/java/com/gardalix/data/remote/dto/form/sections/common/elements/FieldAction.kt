/*
 * Lists the actions a form field can offer. Each action has a wire value and an icon code. UNKNOWN
 * is the fallback for values that are empty or not recognised.
 */
package com.gardalix.data.remote.dto.form.sections.common.elements

import com.google.gson.annotations.SerializedName

enum class FieldAction(val value: String, val iconCode: String) {
    @SerializedName("")
    UNKNOWN("", ""),

    @SerializedName(value = "email")
    EMAIL("email", "f0e0"),

    @SerializedName(value = "phone")
    PHONE("phone", "f095"),

    @SerializedName(value = "google_places")
    GOOGLE_PLACES("google_places", "")

    ;

    companion object {
        /**
         * Matches on the value string, not the constant name, and returns UNKNOWN for null or an
         * unmatched value. For example, "phone" gives PHONE, but "PHONE" gives UNKNOWN.
         */
        fun safeValueOf(name: String?): FieldAction {
            return FieldAction.entries.find { it.value == name } ?: UNKNOWN
        }
    }
}
