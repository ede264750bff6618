package unnamed

import android.app.Activity
import android.content.Context

/**
 * Keyboard hiding for callers that hold only a context.
 */
object KeyboardUtils2 {

    fun hideKeyboard(context: Context?) {
        if (context is Activity) KeyboardUtils.hideKeyboard(context)
    }
}
