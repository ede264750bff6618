/*
 * Builds a list dialog from its arguments. With a phone number it offers to dial or text that
 * number; otherwise it offers to write to the email address. Each choice starts an activity with
 * the matching intent. newInstance and create only fill the argument bundle.
 */
package unnamed

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.gardalix.R

/**
 * The actions of a phone or email field: call or text the number, or write to the address.
 */
class FieldActionDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Missing arguments or keys read as empty strings, so the dialog still builds without
        // newInstance.
        val phone = arguments?.getString(PHONE).orEmpty()
        val email = arguments?.getString(EMAIL).orEmpty()
        val builder = AlertDialog.Builder(requireContext()).setNegativeButton(R.string.signature_cancel, null)
        // A phone number wins over an email. When both are empty, the email branch runs with an
        // empty title.
        return if (phone.isNotEmpty()) {
            builder.setTitle(phone)
                .setItems(arrayOf(getString(R.string.field_action_call), getString(R.string.field_action_sms))) { _, which ->
                    if (which == 0) open(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode(phone))))
                    else open(Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(phone))))
                }
                .create()
        } else {
            builder.setTitle(email)
                .setItems(arrayOf(getString(R.string.field_action_email))) { _, _ ->
                    open(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + Uri.encode(email))))
                }
                .create()
        }
    }

    private fun open(intent: Intent) {
        try {
            // If no app handles the intent, the exception is logged and the dialog simply closes.
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            ErrorLogger.log(e)
        }
    }

    companion object {
        private const val PHONE = "phone"
        private const val EMAIL = "email"

        /**
         * title is a phone number, note an email address (the two actions of an edit field).
         */
        fun newInstance(title: String? = null, note: String? = null): FieldActionDialog = create(title, note)

        /**
         * newInstance maps title to the phone key and note to the email key. Nulls go into the
         * bundle as null and read back as empty.
         */
        fun create(from: String? = null, to: String? = null): FieldActionDialog =
            FieldActionDialog().apply { arguments = bundleOf(PHONE to from, EMAIL to to) }
    }
}
