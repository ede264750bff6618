/*
 * Builds one non-cancelable dialog with a spinner and the title on the first show() and reuses it
 * afterwards; show() and dismiss() only change whether it is visible.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.StringRes

/**
 * A modal progress dialog with a title, shown while a request runs.
 */
class ProgressDialogHelper(private val context: Context?, @StringRes private val titleRes: Int) {

    private var dialog: Dialog? = null

    fun show() {
        // A null context makes show() do nothing, and dismiss() then has no dialog to close.
        val context = context ?: return
        val current = dialog ?: Dialog(context).also { created ->
            val padding = (24 * context.resources.displayMetrics.density).toInt()
            val layout = LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
                setPadding(padding, padding, padding, padding)
                addView(ProgressBar(context))
                addView(TextView(context).apply {
                    setText(titleRes)
                    setPadding(padding, 0, 0, 0)
                })
            }
            created.setContentView(layout)
            // Back presses and outside taps don't close it; only dismiss() does.
            created.setCancelable(false)
            dialog = created
        }
        // Repeat calls while the dialog is showing do nothing.
        if (!current.isShowing) current.show()
    }

    fun dismiss() {
        dialog?.takeIf { it.isShowing }?.dismiss()
    }
}
