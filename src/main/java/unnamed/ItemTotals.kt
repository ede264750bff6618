package unnamed

import com.gardalix.data.remote.dto.certificates.InvoiceItem

/** One line item's sums: net is units times price, VAT is the item's percentage of net. */
object ItemTotals {
    fun netOf(item: InvoiceItem): Double = item.units * item.price

    fun vatOf(item: InvoiceItem): Double = netOf(item) * item.vat / 100.0

    fun grossOf(item: InvoiceItem): Double = netOf(item) + vatOf(item)
}
