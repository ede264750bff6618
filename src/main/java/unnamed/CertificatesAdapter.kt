package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.gardalix.R
import com.gardalix.data.db.tables.certificate.tables.CertificateEntity

/**
 * The existing certificates: name, date and whether the certificate is on the device. A tap hands
 * the row's position and certificate to onItemClick. A search result replaces the rows
 * (submitList); a loaded page of older certificates is added after them (setItems).
 */
class CertificatesAdapter(
    private val onItemClick: (Int, CertificateEntity) -> Unit
) : DiffListAdapter<CertificateEntity, CertificatesAdapter.ViewHolder>() {

    override fun diffCallback(): DiffUtil.ItemCallback<CertificateEntity> =
        object : DiffUtil.ItemCallback<CertificateEntity>() {
            override fun areItemsTheSame(oldItem: CertificateEntity, newItem: CertificateEntity) =
                oldItem.localId == newItem.localId

            override fun areContentsTheSame(oldItem: CertificateEntity, newItem: CertificateEntity) =
                oldItem == newItem && oldItem.isInstalled == newItem.isInstalled
        }

    fun addListener(listener: AsyncListDiffer.ListListener<CertificateEntity>) = addListListener(listener)

    fun unregisterListener(listener: AsyncListDiffer.ListListener<CertificateEntity>) = removeListListener(listener)

    /** Adds a page of older certificates after the ones shown (load more). */
    fun setItems(items: List<CertificateEntity>) = submitList(currentList + items)

    fun getItemAt(position: Int): CertificateEntity? = if (position in currentList.indices) currentList[position] else null

    /** Drops the deleted certificate's row. */
    fun removeAt(position: Int) {
        if (position in currentList.indices) {
            submitList(currentList.filterIndexed { index, _ -> index != position })
        }
    }

    /** Shows the row's certificate as installed once it has been downloaded. */
    fun refreshAt(position: Int) {
        getItemAt(position)?.let {
            it.isInstalled = true
            notifyItemChanged(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.certificate_item, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = currentList[position]
        holder.name.text = item.certificateName
        holder.date.text = item.localeUpdatedAt?.let { DateParser.formatDate(it) } ?: item.certificateDate
        holder.installed.visibility = if (item.isInstalled) View.VISIBLE else View.GONE
        holder.itemView.setOnClickListener {
            val index = holder.adapterPosition
            getItemAt(index)?.let { onItemClick(index, it) }
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById<TextView>(R.id.certificate_name)!!
        val date: TextView = view.findViewById<TextView>(R.id.certificate_date)!!
        val installed: TextView = view.findViewById<TextView>(R.id.certificate_installed)!!
    }
}
