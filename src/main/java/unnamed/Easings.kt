/*
 * Shared cubic-bezier easing curves, plus a linear easing that returns each fraction unchanged.
 */
package unnamed

import androidx.compose.animation.core.CubicBezierEasing

object Easings {
    val fastOutSlowIn = CubicBezierEasing(0.4f, 0.0f, 0.2f, 1.0f)

    val linearOutSlowIn = CubicBezierEasing(0.0f, 0.0f, 0.2f, 1.0f)

    val fastOutLinearIn = CubicBezierEasing(0.4f, 0.0f, 1.0f, 1.0f)

    val linear = LinearEasing
}
