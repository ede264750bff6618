/*
 * Case modes keyed by lowercase names. find compares a name against each mode ignoring case and
 * returns null for null, empty or unknown input. convertToEnum is the static entry point and only
 * calls find.
 */
package unnamed

import android.text.TextUtils

enum class TextCaseMode(val text: String) {
    CAPITALIZE("capitalize"),
    CAPITALIZE_EVERY_WORD("capitalize_every_word"),
    UPPERCASE("uppercase"),
    LOWERCASE("lowercase");

    companion object {

        @JvmStatic
        fun convertToEnum(str: String?): TextCaseMode? {
            return find(str)
        }

        /**
         * E.g. "UPPERCASE" returns UPPERCASE, while "capitalize every word" with spaces matches
         * nothing and gives null.
         */
        fun find(str: String?): TextCaseMode? {
            if (!TextUtils.isEmpty(str)) {
                if (CAPITALIZE.text.equals(str, ignoreCase = true)) {
                    return CAPITALIZE
                }

                if (CAPITALIZE_EVERY_WORD.text.equals(str, ignoreCase = true)) {
                    return CAPITALIZE_EVERY_WORD
                }

                if (UPPERCASE.text.equals(str, ignoreCase = true)) {
                    return UPPERCASE
                }

                if (LOWERCASE.text.equals(str, ignoreCase = true)) {
                    return LOWERCASE
                }
            }

            return null
        }
    }
}
