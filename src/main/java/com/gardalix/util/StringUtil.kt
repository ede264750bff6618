package com.gardalix.util

/**
 * Text helpers for labels shown to the user.
 */
object StringUtil {
    /**
     * The text as shown: without surrounding white space, and with runs of white space inside it
     * (line breaks included) as one space.
     */
    @JvmStatic
    fun format(text: String): String = text.trim().replace(Regex("\\s+"), " ")
}
