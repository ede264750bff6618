/*
 * Integer codes for kinds of form element, such as text fields, lookups, signatures, photos,
 * invoices and dates.
 */
package com.gardalix.data

object ElementTypes {
    const val EDIT_TEXT = 1
    const val MULTI_LINE_ET = 2
    const val LOOKUP = 4
    const val SIGNATURE = 5
    const val RADIO_BUTTON = 6
    const val LINE = 7
    const val TICK_BOX = 8
    const val LABEL = 9
    const val PHOTO = 10
    const val INVOICE = 11
    const val SEARCH_TYPE = 13
    const val DATE = 15
    const val DROPDOWN = 16
    const val CHECK_BOX = 17
    const val MULTIPLE_LOOKUP = 21

    /**
     * Codes from here on sit far above the other element codes, so they cannot collide with them.
     */
    const val PASSWORD = 996

    const val EMAIl = 997
    const val OLD_PASSWORD = 998
    const val PASSWORD_CONFIRMATION = 999

    const val AUTOINCREMENT = 304
    const val BUTTON = 329

}
