package unnamed

import android.content.Context
import android.graphics.Typeface
import android.widget.TextView

/**
 * The icon font (asset fonts/icon_font.ttf), read from assets once per process. Icons are drawn
 * as single glyphs given by hexadecimal code points, e.g. "f2b9".
 */
object TypefaceProvider {

    private const val ICON_FONT_ASSET = "fonts/icon_font.ttf"

    @Volatile
    private var iconTypeface: Typeface? = null

    @JvmStatic
    fun provide(context: Context): Typeface =
        iconTypeface ?: synchronized(this) {
            iconTypeface ?: Typeface.createFromAsset(context.applicationContext.assets, ICON_FONT_ASSET)
                .also { iconTypeface = it }
        }

    @JvmStatic
    fun initTypeFace(context: Context): Typeface = provide(context)

    @JvmStatic
    fun applyIconTypeface(view: TextView) {
        view.typeface = provide(view.context)
    }
}

fun initTypeFace(context: Context): Typeface = TypefaceProvider.provide(context)
