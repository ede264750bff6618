package unnamed

import android.content.Context

/**
 * Uses the screen density and the user's font scale from the context's current resources.
 */
fun createDisplayScale(context: Context): DisplayScale {
    val displayMetrics = context.resources.displayMetrics
    return DisplayScaleFactory.create(
        displayMetrics.density,
        context.resources.configuration.fontScale
    )
}
