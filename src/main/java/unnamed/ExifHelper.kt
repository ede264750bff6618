/*
 * Reads the EXIF orientation of the file at uri.path and rotates the bitmap by 90, 180 or 270
 * degrees to match; any other orientation value, mirrored ones included, gives an angle of 0.
 */
package unnamed

import android.graphics.Bitmap
import android.media.ExifInterface
import android.net.Uri
import com.gardalix.util.BitmapSaver

/**
 * Turns a photo upright by the EXIF orientation of its file.
 */
object ExifHelper {
    fun checkOrientation(uri: Uri, bitmap: Bitmap): Bitmap {
        val degrees = when (BitmapSaver.exifOrientation(uri.path)) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90f
            ExifInterface.ORIENTATION_ROTATE_180 -> 180f
            ExifInterface.ORIENTATION_ROTATE_270 -> 270f
            else -> 0f
        }
        return BitmapSaver.rotateBitmap(bitmap, degrees)
    }
}
