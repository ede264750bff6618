package unnamed

/**
 * One of the phone's contacts, with the fields a customer record can be filled from.
 */
data class ContactInfo(
    val id: Long,
    val firstName: String? = null,
    val lastName: String? = null,
    val company: String? = null,
    val houseNo: String? = null,
    val street: String? = null,
    val town: String? = null,
    val postcode: String? = null,
    val region: String? = null,
    /** The contact's first phone number and email address. */
    val notePrimaryPhone: String? = null,
    val notePrimaryEmail: String? = null,
    /** The numbers the contact marked as primary, when there are such. */
    val customPrimaryPhoneStr: String? = null,
    val customPrimaryEmailStr: String? = null
) {
    val name: String?
        get() = listOfNotNull(firstName, lastName).joinToString(" ").ifBlank { null }

    val phone: String? get() = customPrimaryPhoneStr ?: notePrimaryPhone

    val email: String? get() = customPrimaryEmailStr ?: notePrimaryEmail

    /** Everything a search may match, in one line. */
    fun toSearchableString(): String? =
        listOfNotNull(name, company, houseNo, street, town, postcode, region, phone, email)
            .joinToString(" ").ifBlank { null }
}

/** The record-group form names a contact this way. */
typealias Contact = ContactInfo

/**
 * The customer fields a contact fills, under the field names of the form elements.
 */
enum class CustomerField(val property: String) {
    NAME("name"),
    FIRST_NAME("first_name"),
    LAST_NAME("last_name"),
    HOUSE_NO("house_no"),
    STREET("street"),
    TOWN("town"),
    POSTCODE("post_code"),
    REGION("region"),
    PHONE("phone"),
    EMAIL("customer_email"),
    COMPANY("company")
}

/**
 * The same fields under the keys of a record group's elements.
 */
enum class ContactFieldKey(val key: String) {
    NAME("name"),
    FIRST_NAME("first_name"),
    LAST_NAME("last_name"),
    HOUSE_NO("house_no"),
    STREET("street"),
    TOWN("town"),
    POSTCODE("post_code"),
    REGION("region"),
    PHONE("phone"),
    EMAIL("customer_email"),
    COMPANY("company");

    companion object {
        fun fromKey(key: String?): ContactFieldKey? = values().firstOrNull { it.key.equals(key, ignoreCase = true) }
    }
}
