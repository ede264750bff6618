/*
 * Lists RecordGroup search results through a ListAdapter diffed by DIFF, which matches items on
 * localId and contents on equality. Each row uses the platform simple_list_item_1 layout.
 * onBindViewHolder builds the row text from the group's data map and wires a tap to report the
 * group and then ask for dismissal, and a long press to report the group's localId for archiving.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.gardalix.data.remote.dto.certificates.response.RecordGroup

/**
 * The records a search found: each row shows the record's values under the search keys. A tap
 * picks the record and closes the search; a long press archives it.
 */
class RecordsAdapter(private val keys: List<String>, private val listener: Listener) :
    ListAdapter<RecordGroup, RecordsAdapter.ViewHolder>(DIFF) {

    interface Listener {
        fun onRecordSelected(recordsGroup: RecordGroup)

        fun onArchiveRequested(item: Long?)

        fun onDismissRequested()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val group = getItem(position)
        // Keys absent from data, null values and blank values are skipped, the rest trimmed and
        // joined in keys order; keys [name, code] with data {name: " Plot 4 ", code: ""} shows
        // "Plot 4", and a null data map gives an empty row.
        holder.text.text = keys.mapNotNull { key -> group.data?.get(key)?.trim()?.takeIf { it.isNotEmpty() } }
            .joinToString(", ")
        // Selection is reported before dismissal, so the listener has the pick while the search is
        // still open.
        holder.itemView.setOnClickListener {
            listener.onRecordSelected(group)
            listener.onDismissRequested()
        }
        holder.itemView.setOnLongClickListener {
            listener.onArchiveRequested(group.localId)
            // Returning true consumes the long press, so no tap follows it.
            true
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! fails when the holder is created if the row layout has no text1 view.
         */
        val text: TextView = view.findViewById<TextView>(android.R.id.text1)!!
    }

    private companion object {
        /**
         * Items match on localId alone; two groups that both have a null localId count as the same
         * item.
         */
        val DIFF = object : DiffUtil.ItemCallback<RecordGroup>() {
            override fun areItemsTheSame(oldItem: RecordGroup, newItem: RecordGroup): Boolean =
                oldItem.localId == newItem.localId

            override fun areContentsTheSame(oldItem: RecordGroup, newItem: RecordGroup): Boolean =
                oldItem == newItem
        }
    }
}
