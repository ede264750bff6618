/*
 * Describes a clip region as a plain rectangle, a rounded rectangle or a path. Each kind is
 * compared and hashed only by the geometry it wraps, so two instances with equal geometry count as
 * equal.
 */
package unnamed

sealed class ClipShape {

    class ClipRect(val rect: Rect2) : ClipShape() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ClipRect) return false
            if (rect != other.rect) return false
            return true
        }

        override fun hashCode(): Int {
            return rect.hashCode()
        }
    }

    class ClipRoundRect(val roundRect: RoundRect) : ClipShape() {
        /**
         * When roundRect reports itself a rectangle, no path is needed and this stays null;
         * otherwise the path is built once, when the object is created.
         */
        val path: ShapePath? = if (roundRect.isRectangle) {
            null
        } else {
            ShapePath().also { it.addRoundRect(roundRect) }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ClipRoundRect) return false
            if (roundRect != other.roundRect) return false
            return true
        }

        override fun hashCode(): Int {
            return roundRect.hashCode()
        }
    }

    class ClipPath protected constructor() : ClipShape() {
        var path: ShapePath? = null
            private set

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ClipPath) return false
            if (path != other.path) return false
            return true
        }

        override fun hashCode(): Int {
            // A null path hashes to 0.
            return path?.hashCode() ?: 0
        }
    }
}
