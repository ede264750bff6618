package unnamed

import java.util.Locale

/**
 * The CSS-like text_transform of a text format.
 */
object TextTransform {

    /**
     * Null for a transform it does not know.
     */
    @JvmStatic
    fun transform(text: String, transform: String): String? = when (transform.lowercase(Locale.UK)) {
        "uppercase" -> text.uppercase(Locale.UK)
        "lowercase" -> text.lowercase(Locale.UK)
        "capitalize" -> text.split(" ").joinToString(" ") { word -> word.replaceFirstChar { it.titlecase(Locale.UK) } }
        "none" -> text
        else -> null
    }
}
