/*
 * Builds, on the first attach, a vertical list with one clickable row per child section and keeps
 * each row's views in a map keyed by section id. updateRecordGroup and setSectionStates then look
 * rows up by id to change the record line or the colour bar. Both do nothing for an id with no
 * row, so calls made before attach have no effect.
 */
package unnamed

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.gardalix.contracts.detail.navigation_drawer.SectionState
import com.gardalix.data.remote.dto.certificates.response.RecordGroup
import com.gardalix.data.remote.dto.form.sections.FormSection

/**
 * The child sections of a section, one row each under the section's elements: the row shows the
 * section's title, the record chosen for it and, by its colour bar, how far it is filled in. A tap
 * opens the child section.
 */
class ChildSectionList(
    private val inflater: LayoutInflater,
    private val sections: List<FormSection>?,
    private val container: ViewGroup,
    private val onOpen: (FormSection?) -> Unit
) {
    /**
     * Keyed by section id; two sections with the same id leave only the later row reachable here.
     */
    private val rows = HashMap<Long, Row>()
    private var list: LinearLayout? = null

    private class Row(val bar: View, val title: TextView, val record: TextView)

    fun getSections(): List<FormSection>? = sections

    /**
     * Adds the rows to the container, once.
     */
    fun attach(activity: android.app.Activity?) {
        // A null activity returns without setting list, so a later call with an activity can still
        // build the rows.
        if (list != null || activity == null) return
        val context = inflater.context
        // Sizes are in dp times density: at density 2.0 the 8 dp padding becomes 16 px and the bar
        // 12 by 80 px.
        val density = context.resources.displayMetrics.density
        val layout = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        sections.orEmpty().forEach { section ->
            val row = LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
                setPadding(0, (8 * density).toInt(), 0, (8 * density).toInt())
                setOnClickListener { onOpen(section) }
            }
            val bar = View(context).apply {
                // Each bar starts in the not-started colour until setSectionStates gives its
                // state.
                setBackgroundColor(ContextCompat.getColor(context, SectionState.NOT_STARTED.resColor))
            }
            row.addView(bar, LinearLayout.LayoutParams((6 * density).toInt(), (40 * density).toInt()))
            val texts = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                setPadding((12 * density).toInt(), 0, 0, 0)
            }
            val title = TextView(context).apply { text = section.sectionTitle }
            val record = TextView(context).apply { visibility = View.GONE }
            texts.addView(title)
            texts.addView(record)
            row.addView(texts)
            layout.addView(row)
            rows[section.id] = Row(bar, title, record)
        }
        container.addView(layout)
        list = layout
    }

    /**
     * Shows the record chosen for the child section: its first filled-in value.
     */
    fun updateRecordGroup(sectionId: Long, group: RecordGroup?) {
        val row = rows[sectionId] ?: return
        // Takes the first non-blank value in the order the group's data gives its values; a null
        // group, null data or all-blank values hide the record line.
        val name = group?.data?.values?.firstOrNull { it.isNotBlank() }
        row.record.text = name
        row.record.visibility = if (name == null) View.GONE else View.VISIBLE
    }

    fun setSectionStates(map: HashMap<Long, SectionState?>) {
        map.forEach { (sectionId, state) ->
            val row = rows[sectionId] ?: return@forEach
            // A null state paints the bar as not started.
            row.bar.setBackgroundColor(ContextCompat.getColor(row.bar.context, (state ?: SectionState.NOT_STARTED).resColor))
        }
    }
}
