package unnamed

import com.google.gson.JsonElement

/**
 * Fills a form element that a holder ties to a company's or user's own data: the values of the
 * holder's fields, each an image path from images or a property from properties, in order and
 * joined by a space. Null when none of the fields has a value.
 */
object HolderResolver {

    @JvmStatic
    fun resolve(fields: Array<String>, properties: Map<String, JsonElement>?, images: Map<String, String>?): String? =
        fields
            .mapNotNull { field ->
                images?.get(field)?.takeIf { it.isNotEmpty() }
                    ?: properties?.get(field)?.takeIf { it.isJsonPrimitive }?.asString?.takeIf { it.isNotEmpty() }
            }
            .takeIf { it.isNotEmpty() }
            ?.joinToString(" ")
}
