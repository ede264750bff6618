package unnamed

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * Base of the lists that update through a diff. A subclass either gives an item callback
 * (diffCallback) and lets the base hold the list in an AsyncListDiffer (submitList, items), or
 * holds its own list and gives a whole-list callback (createDiffCallback) that updateItems runs
 * before it hands the new list to submitItems and replaceItems.
 */
abstract class DiffListAdapter<T, VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    private val differ: AsyncListDiffer<T> by lazy { AsyncListDiffer(this, diffCallback()!!) }

    open fun diffCallback(): DiffUtil.ItemCallback<T>? = null

    open fun createDiffCallback(newItems: List<T>): DiffUtil.Callback? = null

    open fun submitItems(list: List<T>?) {}

    open fun replaceItems(list: List<T>?) {}

    /** The shown list; subclasses that hold their own list return it. */
    open val currentList: List<T> get() = differ.currentList

    override fun getItemCount(): Int = currentList.size

    fun submitList(list: List<T>?) = differ.submitList(list)

    fun addListListener(listener: AsyncListDiffer.ListListener<T>) = differ.addListListener(listener)

    fun removeListListener(listener: AsyncListDiffer.ListListener<T>) = differ.removeListListener(listener)

    /** Diffs the held list against newItems, stores newItems and tells the view what moved. */
    fun updateItems(newItems: List<T>?) {
        val result = createDiffCallback(newItems.orEmpty())?.let { DiffUtil.calculateDiff(it) }
        submitItems(newItems)
        replaceItems(newItems)
        result?.dispatchUpdatesTo(this) ?: notifyDataSetChanged()
    }
}

/** The shown list of any DiffListAdapter. */
val <T> DiffListAdapter<T, *>.items: List<T> get() = currentList

/** Diffs two lists by equals: same item when equal, same content when equal. */
open class EqualsDiffCallback<T>(private val oldList: List<T>, private val newList: List<T>) : DiffUtil.Callback() {
    override fun getOldListSize() = oldList.size
    override fun getNewListSize() = newList.size
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition] == newList[newItemPosition]
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition] == newList[newItemPosition]
}
