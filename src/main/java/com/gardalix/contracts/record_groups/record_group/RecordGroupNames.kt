package com.gardalix.contracts.record_groups.record_group

import com.gardalix.contracts.custom_elements.CustomLookup
import com.gardalix.data.remote.dto.records_lookups.RecordLookup

// Names RecordGroupFragment uses on the lookup element, pointed at its members.
fun CustomLookup.setSelectedLookups(lookups: List<RecordLookup>?) {
    selectedLookups = lookups
}

var CustomLookup.iLookupsInteraction: CustomLookup.ILookupsInteraction?
    get() = getILookupsInteraction()
    set(value) = setILookupsInteraction(value)
