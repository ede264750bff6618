/*
 * Contract for loading a typeface from a font string and load properties.
 */
package unnamed

interface TypefaceLoader {
    fun loadTypeface(font: String, properties: LoadProperties): TypefaceResult
}
