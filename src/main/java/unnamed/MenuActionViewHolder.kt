package unnamed

import androidx.recyclerview.widget.RecyclerView

/** A row of the certificate editor's action menu. */
class MenuActionViewHolder(val binding: MenuItemActionBinding) : RecyclerView.ViewHolder(binding.root)

/** Hears a click on a list row by its position. */
interface OnItemClickListener {
    fun onItemClick(position: Int)
}
