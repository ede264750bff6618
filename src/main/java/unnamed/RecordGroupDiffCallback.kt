package unnamed

import androidx.recyclerview.widget.DiffUtil

/**
 * Record groups are the same item when they share a local id; their contents when all rows match.
 */
class RecordGroupDiffCallback : DiffUtil.ItemCallback<RecordGroup2>() {

    override fun areItemsTheSame(oldItem: RecordGroup2, newItem: RecordGroup2): Boolean =
        oldItem.group.localId == newItem.group.localId

    override fun areContentsTheSame(oldItem: RecordGroup2, newItem: RecordGroup2): Boolean =
        oldItem == newItem
}
