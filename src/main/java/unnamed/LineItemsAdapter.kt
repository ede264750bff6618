/*
 * RecyclerView adapter that shows invoice items in the platform's two-line list row and passes
 * taps to a listener. setItems() replaces the whole list. Each bind fills the title from the
 * description and the detail from the units, the price and ItemTotals.grossOf.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gardalix.data.remote.dto.certificates.InvoiceItem
import java.text.NumberFormat
import java.util.Locale

/** The invoice's line items: description, then quantity, unit price and the item's gross amount. */
class LineItemsAdapter(private val listener: ItemClickListener) :
    RecyclerView.Adapter<LineItemsAdapter.ViewHolder>() {

    interface ItemClickListener {
        fun onItemClick(invoiceItem: InvoiceItem)
    }

    private val items = mutableListOf<InvoiceItem>()
    /**
     * Formats money in pounds whatever the device locale, so 9.5 becomes £9.50.
     */
    private val currency = NumberFormat.getCurrencyInstance(Locale.UK)

    /**
     * Copies newItems into the adapter's own list, so later changes to the caller's list do not
     * show until setItems is called again.
     */
    fun setItems(newItems: List<InvoiceItem>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.title.text = item.description.orEmpty()
        // For units 2, price 9.5 and VAT 20: net is 19 and VAT is 3.8, so the detail ends "£9.50 =
        // £22.80"; a null description shows as empty text.
        holder.detail.text = "${item.units} x ${currency.format(item.price)} = ${currency.format(ItemTotals.grossOf(item))}"
        holder.itemView.setOnClickListener { listener.onItemClick(item) }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById<TextView>(android.R.id.text1)!!
        val detail: TextView = view.findViewById<TextView>(android.R.id.text2)!!
    }
}
