package unnamed

import androidx.recyclerview.widget.RecyclerView

/**
 * A list whose rows can be marked: in single choice marking a row unmarks the others, in multi
 * choice each tap toggles its row. Its ChoiceType is LookupSelection's (Java reads it through here). Every change is reported to the selection listener.
 */
abstract class SelectableAdapter<T, VH : RecyclerView.ViewHolder>(val choiceType: LookupSelection.ChoiceType?) :
    RecyclerView.Adapter<VH>(), LookupSelection {

    interface OnSelectionChangedListener<T> {
        fun onItemSelected(selectableObject: SelectableItem<T>)

        fun onItemDeselected(selectableObject: SelectableItem<T>)

        fun onSelectionCleared()
    }

    private val items = mutableListOf<SelectableItem<T>>()
    private var selectionListener: OnSelectionChangedListener<T>? = null

    fun setOnSelectionChangedListener(listener: OnSelectionChangedListener<T>?) {
        selectionListener = listener
    }

    fun getItems(): List<SelectableItem<T>> = items

    fun setItems(newItems: List<SelectableItem<T>>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    fun getItem(position: Int): SelectableItem<T> = items[position]

    override fun getItemCount(): Int = items.size

    /** Marks or unmarks the row at position as the choice type says. */
    fun toggle(position: Int) {
        if (position !in items.indices) return
        val item = items[position]
        if (item.isSelected) {
            item.isSelected = false
            selectionListener?.onItemDeselected(item)
        } else {
            if (choiceType == LookupSelection.ChoiceType.SINGLE_SELECTION && items.any { it.isSelected }) {
                items.forEach { it.isSelected = false }
                selectionListener?.onSelectionCleared()
            }
            item.isSelected = true
            selectionListener?.onItemSelected(item)
        }
        notifyDataSetChanged()
    }
}
