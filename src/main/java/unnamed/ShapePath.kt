/*
 * Path interface for building shapes from rectangles and rounded rectangles, querying convexity or
 * emptiness, and combining two paths.
 */
package unnamed

import androidx.compose.ui.geometry.Rect as Rect2
import androidx.compose.ui.geometry.RoundRect

interface ShapePath {
    fun reset()

    fun addRect(rect: Rect2)

    fun addRoundRect(roundRect: RoundRect)

    fun isConvex(): Boolean

    fun isEmpty(): Boolean

    fun combine(path1: ShapePath, path2: ShapePath, operation: Int): Boolean

}
