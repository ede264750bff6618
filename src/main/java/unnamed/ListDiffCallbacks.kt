/*
 * Builds diff callbacks for forms and UI entities on top of EqualsDiffCallback, each taking an old
 * list and a new list.
 */
package unnamed

import com.gardalix.data.remote.dto.form.FormEntity
import com.gardalix.data.remote.dto.ui_response.UiEntity

/** Forms are the same item when their form ids match. */
class FormDiffCallback(private val oldList: List<FormEntity>, private val newList: List<FormEntity>) :
    EqualsDiffCallback<FormEntity>(oldList, newList) {
    /**
     * The positions index the old list and the new list respectively. Two forms with equal formId
     * count as one item even when their other fields differ.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition].formId == newList[newItemPosition].formId
}

/**
 * Adds no overrides, so item identity and content checks both come from EqualsDiffCallback.
 */
class UiEntityDiffCallback(oldList: List<UiEntity>, newList: List<UiEntity>) :
    EqualsDiffCallback<UiEntity>(oldList, newList)
