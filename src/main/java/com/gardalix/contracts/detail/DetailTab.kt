/*
 * Detail tabs, each paired with an integer position from 0 to 3.
 */
package com.gardalix.contracts.detail

enum class DetailTab(val position: Int) {
    DUPLICATE(0),
    PREVIEW(1),
    ISSUE(2),
    HOME(3)
}
