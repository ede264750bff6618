/*
 * Adapts two nullable contact lists for DiffUtil, and a null list counts as empty. Rows match when
 * their ids are equal, and their contents match when the contacts are equal.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil

class DiffCallback(
    private val oldItems: List<Contact>?,
    private val newItems: List<Contact>?,
) : DiffUtil.Callback() {
    override fun getOldListSize() = oldItems?.size ?: 0

    override fun getNewListSize(): Int = newItems?.size ?: 0

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldItems?.get(oldItemPosition)
        val newItem = newItems?.get(newItemPosition)
        // A missing contact on either side never matches, so DiffUtil treats the pair as a removal
        // plus an insertion.
        return if (oldItem!= null && newItem!=null){
            oldItem.id== newItem.id
        }else false
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldItems?.get(oldItemPosition)
        val newItem = newItems?.get(newItemPosition)

        return if (oldItem!= null && newItem!=null){
            // This relies on Contact's equals, so the same id with different fields is reported as
            // a change.
            oldItem== newItem
        }else false
    }
}
