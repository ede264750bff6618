package unnamed

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.gardalix.R

/**
 * Asks whether an archived record group, chosen in a certificate section, is to be restored.
 */
class UnarchiveDialog : DialogFragment() {

    interface Listener {
        fun onUnarchive()
    }

    private var listener: Listener? = null

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    fun isDialogShown(): Boolean = dialog?.isShowing == true

    /**
     * Drops the listener, so a closed dialog keeps no section alive.
     */
    fun release() {
        listener = null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.unarchive_title)
            .setMessage(R.string.unarchive_message)
            .setPositiveButton(R.string.unarchive_button) { _, _ -> listener?.onUnarchive() }
            .setNegativeButton(R.string.signature_cancel, null)
            .create()

    companion object {
        fun newInstance(): UnarchiveDialog = UnarchiveDialog()
    }
}
