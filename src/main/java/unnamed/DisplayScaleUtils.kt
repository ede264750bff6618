/*
 * Builds a Compose Density from the context's current screen density and the user's font scale.
 */
package unnamed

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Density as DisplayScale

import android.content.Context

fun createDisplayScale(context: Context): DisplayScale {
    val displayMetrics = context.resources.displayMetrics
    return Density(
        displayMetrics.density,
        context.resources.configuration.fontScale
    )
}
