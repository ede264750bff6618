/*
 * Shows SelectableAdapter wrappers, each holding item and isSelected, as CheckedTextView rows from
 * the platform choice layouts. choiceType picks both the layout and what a tap does. In multi
 * choice the row position goes to the base class's toggle. Otherwise the tapped lookup is reported
 * to the listener. A long press always reports a delete request. The listener is optional and set
 * after construction; with none, taps in single choice do nothing.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import com.gardalix.data.remote.dto.records_lookups.RecordLookup

/**
 * The lookups of one data list. In single choice a tap chooses the lookup at once; in multi
 * choice a tap marks or unmarks it. A long press asks to delete the lookup.
 */
class LookupsAdapter(choiceType: LookupSelection.ChoiceType?) :
    SelectableAdapter<RecordLookup, LookupsAdapter.ViewHolder>(choiceType) {

    interface OnLookupClickListener {
        fun onLookupChosen(lookup: RecordLookup)

        fun onDeleteClicked(lookup: RecordLookup)
    }

    /** The screen tells the list whether anything is selected. */
    interface SelectionStateListener {
        fun setSelectionEmpty(empty: Boolean)
    }

    private var lookupClickListener: OnLookupClickListener? = null
    private var selectionEmpty = true

    /**
     * The screen calls this object to report whether the selection is empty, and the object only
     * stores that flag in selectionEmpty.
     */
    val selectionStateListener: SelectionStateListener = object : SelectionStateListener {
        override fun setSelectionEmpty(empty: Boolean) {
            selectionEmpty = empty
        }
    }

    fun setOnLookupClickListener(listener: OnLookupClickListener?) {
        lookupClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // A null choiceType gets the single-choice layout, the same as SINGLE_SELECTION.
        val layout = if (choiceType == LookupSelection.ChoiceType.MULTI_SELECTION) {
            android.R.layout.simple_list_item_multiple_choice
        } else {
            android.R.layout.simple_list_item_single_choice
        }
        return ViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val selectable = getItem(position)
        val lookup = selectable.item
        // The title wins, and data is shown only when the title is null or empty. For example, a
        // title of "" with data "A1" shows "A1".
        holder.text.text = if (lookup.title.isNullOrEmpty()) lookup.data else lookup.title
        // The checkmark comes from the wrapper's isSelected, so rebinding after a toggle redraws
        // the mark.
        holder.text.isChecked = selectable.isSelected
        holder.itemView.setOnClickListener {
            // The position is read at tap time rather than captured at bind, because rows can move
            // after binding. NO_POSITION means the holder has no place in the adapter any more, so
            // the tap is ignored.
            val current = holder.bindingAdapterPosition
            if (current == RecyclerView.NO_POSITION) return@setOnClickListener
            if (choiceType == LookupSelection.ChoiceType.MULTI_SELECTION) {
                toggle(current)
            } else {
                lookupClickListener?.onLookupChosen(getItem(current).item)
            }
        }
        holder.itemView.setOnLongClickListener {
            // Unlike the click, the long press uses the lookup captured when the row was bound.
            lookupClickListener?.onDeleteClicked(lookup)
            // The press is consumed only when a listener exists. Without one, false lets the view
            // handle the long press itself.
            lookupClickListener != null
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Both platform layouts give their CheckedTextView the id android.R.id.text1. The !! makes
         * holder creation fail at once if that view is absent.
         */
        val text: CheckedTextView = view.findViewById<CheckedTextView>(android.R.id.text1)!!
    }
}
