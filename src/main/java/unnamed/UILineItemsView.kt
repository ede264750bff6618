package unnamed

import com.gardalix.data.remote.dto.certificates.InvoiceItem
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * The invoice line items element: the items, and the totals that show only when there are items.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface UILineItemsView : MvpView {
    fun setInvoiceItems(invoiceItems: List<InvoiceItem>)
    fun showLineItems()
    fun hideLineItems()
    fun showTotals()
    fun hideTotals()
    fun updateTotals(subTotal: Double, vat: Double, total: Double)
}

/** The line items element names its view this way. */
typealias InvoiceItemsView = UILineItemsView
