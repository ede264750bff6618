package com.gardalix.util

import com.gardalix.R

/** Checks a field's text against its rules: required and the rule's validate pattern. */
object ValidationUtils {

    fun isEmpty(text: CharSequence?): Boolean = text.isNullOrBlank()

    /** -1 when the whole text matches the pattern (or there is none), else the message's string id. */
    fun validate(pattern: String?, text: CharSequence?): Int =
        if (pattern.isNullOrEmpty() || isEmpty(text) || Regex(pattern).matches(text!!)) -1 else R.string.validation_pattern

    fun isValid(pattern: String?, text: CharSequence?): Boolean = validate(pattern, text) == -1
}
