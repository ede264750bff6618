package unnamed

import androidx.compose.runtime.Composable

object GardaLixButtonDefaults {

    /**
     * [contentColor] at 0.8 alpha composited over [containerColor].
     */
    @Composable
    fun disabledContentColor(): Color = AppTheme.buttonColors.run {
        // The result is fully opaque whenever containerColor is opaque, since compositing over an
        // opaque background yields alpha 1.
        contentColor.copy(alpha = 0.8f).compositeOver(containerColor)
    }

    /**
     * When enabled, [containerColor] at 0.6 alpha composited over [backgroundColor];
     * otherwise [disabledContainerColor].
     */
    @Composable
    fun disabledContainerColor(): Color = AppTheme.buttonColors.run {
        if (isEnabled) containerColor.copy(alpha = 0.6f).compositeOver(backgroundColor) else disabledContainerColor
    }
}
