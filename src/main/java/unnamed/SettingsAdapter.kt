/*
 * Positions below the section count bind as section rows and the one position after them binds as
 * the save row. The layout id doubles as the view type, so creation and binding both branch on it.
 * Drawing a section's elements is left to the Listener, and the save row only forwards clicks to
 * SaveCallback.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gardalix.R
import com.gardalix.data.remote.dto.ui_response.UiElement
import com.gardalix.data.remote.dto.ui_response.UiSection

/** Asked to save the settings screen's changes. */
interface SaveCallback {
    fun onSave()
}

/**
 * The settings screen's list: one row per section, its label over a container that the listener
 * fills with the section's elements (in their sequence order), and a save button last.
 */
class SettingsAdapter(
    private val listener: Listener,
    private val saveCallback: SaveCallback,
    private val intentInteraction: IntentInteraction?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface Listener {
        fun onBindSection(sectionTitle: String?, container: LinearLayout, elements: List<UiElement>?)
    }

    /**
     * Only each pair's second value, the section, is read here; the first value is never used by
     * this adapter.
     */
    private val sections = mutableListOf<ValuePair<String, UiSection>>()

    fun setSections(list: MutableList<ValuePair<String, UiSection>>) {
        sections.clear()
        sections.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * The extra position is the save row, so an empty section list still gives a count of 1 and
     * shows only the button.
     */
    override fun getItemCount(): Int = sections.size + 1

    /**
     * With 3 sections, positions 0 to 2 get the section layout and position 3 gets the save
     * layout.
     */
    override fun getItemViewType(position: Int): Int =
        if (position < sections.size) R.layout.settings_section_item else R.layout.settings_save_item

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        // The layout id that getItemViewType returned is inflated as is, so any id other than the
        // section layout gets a SaveHolder.
        return if (viewType == R.layout.settings_section_item) SectionHolder(view) else SaveHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SectionHolder -> {
                val section = sections[position].second
                holder.title.text = section?.label
                // Elements without an order sort as 0, ahead of any positive order; sortedBy is
                // stable, so equal orders keep the map's iteration order. A null section or
                // element map gives null here.
                val elements = section?.elements?.values?.sortedBy { it.sequenceOrder ?: 0L }
                // Runs on every bind, including when a recycled row is rebound, and passes that
                // holder's same container each time.
                listener.onBindSection(section?.label, holder.elements, elements)
            }
            is SaveHolder -> holder.button.setOnClickListener { saveCallback.onSave() }
        }
    }

    class SectionHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! makes a layout without these ids fail when the holder is created, not later at
         * bind time.
         */
        val title: TextView = view.findViewById<TextView>(R.id.section_title)!!
        val elements: LinearLayout = view.findViewById<LinearLayout>(R.id.section_elements)!!
    }

    class SaveHolder(view: View) : RecyclerView.ViewHolder(view) {
        val button: Button = view.findViewById<Button>(R.id.save_button)!!
    }
}
