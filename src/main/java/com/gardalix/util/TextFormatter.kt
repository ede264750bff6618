package com.gardalix.util

/**
 * Text as the PDF cells write it: one kind of line break, no tabs, no trailing blanks.
 */
object TextFormatter {

    @JvmStatic
    fun format(text: String): String =
        text.replace("\r\n", "\n").replace('\r', '\n').replace('\t', ' ').trimEnd()
}
