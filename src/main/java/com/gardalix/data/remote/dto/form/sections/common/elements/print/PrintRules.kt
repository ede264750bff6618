package com.gardalix.data.remote.dto.form.sections.common.elements.print

import com.gardalix.data.remote.dto.form.Holder
import com.gardalix.data.remote.dto.form.sections.common.Option
import com.gardalix.data.remote.dto.form.sections.common.elements.Rules

/**
 * The part of an element's rules that printing needs; post is where its value is read from.
 */
class PrintRules(
    val fieldType: Int,
    val description: String?,
    val symbol: String?,
    val options: List<Option>?,
    val post: Holder?,
    val showIn: String?
) {
    fun toRules(): Rules = Rules(
        showIn = showIn,
        fieldType = fieldType,
        options = options?.toMutableList(),
        symbol = symbol,
        description = description,
        holder = post
    )
}
