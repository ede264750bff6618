/*
 * Handles a CustomLookup's events inside a SectionFragment. A selection-mode change opens the
 * lookup picker, a text reset dispatches an address with its coordinates, and a default request
 * reloads the parent lookup and each child lookup.
 */
package com.gardalix.contracts.detail.section_fragment

import com.gardalix.contracts.custom_elements.CustomLookup
import com.gardalix.data.remote.dto.form.sections.common.elements.FormElement
import unnamed.LookupSelection.ChoiceType

class LookupSelectionListener(
    private val lookup: CustomLookup,
    private val fragment: SectionFragment,
    private val element: FormElement
) : CustomLookup.ILookupsInteraction {

    override fun onSelectionModeChanged(choiceType: ChoiceType) {
        lookup.closeSelector()
        // Makes this lookup the fragment's current one, which the code below reads back.
        fragment.lookupView = lookup
        val parentDataListId: Long? = fragment.lookupView
            ?.dataListDefault?.current
            ?.dataListDefaultId
        // Nothing opens when the current data list default has no id.
        if (parentDataListId != null) {
            val parentDataListDefaultId = fragment.lookupView!!
                .dataListDefault!!.parentDataListDefault?.dataListDefaultId
            // With a parent default, the cached parent lookup's selections become the checked
            // items; if the parent has no selections, the parent's default is loaded, this lookup
            // is cleared, and no picker opens.
            val checkedLookups = if (parentDataListDefaultId != null) {
                val lookupView = fragment.lookupCache.get(parentDataListDefaultId) as CustomLookup?
                if (lookupView?.selectedLookups.isNullOrEmpty()) {
                    fragment.presenter.loadDataListDefault(parentDataListDefaultId)
                    lookup.clearValue()
                    return
                }
                lookupView?.selectedLookups
            } else {
                null
            }
            // If the callback or navigator is null, the picker is not opened.
            fragment.callback?.navigator?.openLookups(
                fragment,
                choiceType,
                parentDataListId,
                fragment.lookupView!!.dataListDefault!!.current!!.name,
                fragment.lookupView!!.selectedLookups,
                checkedLookups
            )
        }
    }

    override fun onTextReset(placeResultAddress: String, latitude: Long?, longitude: Long?) {
        fragment.dispatchFieldChange(element, placeResultAddress, latitude, longitude, fragment.sectionId)
    }

    override fun onDefaultRequested(dataListDefaultId: Long, parentDataListDefaultId: Long) {
        fragment.reloadLookupFor(parentDataListDefaultId)
        lookup.dataListDefault?.childDataListDefaults?.forEach { childDataListDefault ->
            childDataListDefault.dataListDefaultId?.let { childDldId -> fragment.reloadLookupFor(childDldId) }
        }
    }
}
