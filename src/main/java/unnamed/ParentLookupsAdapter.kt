/*
 * Shows the parent lookups in a RecyclerView as text rows and tracks a single chosen position.
 * setItems replaces the whole list and redraws it. Each bound row shows its title, or its data
 * when the title is null or empty, and is painted blue with white text when it is the chosen row.
 * A tap stores the row's position, redraws every row so the old highlight clears, and reports the
 * row's localId to the listener.
 */
package unnamed

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gardalix.data.remote.dto.records_lookups.RecordLookup

/**
 * The parent lookups shown as a row above the list; the tapped one is marked and its local id is
 * where new lookups are created.
 */
class ParentLookupsAdapter(private val listener: OnParentChosen) :
    RecyclerView.Adapter<ParentLookupsAdapter.ViewHolder>() {

    fun interface OnParentChosen {
        fun onParentChosen(localId: Long?)
    }

    private val items = mutableListOf<RecordLookup>()
    /**
     * RecyclerView.NO_POSITION (-1) means nothing is chosen. setItems does not touch this field,
     * so it keeps marking the same index after the list is replaced.
     */
    private var chosen = RecyclerView.NO_POSITION

    fun setItems(parents: List<RecordLookup>) {
        items.clear()
        items.addAll(parents)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)
        // The parents sit side by side, each as wide as its name.
        view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val parent = items[position]
        // The data text is used when the title is null or "".
        holder.text.text = if (parent.title.isNullOrEmpty()) parent.data else parent.title
        val isChosen = position == chosen
        holder.itemView.setBackgroundColor(if (isChosen) Color.rgb(0x1E, 0x88, 0xE5) else Color.TRANSPARENT)
        holder.text.setTextColor(if (isChosen) Color.WHITE else Color.BLACK)
        holder.itemView.setOnClickListener {
            // The position is read at tap time, not captured at bind, because the row may have
            // moved since it was bound. While an update is pending it is NO_POSITION, which the
            // range check below turns into a null localId.
            chosen = holder.bindingAdapterPosition
            notifyDataSetChanged()
            listener.onParentChosen(if (chosen in items.indices) items[chosen].localId else null)
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * simple_list_item_1 holds a TextView with id text1, and the !! throws if that view is not
         * found.
         */
        val text: TextView = view.findViewById<TextView>(android.R.id.text1)!!
    }
}
