/*
 * Stroke drawing style with width, miter, cap, join and an optional path effect, compared by
 * value. Cap and join are plain ints that are compared, hashed and printed through the StrokeCap
 * and StrokeJoin helpers. Every property is fixed at its declared initializer, whatever constructs
 * the object.
 */
package unnamed

class Stroke protected constructor() : DrawStyle() {

//<editor-fold desc="Public properties">
    val width: Float = 0f

    val miter: Float = 0f

    val cap: Int = 0

    val join: Int = 0

    val pathEffect: StrokePathEffect? = null
//</editor-fold>

    //<editor-fold desc="Object internals">
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Stroke) return false

        if (width != other.width) return false
        if (miter != other.miter) return false
        // Cap and join use areEqual here and the matching hash helpers in hashCode. Change both
        // methods together so that equal strokes still hash alike.
        if (!StrokeCap.areEqual(cap, other.cap)) return false
        if (!StrokeJoin.areEqual(join, other.join)) return false
        if (pathEffect != other.pathEffect) return false

        return true
    }

    override fun hashCode(): Int {
        var result = width.hashCode()
        result = 31 * result + miter.hashCode()
        result = 31 * result + StrokeCap.hash(cap)
        result = 31 * result + StrokeJoin.hash(join)
        // A null path effect hashes as 0, matching equals, which treats two null effects as equal.
        result = 31 * result + (pathEffect?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Stroke(width=$width, miter=$miter, " +
                "cap=${StrokeCap.describe(cap)}, " +
                "join=${StrokeJoin.describe(join)}, " +
                "pathEffect=$pathEffect)"
    }
    //</editor-fold>

    companion object {
        /**
         * Runs during class initialization, so both defaults are initialized before any Stroke
         * method runs.
         */
        init {
            // Reads the default cap and join values when the class is loaded.
            StrokeCap.default
            StrokeJoin.default
        }
    }
}
