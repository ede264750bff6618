package unnamed

/**
 * What a screen with form fields does for them: opens the signature pad (full screen or at a
 * point) and the contacts picker, and takes the picked contact.
 */
interface FormFieldCallbacks : ContactSelectionListener {
    fun openSignature(message: String?, signatureIndex: Int)

    fun openSignatureAt(signatureTitle: String?, x: Float, y: Float, signatureIndex: Int)

    fun openContacts()

    fun onSelect(contactInfo: ContactInfo)

    /** The contacts picker hands its pick on under this name. */
    override fun onContactSelected(contact: ContactInfo) = onSelect(contact)
}
