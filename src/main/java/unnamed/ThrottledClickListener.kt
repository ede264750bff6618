package unnamed

import android.os.SystemClock
import android.view.View

/**
 * Runs the action at most once per interval, so a double tap does not start the action twice.
 */
open class ThrottledClickListener(
    private val interval: Long = 1000L,
    private val action: (View) -> Unit
) : View.OnClickListener {

    private var lastClickTime = 0L

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime != 0L && now - lastClickTime < interval) return
        lastClickTime = now
        action(v)
    }
}
