/*
 * Writes bitmaps to files as JPEG or PNG, reads EXIF orientation and rotates pictures upright. It
 * also loads files into image views through Glide, guesses MIME types, downloads a URL into the
 * app's files directory, and makes camera target files shared through a FileProvider. save,
 * saveImage and saveBitmap all end in the private write, which creates the parent folder,
 * compresses the bitmap and throws IOException when compression fails. The value exifOrientation
 * returns is the orientation code save expects.
 */
package com.gardalix.util

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.webkit.MimeTypeMap
import android.widget.ImageView
import androidx.core.content.FileProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.gardalix.GardaLixApplication
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection

/**
 * Saves, loads and turns the images of photos and signatures kept in the app's files directory.
 */
object BitmapSaver {

    /**
     * Passed to every compress call, PNG included. Android ignores the quality hint for lossless
     * PNG.
     */
    private const val JPEG_QUALITY = 90

    /**
     * Edited images keep their file name, so nothing is served from a cache.
     */
    @JvmStatic
    val requestOptions: RequestOptions = RequestOptions()
        .skipMemoryCache(true)
        .diskCacheStrategy(DiskCacheStrategy.NONE)

    @JvmStatic
    @Throws(IOException::class)
    fun saveImage(context: Context?, imageName: String, appDir: File, bitmap: Bitmap): File =
        write(File(appDir, imageName), bitmap, Bitmap.CompressFormat.JPEG)

    /**
     * Signatures are kept as PNG, so their transparent background stays.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun saveBitmap(context: Context?, fileName: String, appDirectory: File, bitmap: Bitmap): File =
        write(File(appDirectory, fileName), bitmap, Bitmap.CompressFormat.PNG)

    @JvmStatic
    fun rotateBitmap(bitmap: Bitmap, degrees: Float): Bitmap {
        // Whole turns give back the same bitmap without copying: 360 % 360 is 0 and -720 % 360 is
        // -0, and both equal 0f. Any other angle gives a new bitmap and leaves the input
        // unchanged. For example, 90 degrees on a 400x300 bitmap gives a 300x400 one.
        if (degrees % 360f == 0f) return bitmap
        val matrix = Matrix().apply { postRotate(degrees) }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    /**
     * The EXIF orientation tag of the file, or ORIENTATION_NORMAL when it has none or can't be read.
     */
    @JvmStatic
    fun exifOrientation(path: String?): Int {
        if (path.isNullOrEmpty()) return ExifInterface.ORIENTATION_NORMAL
        return try {
            ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
        } catch (e: IOException) {
            ExifInterface.ORIENTATION_NORMAL
        }
    }

    /**
     * Copies the picked file under imageName in workingDir, turned upright by its EXIF orientation.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun save(imageName: String?, workingDir: File, file: File?, orientation: Int): File {
        if (file == null || imageName.isNullOrEmpty()) throw IOException("Nothing to save")
        val bitmap = BitmapFactory.decodeFile(file.absolutePath) ?: throw IOException("Not an image: $file")
        // Only the three plain rotations map to an angle; every other value, including the
        // mirrored ones and ORIENTATION_NORMAL, leaves the picture as decoded. For example,
        // ORIENTATION_ROTATE_90 turns a 4000x3000 photo into a 3000x4000 JPEG.
        val degrees = when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90f
            ExifInterface.ORIENTATION_ROTATE_180 -> 180f
            ExifInterface.ORIENTATION_ROTATE_270 -> 270f
            else -> 0f
        }
        return write(File(workingDir, imageName), rotateBitmap(bitmap, degrees), Bitmap.CompressFormat.JPEG)
    }

    @JvmStatic
    fun loadImage(path: String?, imageView: ImageView) {
        // An empty path leaves the view showing whatever it already had.
        if (path.isNullOrEmpty()) return
        Glide.with(imageView).load(File(path)).apply(requestOptions).into(imageView)
    }

    @JvmStatic
    fun getMimeType(filePath: String): String? {
        // Tries three fallbacks in turn. First comes the extension from the file URI:
        // "/x/Scan.PDF" gives "PDF", lowered to "pdf", then "application/pdf". Next is a guess
        // from the name, and last, only for an existing file, a guess from its first bytes. The
        // stream is buffered because guessContentTypeFromStream needs mark support.
        val extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(File(filePath)).toString())
        return extension?.lowercase()?.let { MimeTypeMap.getSingleton().getMimeTypeFromExtension(it) }
            ?: URLConnection.guessContentTypeFromName(filePath)
            ?: File(filePath).takeIf { it.isFile }?.inputStream()?.buffered()?.use { URLConnection.guessContentTypeFromStream(it) }
    }

    /**
     * Downloads a (signed) file URL into the app's files directory under fileName.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun saveFromUrl(url: String, fileName: String): File {
        val target = File(GardaLixApplication.getAppFilesDir(), fileName)
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            // Reading responseCode sends the request. A status outside 200 to 299 throws before
            // target is opened, so no file is created or overwritten in that case.
            if (connection.responseCode !in 200..299) throw IOException("HTTP ${connection.responseCode} for $url")
            connection.inputStream.use { input -> FileOutputStream(target).use { input.copyTo(it) } }
        } finally {
            connection.disconnect()
        }
        return target
    }

    /**
     * A new file for the camera to write into, shared through the app's FileProvider.
     */
    @JvmStatic
    fun createFileUri(activity: Activity?): Uri? {
        activity ?: return null
        return try {
            val file = File.createTempFile("camera_", ".jpg", GardaLixApplication.getAppFilesDir())
            // The authority must match a FileProvider declared in the manifest whose paths cover
            // the files directory. Otherwise getUriForFile throws IllegalArgumentException, which
            // the catch below does not handle.
            FileProvider.getUriForFile(activity, "com.gardalix", file)
        } catch (e: IOException) {
            null
        }
    }

    private fun write(target: File, bitmap: Bitmap, format: Bitmap.CompressFormat): File {
        target.parentFile?.mkdirs()
        FileOutputStream(target).use { out ->
            if (!bitmap.compress(format, JPEG_QUALITY, out)) throw IOException("Can't write $target")
        }
        return target
    }
}
