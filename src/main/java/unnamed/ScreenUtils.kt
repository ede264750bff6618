/*
 * Helpers for activity orientation, fade-in and fade-out visibility changes, and dp scaling. The
 * orientation functions check the lock_orientation boolean resource before acting.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.util.DisplayMetrics
import android.view.View
import android.view.animation.AnimationUtils

object ScreenUtils {

    @JvmStatic
    @SuppressLint("SourceLockedOrientationActivity")
    fun lockLandscape(activity: Activity) {
        // Nothing changes when the resource is false, and the same applies to lockPortrait.
        if (activity.resources.getBoolean(R.bool.lock_orientation)) {
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
    }

    @JvmStatic
    @SuppressLint("SourceLockedOrientationActivity")
    fun lockPortrait(activity: Activity) {
        if (activity.resources.getBoolean(R.bool.lock_orientation)) {
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    @JvmStatic
    fun unlockOrientation(activity: Activity) {
        if (!activity.resources.getBoolean(R.bool.lock_orientation)) {
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
    }

    @JvmStatic
    fun showWithFade(view: View?) {
        view?.apply {
            // The takeIf check skips views that are already visible, so repeated calls do not
            // restart the fade.
            view.takeIf { visibility != View.VISIBLE }?.let {
                it.animation = AnimationUtils.loadAnimation(it.context, android.R.anim.fade_in)
                it.visibility = View.VISIBLE
            }
        }
    }

    @JvmStatic
    fun hideWithFade(view: View?) {
        view?.apply {
            // INVISIBLE views count as not GONE here, so they still fade out and then become GONE.
            view.takeIf { visibility != View.GONE }?.let {
                it.animation = AnimationUtils.loadAnimation(it.context, android.R.anim.fade_out)
                it.visibility = View.GONE
            }
        }
    }

    fun scaleByDpi(dp: Float, context: Context) =
        dp * (context.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)

    /**
     * The result is truncated toward zero. Example: 3 dp at density 1.5 gives 4.5, which is
     * returned as 4.
     */
    fun dpToPx(context: Context, dpValue: Int) =
        (dpValue * context.resources.displayMetrics.density).toInt()
}
