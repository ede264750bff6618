package com.gardalix.contracts.detail.navigation_drawer

import com.gardalix.R

/** A section's fill state in the drawer, with the colour it is shown in. */
enum class SectionState constructor(val resColor: Int) {
    PARTIALLY(R.color.section_partially),
    COMPLETED(R.color.section_completed),
    NOT_STARTED(R.color.section_not_started),
    NOT_VALID(R.color.colorBorderError),
    SELECTED(R.color.section_selected)
}
