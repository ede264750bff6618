package unnamed

import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.gardalix.contracts.detail.navigation_drawer.SectionState
import com.gardalix.data.remote.dto.form.sections.FormSection

/**
 * The drawer's list of a certificate's sections: each row shows the section title in the colour of
 * its fill state (the selected one in SELECTED's colour) and hands clicks to onClick.
 */
class SectionsAdapter(private val onClick: (Int, FormSection) -> Unit) :
    DiffListAdapter<FormSection?, SectionsAdapter.ViewHolder>() {

    private val sections = mutableListOf<FormSection?>()
    private var selected = -1

    override val currentList: List<FormSection?> get() = sections

    override fun createDiffCallback(newItems: List<FormSection?>) = EqualsDiffCallback(sections.toList(), newItems)

    override fun submitItems(list: List<FormSection?>?) {
        sections.clear()
        list?.let { sections.addAll(it) }
    }

    /** Redraws the whole list: the drawer hands a clicked section to its host on that change. */
    fun selectItem(position: Int) {
        selected = position
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = TextView(parent.context)
        view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val pad = (16 * parent.resources.displayMetrics.density).toInt()
        view.setPadding(pad, pad, pad, pad)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val section = sections[position]
        holder.title.text = section?.sectionTitle
        val state = if (position == selected) SectionState.SELECTED else section?.sectionTypesOfFill ?: SectionState.NOT_STARTED
        holder.title.setTextColor(ContextCompat.getColor(holder.title.context, state.resColor))
        holder.title.setOnClickListener {
            val at = holder.bindingAdapterPosition
            val item = sections.elementAtOrNull(at)
            if (item != null) onClick(at, item)
        }
    }

    class ViewHolder(val title: TextView) : RecyclerView.ViewHolder(title)
}
