/*
 * Identity easing: each input fraction is returned unchanged, so 0.3 gives 0.3.
 */
package unnamed

import androidx.compose.animation.core.Easing

object LinearEasing : Easing {
    override fun transform(fraction: Float): Float = fraction
}
