/*
 * Builds modal dialogs on CustomDialogTheme from layout resources, fills in their text, and wires
 * each button to a private handler that dismisses the dialog and, for the affirmative button,
 * calls the caller's listener. Every show method runs the same sequence: create the Dialog, set
 * its content view, show it, make it non-cancelable, then look up views with !!. No state is
 * shared between calls, because each dialog is a local captured only by its click lambdas.
 * showErrorDialog and showMessageDialog delegate to showAlertDialog with a null listener, so their
 * OK button only closes the dialog.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import com.gardalix.R
import com.google.android.material.button.MaterialButton

object DialogHelper {

    /**
     * Called only after the delete button has already dismissed the dialog.
     */
    interface ConfirmListener {
        fun onConfirmed()
    }

    /**
     * A null context fails at context!!, and the catch below logs the exception, so no dialog
     * appears.
     */
    @JvmStatic
    fun showDeleteConfirmation(
        context: Context?,
        listener: ConfirmListener
    ) {
        try {
            val dialog = Dialog(context!!, R.style.CustomDialogTheme)
            dialog.setContentView(R.layout.dialog_delete_photo)
            dialog.show()
            // With cancelable off, back presses and outside taps don't close the dialog; only its
            // buttons do.
            dialog.setCancelable(false)

            // findViewById returns null when the layout lacks the id, and !! turns that into an
            // exception for the catch. By then the dialog is already on screen, so it stays open
            // with whichever buttons were already wired.
            val parentView = dialog.findViewById<View>(R.id.parent)!!
            ColorUtils.applyBackgroundColor(parentView, Color.WHITE)

            val deleteBtn = dialog.findViewById<Button>(R.id.delete_photo_info_actions_ok_btn)!!
            deleteBtn.setOnClickListener { view -> onDeleteConfirmed(dialog, listener, view) }

            val cancelBtn = dialog.findViewById<Button>(R.id.delete_photo_info_actions_cancel_btn)!!
            cancelBtn.setOnClickListener { view -> onDeleteCancelled(dialog, view) }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Dismissal comes before onConfirmed, so the listener runs with the dialog already closed;
     * view is not used.
     */
    private fun onDeleteConfirmed(dialog: Dialog, listener: ConfirmListener, view: View) {
        dialog.dismiss()
        listener.onConfirmed()
    }

    private fun onDeleteCancelled(dialog: Dialog, view: View) {
        dialog.dismiss()
    }

    /**
     * okListener is non-null here and receives the clicked OK button as its view before the dialog
     * is dismissed.
     */
    @JvmStatic
    fun showOkCancelDialog(context: Context?, okListener: View.OnClickListener) {
        try {
            val dialog = Dialog(context!!, R.style.CustomDialogTheme)
            dialog.setContentView(R.layout.dialog_ok_cancel)
            // A freshly constructed Dialog is not yet showing, so show() runs here.
            if (!dialog.isShowing) {
                dialog.show()
            }
            dialog.setCancelable(false)

            val okButton = dialog.findViewById<Button>(R.id.dialog_ok_ok_btn)!!
            val cancelButton = dialog.findViewById<Button>(R.id.dialog_ok_cancel_btn)!!

            okButton.setOnClickListener { view -> onOkCancelOkClicked(okListener, dialog, view) }
            cancelButton.setOnClickListener { view -> onOkCancelCancelClicked(dialog, view) }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * A null title or message sets null text, which a TextView displays as empty.
     */
    @JvmStatic
    fun showAlertDialog(
        listener: View.OnClickListener?,
        message: String?,
        title: String?,
        context: Context?
    ) {
        try {
            val dialog = Dialog(context!!, R.style.CustomDialogTheme)
            dialog.setContentView(R.layout.dialog_alert_new)
            if (!dialog.isShowing) {
                dialog.show()
            }
            dialog.setCancelable(false)

            val alertContainer = dialog.findViewById<View>(R.id.alert_container)!!
            ColorUtils.applyBackgroundColor(alertContainer, Color.WHITE)

            val headerTitle = dialog.findViewById<TextView>(R.id.alert_header_title_txt)!!
            val infoText = dialog.findViewById<TextView>(R.id.alert_info_txt)!!
            headerTitle.text = title
            infoText.text = message

            val okButton = dialog.findViewById<Button>(R.id.alert_ok_btn)!!
            // closeBtn and invisibleCancel below resolve the same id, so the later
            // setOnClickListener replaces this one. Both handlers only dismiss the dialog.
            val closeBtn = dialog.findViewById<ImageButton>(R.id.alert_header_cancel_btn)!!

            closeBtn.setOnClickListener { view -> onAlertCloseClicked(dialog, view) }
            okButton.setOnClickListener { view -> onAlertOkClicked(listener, dialog, view) }
            ColorUtils.applyButtonColor(okButton, R.color.signup_btn)

            val invisibleCancel = dialog.findViewById<View>(R.id.alert_header_cancel_btn)!!
            invisibleCancel.setOnClickListener { view -> onAlertCancelClicked(dialog, view) }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Reuses the dialog_ok_cancel layout but sets the button labels from the caller. The title and
     * message ids come from com.appsflyer.R rather than the app's own R class.
     */
    @JvmStatic
    fun showOkCancelDialogWithText(
        listener: View.OnClickListener?,
        message: String?,
        title: String?,
        okText: String?,
        cancelText: String?,
        context: Context?
    ) {
        try {
            val dialog = Dialog(context!!, R.style.CustomDialogTheme)
            dialog.setContentView(R.layout.dialog_ok_cancel)
            if (!dialog.isShowing) {
                dialog.show()
            }
            dialog.setCancelable(false)

            val titleView = dialog.findViewById<TextView>(com.appsflyer.R.id.title)!!
            val messageView = dialog.findViewById<TextView>(com.appsflyer.R.id.message)!!
            titleView.text = title
            messageView.text = message

            val okButton = dialog.findViewById<Button>(R.id.dialog_ok_ok_btn)!!
            okButton.text = okText

            val cancelButton = dialog.findViewById<Button>(R.id.dialog_ok_cancel_btn)!!
            // The guard makes a second tap after dismissal a no-op.
            cancelButton.setOnClickListener { view -> dismissIfShowing(dialog, view) }
            cancelButton.text = cancelText

            // A null listener makes OK behave like cancel, closing the dialog without a callback.
            okButton.setOnClickListener { view -> onOkClicked(listener, dialog, view) }
            ColorUtils.applyButtonColor(okButton, R.color.signup_btn)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    @JvmStatic
    fun showErrorDialog(message: String?, context: Context?) {
        // The title is fixed to "Error" and no listener is attached, so OK only closes the dialog.
        showMessageDialog(message, "Error", context)
    }

    @JvmStatic
    fun showMessageDialog(message: String?, title: String?, context: Context?) {
        showAlertDialog(null, message, title, context)
    }

    private fun dismissIfShowing(dialog: Dialog, view: View) {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }

    /**
     * The listener runs first, so any exception it throws leaves the dialog open.
     */
    private fun onOkClicked(listener: View.OnClickListener?, dialog: Dialog, view: View) {
        listener?.onClick(view)
        dialog.dismiss()
    }

    private fun onAlertCloseClicked(dialog: Dialog, view: View) {
        dialog.dismiss()
    }

    // The listener receives the header close button rather than the clicked view.
    private fun onAlertOkClicked(listener: View.OnClickListener?, dialog: Dialog, view: View) {
        listener?.onClick(dialog.findViewById(R.id.alert_header_cancel_btn))
        // Dismissal comes after the listener call, matching onOkClicked.
        dialog.dismiss()
    }

    private fun onAlertCancelClicked(dialog: Dialog, view: View) {
        dialog.dismiss()
    }

    /**
     * The listener runs first; dismissal is skipped if the dialog is no longer showing by then.
     */
    private fun onOkCancelOkClicked(okListener: View.OnClickListener, dialog: Dialog, view: View) {
        okListener.onClick(view)
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }

    private fun onOkCancelCancelClicked(dialog: Dialog, view: View) {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }

    /**
     * Unlike the other show methods this has no try/catch, so a missing view throws to the caller
     * after the dialog is already visible. The parameters are non-null, so no null context reaches
     * Dialog.
     */
    @JvmStatic
    fun showConfirmDialog(context: Context, title: String, description: String, func: () -> Unit) {
        val dialog = Dialog(context, R.style.CustomDialogTheme)
        dialog.setContentView(R.layout.dialog_are_you_sure)
        if (!dialog.isShowing) {
            dialog.show()
        }
        dialog.setCancelable(false)

        val titleView = dialog.findViewById<TextView>(R.id.dialog_title_txt)!!
        val descriptionView = dialog.findViewById<TextView>(R.id.dialog_info_txt)!!
        val cancelButton = dialog.findViewById<MaterialButton>(R.id.dialog_no_btn)!!
        val okButton = dialog.findViewById<MaterialButton>(R.id.dialog_yes_btn)!!

        titleView.text = title
        descriptionView.text = description

        cancelButton.setOnClickListener { view -> onConfirmNoClicked(dialog, view) }
        okButton.setOnClickListener { view -> onConfirmYesClicked(func, dialog, view) }
    }

    private fun onConfirmNoClicked(dialog: Dialog, view: View) {
        dialog.dismiss()
    }

    private fun onConfirmYesClicked(func: () -> Unit, dialog: Dialog, view: View) {
        // func runs before dismissal, so if it throws, the dialog stays on screen.
        func.invoke()
        dialog.dismiss()
    }
}
