package unnamed

import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentManager
import com.gardalix.contracts.base.syncable.SyncableMvpActivity
import com.gardalix.contracts.contacts.view.ContactsFragment
import com.gardalix.contracts.signature.SignatureDialogFragment

abstract class ContactsBaseActivity : SyncableMvpActivity(), FormFieldCallbacks, SectionCallbacks {
    protected var savedIndex: Int = 0
    protected var savedId: Long = 0

    companion object {
        /**
         * Request code that onRequestPermissionsResult matches to recognise the answer to this
         * permission request.
         */
        private const val REQUEST_CODE_READ_CONTACTS = 10
    }

    override fun syncTextView() {
        super.syncTextView()
    }

    override fun openSignature(message: String?, signatureIndex: Int) {
        formPresenter().showSignature(message, false, signatureIndex)
    }

    // Shows the contacts picker, asking for the contacts permission first when it is missing.
    override fun openContacts() {
        val permissions = arrayOf(android.Manifest.permission.READ_CONTACTS)
        // True only if every permission in the array is already granted.
        val readContactsWasGranted = permissions.all { PermissionsUtil.isGranted(this, it) }

        if (readContactsWasGranted) {
            showContactsFragment()
        } else {
            // The answer arrives later in onRequestPermissionsResult, which shows the picker once
            // it is granted.
            ActivityCompat.requestPermissions(this, permissions, REQUEST_CODE_READ_CONTACTS)
        }
    }

    override fun onSelect(contactInfo: ContactInfo) {
    }

    private fun showContactsFragment() {
        ContactsFragment.show(supportFragmentManager)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first result is checked because only one permission is requested; an empty
        // result array counts as a denial, and a denial shows nothing.
        if (requestCode == REQUEST_CODE_READ_CONTACTS && grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            showContactsFragment()
        }

    }


    override fun openSignatureAt(signatureTitle: String?, x: Float, y: Float, signatureIndex: Int) {
        formPresenter().showSignatureAt(signatureTitle, false, x, y, signatureIndex)
    }

    override fun onRetrySync() {

    }

    /** Where the screen's signature requests go: the signature pad. */
    protected fun formPresenter(): SignaturePad = SignaturePad(supportFragmentManager)

    /**
     * Opens the signature pad, which saves the signature under the given name (the field's index
     * when there is none). The screen always passes false for the flag, which changes nothing here.
     */
    class SignaturePad(private val fragmentManager: FragmentManager) {
        fun showSignature(fileName: String?, @Suppress("UNUSED_PARAMETER") flag: Boolean, signatureIndex: Int) {
            SignatureDialogFragment.newInstance(fileName ?: "signature_$signatureIndex", null)
                .show(fragmentManager, "signature_$signatureIndex")
        }

        /** The pad is a dialog of its own size; the place asked for is not used. */
        fun showSignatureAt(fileName: String?, flag: Boolean, x: Float, y: Float, signatureIndex: Int) =
            showSignature(fileName, flag, signatureIndex)
    }


}
