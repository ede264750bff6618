/*
 * Adds helper lookups on FormElement that read through its rules. They fetch a column's holder by
 * key, test for the invoice field type, and turn the text format's font weight into a number. A
 * null anywhere along a chain ends the lookup without an exception.
 */
@file:JvmName("FormElementExtentionsKt")

package com.gardalix.data.remote.dto.form.sections.common.elements

import com.gardalix.data.ElementTypes
import com.gardalix.data.remote.dto.form.Holder
import com.gardalix.data.remote.dto.form.sections.common.TextFormat

/**
 * Returns null if rules, body or columns is missing, or if no column has this key.
 */
fun FormElement.getHolder(key: String): Holder? {
    return this.rules?.body?.columns?.get(key)?.holder
}

fun FormElement.isInvoice(): Boolean {
    return this.rules?.fieldType == ElementTypes.INVOICE
}

/**
 * Delegates to the nullable TextFormat extension below, so a missing rules or textFormat still
 * yields 0.
 */
fun FormElement.getFontStyle(): Int? {
    return (rules?.textFormat).getFontStyle()
}

fun TextFormat?.getFontStyle(): Int? {
    // A missing format, a missing weight or a non-numeric weight such as "bold" all give 0, so the
    // result is never null. A weight of "700" gives 700.
    return this?.fontWeight?.toIntOrNull() ?: 0
}
