package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gardalix.data.remote.dto.ui_response.data_group.UiRecordGroupTab

/**
 * The tiles under an existing record group (its certificates, its child lists): an icon-font glyph
 * and a title each; a tap hands the tab to the listener.
 */
class TabsAdapter(
    private val tabs: List<UiRecordGroupTab>,
    private val listener: (UiRecordGroupTab?) -> Unit
) : RecyclerView.Adapter<TabsAdapter.TabViewHolder>() {

    class TabViewHolder(val binding: IconItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = tabs.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabViewHolder =
        TabViewHolder(IconItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: TabViewHolder, position: Int) {
        val tab = tabs[position]
        holder.binding.title.text = tab.title
        TypefaceProvider.applyIconTypeface(holder.binding.icon)
        // The icon code is a hexadecimal code point of the icon font glyph
        holder.binding.icon.text = tab.icon?.code?.let { String(Character.toChars(Integer.parseInt(it, 16))) }
        holder.itemView.setOnClickListener(ThrottledClickListener(1000L) {
            if (holder.bindingAdapterPosition > -1) listener.invoke(tabs[holder.bindingAdapterPosition])
        })
    }
}
