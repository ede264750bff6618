/*
 * Connects one CustomLookup to the fragment. Before opening the lookup picker it makes this lookup
 * the fragment's activeLookup, which is where onActivityResult applies the result. It also keeps
 * the stored form value and the dependent lookups in step when text is reset or a default is
 * requested.
 */
package com.gardalix.contracts.record_groups.record_group

import com.gardalix.contracts.custom_elements.CustomLookup
import unnamed.DataListDefaultDefinition

class RecordGroupLookupListener(
    private val lookup: CustomLookup,
    private val fragment: RecordGroupFragment
) : CustomLookup.ILookupsInteraction {
    /**
     * Opens the picker only when the current data list default has an id. It passes along both
     * this lookup's selection and the parent's selection.
     */
    override fun onSelectionModeChanged(action: DataListDefaultDefinition) {
        lookup.hideSelection()
        fragment.activeLookup = lookup
        val dataListDefaultId = fragment.activeLookup?.dataListDefault?.current?.dataListDefaultId
        if (dataListDefaultId != null) {
            val parentDataListDefaultId =
                fragment.activeLookup!!.dataListDefault!!.parentDataListDefault?.dataListDefaultId
            var parentLookup: CustomLookup? = null
            // A parent lookup with no selection, or one that is not registered, stops here. The
            // parent is refreshed and this lookup cleared instead of opening the picker.
            if (parentDataListDefaultId != null) {
                parentLookup = fragment.lookupsById[parentDataListDefaultId]
                if (parentLookup?.selectedLookups.isNullOrEmpty()) {
                    fragment.run {
                        presenter.refreshDataListDefault(parentDataListDefaultId)
                        lookup.clearValue()
                    }
                    return
                }
            }
            fragment.intentInteraction?.appNavigator?.openLookups(
                fragment,
                action,
                fragment.activeLookup!!.dataListDefault!!.current.dataListDefaultId,
                fragment.activeLookup!!.dataListDefault!!.current.name,
                fragment.activeLookup!!.selectedLookups,
                parentLookup?.selectedLookups)
        }
    }

    override fun onTextReset(twoElementTag: String, fromDataListDefaultId: Long?, targetDataListDefaultId: Long?) {
        // Stores the lookup's current label under its key.
        fragment.presenter.putField(lookup.data?.key, lookup.label)
    }

    /**
     * Clears the lookup registered under dataListDefaultId and every registered child of this
     * lookup. dataItemId is not used.
     */
    override fun onDefaultRequested(dataItemId: Long, dataListDefaultId: Long) {
        fragment.refreshLookup(dataListDefaultId)
        lookup.dataListDefault?.childDataListDefaults?.forEach { child ->
            child.dataListDefaultId?.let { fragment.refreshLookup(it) }
        }
    }
}
