/*
 * A form element that captures a signature image. Tapping it opens a SignatureDialogFragment with
 * fileName and the current path, unless the record group is archived. The screen is locked to
 * landscape while the dialog is open and back to portrait when it is dismissed. The dialog reports
 * back through onSignatureSaved, which passes the path to signatureCallback, stores it in `text`,
 * loads the image through BitmapSaver and closes the dialog. On construction the field reconnects
 * to a dialog already registered under the tag.
 */
package com.gardalix.contracts.custom_elements

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.gardalix.contracts.signature.SignatureDialogFragment
import com.gardalix.data.remote.dto.form.sections.common.elements.FormElement
import com.gardalix.util.BitmapSaver
import unnamed.ScreenUtils
import unnamed.SignatureFieldBinding

@SuppressLint("ViewConstructor")
class SignatureField(
    context: Context,
    data: FormElement?,
    private var fileName: String,
    sectionInteraction: FormElementView.SectionInteraction?,
    private var signatureCallback: ((String?, Boolean) -> Unit)?,
) : FormElementView<String>(context, data, sectionInteraction), SignatureDialogFragment.SignatureListener {
    private val binding = SignatureFieldBinding.inflate(LayoutInflater.from(context), this, true)

    private var signatureDialog: SignatureDialogFragment? = null

    init {
        binding.root.setOnClickListener {
            // Reading isGroupArchived also calls onDismiss when the group is archived.
            if (!isGroupArchived) {
                showSignatureDialog(fileName, text)
            }
        }

        data?.let {
            label?.let { label ->
                if (!TextUtils.isEmpty(label)) {
                    binding.labelText.text = label
                }
            }
        }

        // Reconnect to an already shown dialog to receive its callbacks.
        if (context is FragmentActivity) {
            val fragment = context.supportFragmentManager
                .findFragmentByTag(SIGNATURE_DIALOG_TAG)
            if (fragment != null) {
                // The cast assumes that only a SignatureDialogFragment is registered under this
                // tag.
                signatureDialog = fragment as SignatureDialogFragment
            }
        }

        signatureDialog?.setSignatureListener(this)
    }

    /**
     * A close request from the dialog ends the same way as a save: orientation goes back to
     * portrait and the dialog closes.
     */
    override fun close() {
        dismissDialog()
    }

    /**
     * The field is empty when no signature path is stored.
     */
    override fun isTextEmpty(): Boolean {
        return TextUtils.isEmpty(text)
    }

    override fun onEnabled() {
        super.onEnabled()
        val parent = parent
        // Enabled state is only toggled while the field sits in a View parent, and the parent is
        // toggled along with it.
        if (parent is View) {
            binding.signatureImage.isEnabled = true
            parent.isEnabled = true
            binding.signaturePlaceholder.isEnabled = true
        }
    }

    override fun onDisabled() {
        super.onDisabled()
        val parent = parent
        if (parent is View) {
            binding.signatureImage.isEnabled = false
            parent.isEnabled = false
            binding.signaturePlaceholder.isEnabled = false
        }
    }

    override fun setContentDescription(text: String?) {
        binding.signatureContainer.contentDescription = text
        binding.signatureImage.contentDescription = text
    }

    override fun onSignatureSaved(path: String?) {
        // The callback receives the path with true before the image is shown and the dialog
        // closes.
        signatureCallback?.invoke(path, true)
        showSignature(path)
        dismissDialog()
    }

    override fun fillView(
        value: String?,
        localRecordGroupId: Long?,
        serverRecordGroupId: Long?,
        withSend: Boolean?,
    ) {
        super.fillView(value, localRecordGroupId, serverRecordGroupId, withSend)
        onValueChanged(value)
        // An empty value leaves the views unchanged. clearValue sets the visibility itself.
        if (!TextUtils.isEmpty(value)) {
            binding.signatureImage.visibility = View.VISIBLE
            showSignature(value)
        }
    }

    private fun showSignatureDialog(fileName: String, path: String?) {
        val context = context
        if (context is FragmentActivity) {
            // Signing happens in landscape. dismissDialog restores portrait.
            ScreenUtils.lockLandscape(context)
            val fragmentManager = context.supportFragmentManager
            val transaction = fragmentManager.beginTransaction()

            // Any existing dialog is removed in the same transaction, so only one is ever shown.
            fragmentManager.findFragmentByTag(SIGNATURE_DIALOG_TAG)?.let {
                transaction.remove(it)
            }
            signatureDialog = SignatureDialogFragment.newInstance(fileName, path)
            signatureDialog!!.setSignatureListener(this)
            // The transaction is added to the back stack under the same tag that init looks up.
            transaction.addToBackStack(SIGNATURE_DIALOG_TAG)
            signatureDialog!!.show(transaction, SIGNATURE_DIALOG_TAG)
        }
    }

    private fun showSignature(path: String?) {
        // The path becomes `text`, which validation and isTextEmpty read.
        text = path
        val isTextEmpty = TextUtils.isEmpty(path)
        updateVisibility(isTextEmpty)
        if (!isTextEmpty) {
            BitmapSaver.loadImage(path, binding.signatureImage)
        }
    }

    /**
     * The parameter means "no signature": true shows the placeholder and hides the image. For
     * example, an empty path gives true.
     */
    private fun updateVisibility(isVisible: Boolean) {
        binding.signaturePlaceholder.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.signatureImage.visibility = if (isVisible) View.GONE else View.VISIBLE
    }

    private fun dismissDialog() {
        if (context is FragmentActivity) {
            ScreenUtils.lockPortrait(context as FragmentActivity)
        }

        signatureDialog?.let {
            // closeDialog is called while the field still has a context, and the dialog reference
            // is kept.
            if (context != null) {
                it.closeDialog()
            }
        }
    }

    override fun onDetachedFromWindow() {
        // The dialog is closed and the reference dropped before the base class releases its popup.
        signatureDialog?.let {
            it.closeDialog()
            signatureDialog = null
        }
        super.onDetachedFromWindow()
    }

    override fun clearValue() {
        super.clearValue()
        // Clearing passes an empty value but keeps the stored record group ids.
        fillView("", localRecordGroupId, serverRecordGroupId)
        updateVisibility(true)
    }

    companion object {
        private const val SIGNATURE_DIALOG_TAG = "signature_dialog_fragment"
    }
}
