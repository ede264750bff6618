/*
 * Shows three fixed rows, each a string-resource label beside an amount formatted as UK currency.
 * labels and values are parallel arrays indexed by row position: 0 is the subtotal, 1 the VAT and
 * 2 the total. setTotals overwrites all three values and redraws the rows.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gardalix.R
import java.text.NumberFormat
import java.util.Locale

/** Three rows under the line items: subtotal, VAT and total. */
class TotalsAdapter : RecyclerView.Adapter<TotalsAdapter.ViewHolder>() {
    private val labels = intArrayOf(R.string.invoice_subtotal, R.string.invoice_vat, R.string.invoice_total)
    /**
     * Until setTotals is first called, every row shows zero, formatted as £0.00.
     */
    private val values = doubleArrayOf(0.0, 0.0, 0.0)
    private val currency = NumberFormat.getCurrencyInstance(Locale.UK)

    fun setTotals(subTotal: Double, vat: Double, total: Double) {
        values[0] = subTotal
        values[1] = vat
        values[2] = total
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = labels.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.label.setText(labels[position])
        // The UK currency format shows the pound sign and two decimal places, so a value of 12.5
        // shows as £12.50.
        holder.value.text = currency.format(values[position])
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val label: TextView = view.findViewById<TextView>(android.R.id.text1)!!
        val value: TextView = view.findViewById<TextView>(android.R.id.text2)!!
    }
}
