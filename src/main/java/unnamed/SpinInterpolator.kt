package unnamed

import android.view.animation.Interpolator

/**
 * Constant speed, so a repeating rotation of the sync icon spins without pausing between turns.
 */
class SpinInterpolator : Interpolator {
    override fun getInterpolation(input: Float): Float = input
}
