/*
 * Shows UiEntity items as a title with an icon glyph and passes the tapped item to the listener.
 * The adapter keeps its own item list, which replaceItems overwrites and createDiffCallback
 * compares with an incoming list. Click handlers are attached when a row enters the window and
 * removed when it leaves.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.gardalix.data.remote.dto.ui_response.UiEntity

class IconListAdapter(
    private val listener: (UiEntity) -> Unit
) : DiffListAdapter<UiEntity, IconViewHolder>() {

    private val items = mutableListOf<UiEntity>()

    /**
     * The callback is given this same items object as its old list.
     */
    override fun createDiffCallback(list: List<UiEntity>): DiffUtil.Callback =
        UiEntityDiffCallback(items, list)

    /**
     * A null list leaves the current items untouched. Otherwise the contents are replaced entirely
     * by the new list.
     */
    override fun replaceItems(list: List<UiEntity>?) {
        list?.apply {
            if (!items.isEmpty()) {
                items.clear()
            }
            items.addAll(list)
        }
    }

    fun getItems(): MutableList<UiEntity> = items

    override val currentList: List<UiEntity> get() = items

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IconViewHolder {
        return IconViewHolder(
            IconItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: IconViewHolder, position: Int) {
        items[position]?.apply {
            holder.binding.title.text = this.name
            TypefaceProvider.applyIconTypeface(holder.binding.icon)
            // The icon code is a hexadecimal code point
            properties?.icon?.code?.apply {
                // Example: a code of "f015" parses to 0xF015 and becomes one character. A code
                // that is not valid hex throws NumberFormatException.
                holder.binding.icon.text = String(Character.toChars(Integer.parseInt(this, 16)))
            }
        }
    }

    override fun getItemCount() = items.size

    /**
     * Every position gets its own view type, so a holder is never reused for a different position.
     */
    override fun getItemViewType(position: Int) = position

    override fun onViewAttachedToWindow(holder: IconViewHolder) {
        super.onViewAttachedToWindow(holder)
        holder.itemView.setOnClickListener(ThrottledClickListener(1000L) {
            // A value of -1 (RecyclerView.NO_POSITION) means the holder is no longer bound to an
            // item, so the click is ignored.
            if (holder.bindingAdapterPosition > -1) {
                listener.invoke(
                    items[holder.bindingAdapterPosition]
                )
            }
        })
    }

    override fun onViewDetachedFromWindow(holder: IconViewHolder) {
        // Removing the listener drops the lambda that captures this holder and the item listener.
        holder.itemView.setOnClickListener(null)
        super.onViewDetachedFromWindow(holder)
    }
}
