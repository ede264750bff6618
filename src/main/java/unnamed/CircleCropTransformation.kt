/*
 * Crops a bitmap to a circle. It takes a square of side equal to the shorter edge from the pool
 * and paints an opaque anti-aliased circle on it. It then draws the source centred over the circle
 * with SRC_IN. Key, equality and hash depend only on the class, so all instances count as the same
 * transformation.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import kotlin.math.min

/**
 * A [Transformation] that transforms an image into a circle.
 */
public class CircleCropTransformation : Transformation {

    override suspend fun transform(pool: BitmapPool, bitmap: Bitmap, size: Size): Bitmap {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        // For a 200x100 source, diameter is 100 and r is 50, so the bitmap is drawn at (-50, 0),
        // trimming 50 px from each side.
        val diameter = min(bitmap.width, bitmap.height)
        val r = diameter / 2f

        val output = pool.get(diameter, diameter, bitmap.safeConfig)
        val canvas = Canvas(output)
        canvas.drawCircle(r, r, r, paint)
        // Only keep the source pixels that fall inside the drawn circle
        paint.xfermode = SRC_IN_XFERMODE
        canvas.drawBitmap(bitmap, r - bitmap.width / 2f, r - bitmap.height / 2f, paint)
        return output
    }

    override fun key(): String = CircleCropTransformation::class.java.name

    override fun equals(other: Any?): Boolean = other is CircleCropTransformation

    override fun hashCode() = javaClass.hashCode()

    override fun toString(): String = "CircleCropTransformation()"

    companion object {
        @Deprecated("")
        private val SRC_IN_XFERMODE = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    }
}
