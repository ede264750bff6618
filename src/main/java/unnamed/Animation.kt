/*
 * Describes an animation over vector values: value and velocity at a play time in nanoseconds,
 * given start, target and starting velocity, plus total duration; end velocity defaults to
 * velocity at that duration.
 */
package unnamed

import androidx.compose.animation.core.AnimationVector

interface Animation<V : AnimationVector> {
    fun getValueAtTime(playTimeNanos: Long, initialValue: V, targetValue: V, initialVelocity: V): V
    fun getVelocityAtTime(playTimeNanos: Long, initialValue: V, targetValue: V, initialVelocity: V): V
    fun getVelocityAtEnd(initialValue: V, targetValue: V, initialVelocity: V): V {
        return getVelocityAtTime(getDurationNanos(initialValue, targetValue, initialVelocity),
                initialValue, targetValue, initialVelocity)
    }
    fun getDurationNanos(initialValue: V, targetValue: V, initialVelocity: V): Long
    val isFinished: Boolean
}
