/*
 * Font family that wraps an already loaded typeface holder and passes false to its base. Equality
 * and hashing depend only on that holder.
 */
package unnamed

class LoadedFontFamily protected constructor(val typeface: TypefaceHolder) :
    BaseFontFamily(false)  {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoadedFontFamily) return false

        if (typeface != other.typeface) return false

        return true
    }

    override fun hashCode(): Int {
        return typeface.hashCode()
    }

    override fun toString(): String {
        return "LoadedFontFamily(typeface=$typeface)"
    }
}
