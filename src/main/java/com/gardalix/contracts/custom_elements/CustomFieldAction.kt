package com.gardalix.contracts.custom_elements

/**
 * The button of a record group field (field type 329) that starts its field action, such as the
 * address look-up: the form element button under the name the record group screen uses.
 */
typealias CustomFieldAction = ButtonElement
