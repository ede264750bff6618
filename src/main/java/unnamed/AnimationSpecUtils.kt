/*
 * Builds tween animation specs that default to 300 ms, no delay and a fast-out-slow-in easing, and
 * converts a nullable value to an animation vector through a converter.
 */
package unnamed

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.TwoWayConverter

private fun <T, V : AnimationVector> convertValue(converter: TwoWayConverter<T, V>, value: T?): V? {
    return value?.let { converter.convertToVector(it) }
}

fun <T> createSpec(
    durationMillis: Int = 300,
    delayMillis: Int = 0,
    easing: Easing = Easings.fastOutSlowIn,
): TweenSpec<T> {
    return TweenSpec(durationMillis, delayMillis, easing)
}
