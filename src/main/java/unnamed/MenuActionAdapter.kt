/*
 * Shows a fixed list of four menu actions, each with an icon and a label. Each click passes the
 * row's position to the listener. The click handler is set when a row is attached to the window
 * and cleared when it is detached, so only visible rows respond.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gardalix.R

public class MenuActionAdapter(private val onItemClickListener: OnItemClickListener) : RecyclerView.Adapter<MenuActionViewHolder>() {

    /**
     * Each onCreateViewHolder overwrites this field, and binding uses each holder's own binding
     * instead.
     */
    private lateinit var binding: MenuItemActionBinding

    /**
     * The array order sets the positions reported on click: 0 duplicate, 1 preview, 2 issue, 3
     * home.
     */
    private val menuItems = arrayOf(
        PairValue(R.drawable.ic_copy, R.string.menu_duplicate),
        PairValue(R.drawable.ic_file_check, R.string.menu_preview),
        PairValue(R.drawable.ic_issue, R.string.menu_issue),
        PairValue(R.drawable.ic_home_item, R.string.menu_home))

    override fun getItemCount(): Int = menuItems.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuActionViewHolder {
        binding = MenuItemActionBinding.inflate(
                parent.context.inflater(), parent, false
            )
        return MenuActionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MenuActionViewHolder, position: Int) {
        val item = menuItems[position]
        holder.binding.icon.setImageResource(item.first)
        holder.binding.label.text =
            holder.itemView.context.getString(item.second)

    }

    override fun onViewAttachedToWindow(holder: MenuActionViewHolder) {
        holder.itemView.setOnClickListener {
            // The adapter position is -1 while the row is being removed or relaid out, so those
            // clicks are dropped.
            if (holder.adapterPosition > -1) {
                onItemClickListener.onItemClick(holder.adapterPosition)
            }
        }
    }

    override fun onViewDetachedFromWindow(holder: MenuActionViewHolder) {
        // Detached rows keep no listener, so the holder and callback are not held by stale views.
        holder.itemView.setOnClickListener(null)
    }

    override fun getItemViewType(position: Int): Int {
    return R.layout.item_menu_action
    }
}
