/*
 * An abstract file holder for a directory, whose companion holds PDF helpers: fitting an image
 * box, reading image bounds without decoding pixels, and loading iText fonts from assets. getFont
 * turns a TextFormat's family into an asset name, builds an embedded Identity-H BaseFont from that
 * asset's bytes, and caches it so later requests reuse it.
 */
package unnamed

import android.content.res.AssetManager
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Log
import android.util.SparseArray
import com.gardalix.data.remote.dto.form.sections.common.TextFormat
import com.itextpdf.text.DocumentException
import com.itextpdf.text.pdf.BaseFont
import java.io.File
import java.io.IOException

abstract class PdfFontProvider(val appDirectory: File) : FileHolder {

    companion object {
        /**
         * The cache is shared by every caller in the process and is keyed by the hashCode of the
         * asset name.
         */
        private val cache by lazy { SparseArray<BaseFont>() }

        /**
         * Fits a width-over-height ratio into a box, starting from full height when the ratio is
         * below 1 and from full width otherwise, then shrinks any side that overflows. For
         * example, ratio 0.5 in a 30x100 box starts at 50x100; the width overflows, k is 50/30,
         * and the result is 30x60.
         */
        @JvmStatic
        fun fitSize(ratio: Float, maxWidth: Float, maxHeight: Float): PairValue<Float, Float> {
            var resultWidth: Float
            var resultHeight: Float

            if(ratio < 1) {
                resultWidth = maxHeight * ratio
                resultHeight = maxHeight
            } else {
                resultHeight = maxWidth / ratio
                resultWidth = maxWidth
            }
            if(resultHeight > maxHeight || resultWidth > maxWidth) {
                if (resultHeight > maxHeight) {
                    val k = resultHeight / maxHeight

                    resultHeight = maxHeight
                    resultWidth /= k
                }
                if (resultWidth > maxWidth) {
                    val k = resultWidth / maxWidth

                    resultWidth = maxWidth
                    resultHeight /= k
                }
            }

            return PairValue(resultWidth, resultHeight)
        }

        /**
         * Reads only the image header through inJustDecodeBounds, so no bitmap is allocated. It
         * returns null only when the Uri or its path is null.
         */
        @JvmStatic
        fun getImageSize(imagePath: Uri?): PairValue<Int, Int>? {
            if (imagePath != null && imagePath.path != null) {
                BitmapFactory.Options().also {
                    it.inJustDecodeBounds = true

                    imagePath.path?.let { path ->
                        BitmapFactory.decodeFile(File(path).absolutePath, it)

                        return PairValue(it.outWidth, it.outHeight)
                    }
                }
            }
            return null
        }

        @Throws(DocumentException::class)
        private fun createFont2(assetManager: AssetManager, font : String) : BaseFont =
            BaseFont.createFont(font, BaseFont.IDENTITY_H, BaseFont.EMBEDDED, BaseFont.CACHED, readFontBytes(assetManager, font), null)

        @Throws(IOException::class)
        private fun readFontBytes(manager: AssetManager, font : String) : ByteArray {
            val stream = manager.open(font)
            val buffer = stream.readBytes()
            // The logged value is the byte count read from the asset.
            Log.i("Dir for pdf is exist", "getBytesFromFont: ${buffer.size}")
            stream.close()
            return buffer
        }

        @Throws(DocumentException::class)
        fun getFont(assetManager: AssetManager, format: TextFormat?): BaseFont {
            val family = PdfFontFamily.getAssetName(format?.fontFamily)

            // A font is built from the asset bytes only on the first request for each name hash;
            // later requests return the cached instance.
            return if (cache.indexOfKey(family.hashCode()) >= 0) cache[family.hashCode()] else createFont2(assetManager, family).also {
                cache.put(family.hashCode(), it)
            }
        }
    }
}
