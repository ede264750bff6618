package unnamed

import android.content.Context

/**
 * The screen size in pixels, width first.
 */
object DisplayUtils {
    fun getDisplaySize(context: Context): Pair<Int, Int> {
        val metrics = context.resources.displayMetrics
        return Pair(metrics.widthPixels, metrics.heightPixels)
    }
}
