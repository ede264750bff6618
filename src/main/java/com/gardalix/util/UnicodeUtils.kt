package com.gardalix.util

/** Turns the \uXXXX escapes a label carries into their characters. */
object UnicodeUtils {
    private val escape = Regex("\\\\u([0-9a-fA-F]{4})")

    fun unescape(text: String?): String? =
        text?.replace(escape) { it.groupValues[1].toInt(16).toChar().toString() }
}
