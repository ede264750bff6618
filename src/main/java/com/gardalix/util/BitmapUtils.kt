/*
 * Decodes an image from a content Uri, adapts it to the device's current orientation and passes it
 * to BitmapSaver to write into a directory. processAndSave drives the chain: loadBitmap decodes
 * according to API level, then correctOrientation uses the screen size from DisplayUtils and may
 * rotate the bitmap. The object holds no state.
 */
package com.gardalix.util

import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import java.io.File
import java.io.IOException
import unnamed.DisplayUtils
import unnamed.ExifHelper

object BitmapUtils {

    @JvmStatic
    @Throws(IOException::class)
    fun loadBitmap(context: Context, currentUri: Uri): Bitmap? {
        // ImageDecoder throws on a failed decode, so only the pre-P branch can return null.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val source = ImageDecoder.createSource(context.contentResolver, currentUri)
            ImageDecoder.decodeBitmap(source)
        } else {
            loadBitmapLegacy(context, currentUri)
        }
    }

    @Throws(IOException::class)
    private fun loadBitmapLegacy(context: Context, uri: Uri): Bitmap? {
        // If getBitmap yields null, a freshly opened stream is decoded instead and use closes it
        // afterwards; a null stream keeps the result null.
        val bitmap = MediaStore.Images.Media.getBitmap(context.contentResolver, uri)
            ?: context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
        return bitmap
    }

    @JvmStatic
    @Throws(IOException::class)
    fun processAndSave(
        uri: Uri,
        imageName: String,
        appDir: File,
        context: Context
    ): File? {
        val originalBitmap = loadBitmap(context, uri) // Get base of Bitmap
        // A null from loadBitmap skips orientation and saving, and this method returns null.
        originalBitmap?.let { bmp ->
            val displaySize = DisplayUtils.getDisplaySize(context)  // Get size screen
            val correctedBitmap = correctOrientation(context, uri, bmp, displaySize.first, displaySize.second) // sets the correct orientation
            return BitmapSaver.saveImage(context, imageName, appDir, correctedBitmap)
        }
        return null
    }

    @JvmStatic
    @Throws(IOException::class)
    fun correctOrientation(
        context: Context,
        currentUri: Uri,
        btm: Bitmap,
        screenWidth: Int,
        screenHeight: Int
    ): Bitmap {
        // Only the device configuration is checked, not the image, so both landscape and undefined
        // orientation take the rotation branch.
        return if (context.resources.configuration.orientation != Configuration.ORIENTATION_PORTRAIT) {
            val rotatedBitmap = ExifHelper.checkOrientation(
                currentUri,
                btm
            ) // checks the orientation value, and returns a bitmap accordingly
            // For example, a 1920x1080 screen with an 800x800 bitmap gets the extra turn, while an
            // 800x600 bitmap stays as it is.
            if (screenWidth > screenHeight && rotatedBitmap.width == rotatedBitmap.height) { // a square bitmap on a landscape screen is turned by 180 degrees
                BitmapSaver.rotateBitmap(rotatedBitmap, 180f)
            } else {
                rotatedBitmap
            }
        } else {
            btm // returns non-rotated Bitmap in portrait mode
        }
    }
}
