/*
 * Above zero elevation in a dark theme, blends an elevation-derived foreground color with the
 * input color; otherwise returns the input unchanged.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal object DefaultColorProvider : ElevationColorOverlay {
    @Composable
    override fun apply(color: Color, elevation: Dp): Color {
        val colors = AppTheme.colors
        return if (elevation > 0.dp && !colors.isLight) {
            elevatedForegroundColor(color, elevation).blendWith(color)
        } else {
            color
        }
    }
}
