/*
 * Runs one query over the provider's data rows sorted by contact id and folds every row into the
 * Builder for its contact id, the row's MIME type choosing which fields it fills; rows of other
 * types are skipped. Builders come out as ContactInfo in first-seen order, and a null cursor gives
 * an empty list.
 */
package unnamed

import android.content.ContentResolver
import android.provider.ContactsContract.CommonDataKinds.Email
import android.provider.ContactsContract.CommonDataKinds.Organization
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.CommonDataKinds.StructuredName
import android.provider.ContactsContract.CommonDataKinds.StructuredPostal
import android.provider.ContactsContract.Data

/**
 * Reads the phone's contacts (names, company, first postal address, phones and emails) from the
 * contacts provider; it needs READ_CONTACTS.
 */
object ContactsLoader {

    private class Builder(val id: Long) {
        var firstName: String? = null
        var lastName: String? = null
        var company: String? = null
        var houseNo: String? = null
        var street: String? = null
        var town: String? = null
        var postcode: String? = null
        var region: String? = null
        var phone: String? = null
        var email: String? = null
        var primaryPhone: String? = null
        var primaryEmail: String? = null

        fun build() = ContactInfo(id, firstName, lastName, company, houseNo, street, town, postcode, region,
            phone, email, primaryPhone, primaryEmail)
    }

    fun getContactsFlow(contentResolver: ContentResolver): List<ContactInfo> {
        val contacts = LinkedHashMap<Long, Builder>()
        // Columns are read by position in this array: DATA1 to DATA3 are 3 to 5, and DATA4, DATA7,
        // DATA8 and DATA9 are 6 to 9.
        val projection = arrayOf(Data.CONTACT_ID, Data.MIMETYPE, Data.IS_PRIMARY,
            Data.DATA1, Data.DATA2, Data.DATA3, Data.DATA4, Data.DATA7, Data.DATA8, Data.DATA9)
        contentResolver.query(Data.CONTENT_URI, projection, null, null, Data.CONTACT_ID)?.use { cursor ->
            while (cursor.moveToNext()) {
                val id = cursor.getLong(0)
                val contact = contacts.getOrPut(id) { Builder(id) }
                val primary = cursor.getInt(2) != 0
                // Blank or missing values read as null, so the ?: fallbacks below treat them as
                // absent.
                fun text(column: Int): String? = cursor.getString(column)?.takeIf { it.isNotBlank() }
                when (cursor.getString(1)) {
                    StructuredName.CONTENT_ITEM_TYPE -> {
                        // On a name row, a non-blank given or family name replaces the earlier
                        // one, while a blank one keeps it.
                        contact.firstName = text(4) ?: contact.firstName
                        contact.lastName = text(5) ?: contact.lastName
                    }
                    // Company, phone and email keep the first non-blank value found; later rows
                    // only fill them while still null.
                    Organization.CONTENT_ITEM_TYPE -> contact.company = contact.company ?: text(3)
                    // Only the first address with a street or town is taken; a row where both are
                    // blank leaves them null, so the next address row is still read.
                    StructuredPostal.CONTENT_ITEM_TYPE -> if (contact.street == null && contact.town == null) {
                        // DATA4 street, DATA7 city, DATA8 region, DATA9 postcode.
                        contact.street = text(6)
                        contact.town = text(7)
                        contact.region = text(8)
                        contact.postcode = text(9)
                    }
                    Phone.CONTENT_ITEM_TYPE -> {
                        contact.phone = contact.phone ?: text(3)
                        // Each primary row overwrites primaryPhone, even with null when its number
                        // is blank; primaryEmail is handled the same way below.
                        if (primary) contact.primaryPhone = text(3)
                    }
                    Email.CONTENT_ITEM_TYPE -> {
                        contact.email = contact.email ?: text(3)
                        if (primary) contact.primaryEmail = text(3)
                    }
                }
            }
        }
        return contacts.values.map { it.build() }
    }
}
