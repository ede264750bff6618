/*
 * Maps the strings "company", "user" and "form" to owner types. All three lookups give the same
 * result, and empty or unmatched text yields null.
 */
package unnamed

import android.text.TextUtils

enum class OwnerType(private val holder: String) {
    COMPANY("company"),
    USER("user"),
    FORM("form");

    companion object {
        @JvmStatic
        fun getFromString(text: String): OwnerType? =
            if (!TextUtils.isEmpty(text)) {
                // The match is exact and case-sensitive, so "User" or " user" returns null.
                when (text) {
                    COMPANY.holder -> COMPANY
                    USER.holder -> USER
                    FORM.holder -> FORM
                    else -> null
                }
            } else null

        /** The invoice and form repository name getFromString so. */
        @JvmStatic
        fun fromName(text: String): OwnerType? = getFromString(text)

        @JvmStatic
        fun fromValue(text: String): OwnerType? = getFromString(text)
    }
}
