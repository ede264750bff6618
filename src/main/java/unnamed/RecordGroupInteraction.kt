package unnamed

/**
 * What the record-group screen offers its children: the contacts picker fills it from a contact.
 */
interface RecordGroupInteraction : ContactSelectionListener {
    fun onCloseRequested()

    fun fillFromContact(contact: Contact)

    override fun onContactSelected(contact: ContactInfo) = fillFromContact(contact)
}
