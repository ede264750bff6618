package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gardalix.data.remote.dto.ui_response.SubModule

/**
 * The rows of the tools sub-menu: each sub-module's icon and tab name; a tap hands the
 * sub-module to itemClickHandler.
 */
class SubmoduleAdapter(
    private val modules: List<SubModule>,
    private val itemClickHandler: (SubModule?) -> Unit
) : RecyclerView.Adapter<SubmoduleAdapter.ViewHolder>() {

    class ViewHolder(val binding: IconItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(IconItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val subModule = modules[position]
        holder.binding.title.text = subModule.tabName
        TypefaceProvider.applyIconTypeface(holder.binding.icon)
        // The icon code is a hexadecimal code point, as on the home screen.
        subModule.icon?.code?.let {
            holder.binding.icon.text = String(Character.toChars(Integer.parseInt(it, 16)))
        }
        holder.itemView.setOnClickListener(ThrottledClickListener(1000L) {
            itemClickHandler(modules.getOrNull(holder.bindingAdapterPosition))
        })
    }

    override fun getItemCount() = modules.size
}
