/*
 * RecyclerView adapter that shows each group as a row holding its own nested list of records.
 * Binding a row pushes the group's records into that row's inner RecordGroupAdapter. Click
 * handling is attached when a row enters the window and removed when it leaves. On a click, the
 * callback receives the row's current position and its group.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gardalix.data.remote.dto.certificates.response.RecordGroup

class RecordGroupAdapter2(
    private val onClickListener: (position: Int, item: RecordGroup) -> Unit
) : DiffListAdapter<RecordGroup2, RecordGroupAdapter2.ViewHolder>() {

    override fun diffCallback(): androidx.recyclerview.widget.DiffUtil.ItemCallback<RecordGroup2> = RecordGroupDiffCallback()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Rows are recycled, so each bind replaces the inner adapter's items instead of creating a
        // new adapter.
        val item = items[position].records
        holder.adapter.updateItems(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflates with attachToRoot false, because RecyclerView adds the row view itself.
        val viewHolder = ViewHolder(
            RecordGroupItemBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
        )
        return viewHolder
    }

    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)

        // Throttles clicks with 1000 as the interval argument. The position is read at click time,
        // so it reflects any moves since the row was attached.
        val listener = ThrottledClickListener(1000) {
            holder.bindingAdapterPosition.let {
                // -1 is RecyclerView.NO_POSITION, for example while the item is being removed, so
                // no callback fires then.
                if (it > -1) onClickListener.invoke(
                    it, items[it].group
                )
            }
        }
        holder.binding.clickArea.setOnClickListener(listener)
    }

    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        // Clears the listener so a detached row no longer holds a listener that captures its
        // holder.
        holder.binding.clickArea.setOnClickListener(null)
        super.onViewDetachedFromWindow(holder)
    }

    inner class ViewHolder(
        val binding: RecordGroupItemBinding
    ): RecyclerView.ViewHolder(binding.root) {
        /**
         * Each holder creates one inner adapter for its whole life. The nested list gets a
         * vertical LinearLayoutManager and setHasFixedSize(false), since the number of records
         * varies from group to group.
         */
        val adapter = RecordGroupAdapter()

        init {
            binding.recordsList.layoutManager =
                LinearLayoutManager(binding.root.context)
            binding.recordsList.setHasFixedSize(false)
            binding.recordsList.adapter = adapter
        }
    }


}
