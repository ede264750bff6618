package unnamed

/**
 * Told of the contact picked in the contacts picker (its adapter, the picker itself and the
 * picker's host).
 */
interface ContactSelectionListener {
    fun onContactSelected(contact: ContactInfo)
}
