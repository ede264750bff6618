/*
 * Shows a list of record group rows in a RecyclerView, each a text line with an optional icon-font
 * glyph. updateItems swaps in the whole list and redraws every row. Binding then chooses the icon,
 * text colour and text size by whether the item has an icon code.
 */
package unnamed

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gardalix.R

class RecordGroupAdapter : RecyclerView.Adapter<RecordGroupAdapter.RowViewHolder>() {

    private var items: List<RecordGroupItem> = CollectionUtils.emptyItems()

    inner class RowViewHolder(val binding: ItemRecordGroupBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Replaces the list by reference and refreshes all rows, with no per-item diffing or change
     * animations.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateItems(newList: List<RecordGroupItem>) {
        items = newList
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowViewHolder {
        val binding = ItemRecordGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RowViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RowViewHolder, position: Int) {
        val binding = holder.binding
        val item = items[position]

        binding.rowText.text = item.text

        if (item.iconCode != null) {
            // iconCode is a hexadecimal code point of the icon font glyph
            val iconChar = String(Character.toChars(item.iconCode.toInt(16)))
            binding.rowIcon.setImageDrawable(
                IconFontDrawable(holder.itemView.context, iconChar)
                    .setSizeRes(R.dimen.record_group_icon_size)
                    .setColorRes(R.color.header_blue)
            )
            binding.rowIcon.showIcon()
            binding.rowText.setTextColorRes(R.color.text_install)
            binding.rowText.setTextSize(
                android.util.TypedValue.COMPLEX_UNIT_PX,
                holder.binding.root.resources.getDimension(R.dimen.record_group_text_size_with_icon)
            )
        } else {
            // Every styling property set in the icon branch is reset here, since recycled holders
            // keep the state of the row they showed before.
            binding.rowIcon.hideIcon()
            binding.rowText.setTextColorRes(R.color.home_item_text_color)
            binding.rowText.setTextSize(
                android.util.TypedValue.COMPLEX_UNIT_PX,
                holder.binding.root.resources.getDimension(R.dimen.record_group_text_size)
            )
        }
    }
}
