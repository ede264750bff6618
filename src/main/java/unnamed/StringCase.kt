package unnamed

import java.util.Locale

/*
 * The upper-casing the contacts search calls by its older name (an error-level deprecation in
 * Kotlin's standard library now).
 */

fun String.toUpperCase(locale: Locale): String = uppercase(locale)
