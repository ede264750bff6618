package unnamed

import android.view.View

/**
 * Shows or removes a view from the layout.
 */
object ViewStyleUtils {
    fun show(view: View?) {
        view?.visibility = View.VISIBLE
    }

    fun hide(view: View?) {
        view?.visibility = View.GONE
    }
}
