/*
 * One dialog shows either a running sync's progress bar and percentage, or an error title and
 * message with retry and OK buttons. The style stored in its arguments by newInstance or
 * newErrorInstance chooses which. onCreateDialog builds the views in code and fills them from the
 * arguments. setProgress and setError update both the views and the arguments, so a dialog rebuilt
 * from its arguments shows the latest state. Retry goes to the object given to setListener, which
 * acts only if it is a RefreshListener or a RetryListener.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import com.gardalix.R

/**
 * The sync dialog: the progress of a running sync, or an error with a retry.
 */
class SyncDialogFragment : AppCompatDialogFragment() {

    interface RetryListener {
        fun onRetrySync()
    }

    interface RefreshListener {
        fun onRefresh()
    }

    /**
     * The host of the warnings sheet opens the certificate a warning points at.
     */
    interface IActivityInteraction {
        fun openCertificateFromWarning(certificateId: Long, formId: Long, kind: Int, firstId: Long, secondId: Long)
    }

    enum class Style { PROGRESS, ERROR }

    /**
     * Typed Any so a host can pass either listener interface; any other object makes retry do
     * nothing. It is not kept in the arguments, so a recreated fragment has no listener until
     * setListener is called again.
     */
    private var listener: Any? = null
    private var progressBar: ProgressBar? = null
    private var titleView: TextView? = null
    private var messageView: TextView? = null

    fun setListener(listener: Any?) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val args = requireArguments()
        // 24 dp in pixels, e.g. 48 at a density of 2.0.
        val padding = (24 * resources.displayMetrics.density).toInt()
        titleView = TextView(context).apply { textSize = 18f }
        messageView = TextView(context)
        // With max 100, the value passed to setProgress reads as a percentage.
        progressBar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply { max = 100 }
        val layout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setPadding(padding, padding, padding, padding)
            addView(titleView)
            addView(messageView)
            addView(progressBar)
        }
        val builder = AlertDialog.Builder(context).setView(layout)
        // A missing style reads as the progress dialog.
        val error = args.getString(KEY_STYLE) == Style.ERROR.name
        if (error) {
            builder.setPositiveButton(R.string.sync_retry) { _, _ -> retry() }
            builder.setNegativeButton(R.string.ok) { _, _ -> dismissSafely() }
            setError(args.getString(KEY_TITLE).orEmpty(), args.getString(KEY_SUBTITLE).orEmpty())
        } else {
            titleView?.setText(R.string.sync_in_progress)
            setProgress(args.getInt(KEY_PROGRESS))
        }
        // Only the error dialog can be closed with back or a tap outside.
        isCancelable = error
        return builder.create()
    }

    /**
     * A refresh checks the connection first; a host without one retries at once.
     */
    private fun retry() {
        // Checked in this order, so a listener that implements both interfaces gets only
        // onRefresh.
        when (val current = listener) {
            is RefreshListener -> current.onRefresh()
            is RetryListener -> current.onRetrySync()
        }
    }

    fun setProgress(progress: Int) {
        // Storing the value in the arguments lets a rebuilt dialog start at the latest value.
        // Before onCreateDialog the view fields are null, so only the arguments change.
        arguments?.putInt(KEY_PROGRESS, progress)
        progressBar?.progress = progress
        // getString needs the fragment to be attached to a context.
        messageView?.text = getString(R.string.synchronizing_with_percent, progress)
    }

    fun updateProgress(progress: Int) = setProgress(progress)

    fun setError(title: String, message: String) {
        arguments?.apply {
            putString(KEY_TITLE, title)
            putString(KEY_SUBTITLE, message)
        }
        titleView?.text = title
        messageView?.text = message
        progressBar?.visibility = android.view.View.GONE
    }

    fun dismissDialog() = dismissSafely()

    /**
     * Dismisses without failing when the state is already saved or the dialog is not shown.
     */
    fun dismissSafely() {
        if (isAdded) dismissAllowingStateLoss()
    }

    companion object {
        private const val KEY_PROGRESS = "progress"
        private const val KEY_STYLE = "style"
        private const val KEY_TITLE = "title"
        private const val KEY_SUBTITLE = "sub_title"

        fun newInstance(progress: Int?): SyncDialogFragment = SyncDialogFragment().apply {
            arguments = Bundle().apply {
                putInt(KEY_PROGRESS, progress ?: 0)
                putString(KEY_STYLE, Style.PROGRESS.name)
            }
        }

        /**
         * The caller chooses the style: with PROGRESS this builds the progress dialog, which
         * ignores title and subTitle.
         */
        fun newErrorInstance(progress: Int?, style: Style, title: String, subTitle: String): SyncDialogFragment =
            SyncDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt(KEY_PROGRESS, progress ?: 0)
                    putString(KEY_STYLE, style.name)
                    putString(KEY_TITLE, title)
                    putString(KEY_SUBTITLE, subTitle)
                }
            }
    }
}
