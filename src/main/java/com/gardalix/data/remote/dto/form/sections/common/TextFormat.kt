/*
 * Holds the text styling read from JSON: alignment, colour, font, date format, line count and
 * transform, all kept as nullable strings. The class overrides equals and hashCode so that two
 * instances with the same nine values count as equal. Location and FormElement's rules can carry
 * one of these.
 */
package com.gardalix.data.remote.dto.form.sections.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.Objects

class TextFormat {
    @Expose
    var alignment: String? = null

    @Expose
    var color: String? = null

    @SerializedName("font_family")
    var fontFamily: String? = null

    @SerializedName("date_format")
    var dateFormat: String? = null

    @SerializedName("font_size")
    var fontSize: String? = null

    @SerializedName("number_lines")
    var numberLines: String? = null

    @SerializedName("text_align")
    var textAlign: String? = null

    @SerializedName("text_transform")
    var textTransform: String? = null

    @SerializedName("font_weight")
    var fontWeight: String? = null

    /**
     * Two instances are equal only when all nine style fields match. Two nulls count as a match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is TextFormat) {
            return false
        }

        // The check tests whether any field differs and then negates the result. For example, if
        // only fontSize differs ("12" vs "14"), the check is true and equals returns false.
        return (
            alignment != other.alignment ||
                color != other.color ||
                dateFormat != other.dateFormat ||
                fontFamily != other.fontFamily ||
                fontSize != other.fontSize ||
                numberLines != other.numberLines ||
                textAlign != other.textAlign ||
                textTransform != other.textTransform ||
                fontWeight != other.fontWeight
            ).not()
    }

    /**
     * Hashes the same nine fields that equals compares, so equal instances give equal hashes. A
     * field added to one method must also be added to the other.
     */
    override fun hashCode(): Int {
        return Objects.hash(
            alignment,
            color,
            dateFormat,
            fontFamily,
            fontSize,
            numberLines,
            textAlign,
            textTransform,
            fontWeight
        )
    }
}
