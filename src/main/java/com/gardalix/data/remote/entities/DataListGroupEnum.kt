/*
 * Numeric ids for data-list groups. For example, CUSTOMERS carries 1.
 */
package com.gardalix.data.remote.entities

enum class DataListGroupEnum(val id: Long) {
    APPLIANCE(5),
    JOB_ADDRESS(2),
    CUSTOMERS(1)
}
