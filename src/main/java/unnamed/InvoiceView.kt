/*
 * Moxy view contract for editing one invoice line. Under the interface's default strategy, each
 * field setter keeps only its latest call and replays it to a view that attaches later; the save
 * and notify calls override this to run once.
 */
package unnamed

import com.gardalix.data.remote.dto.certificates.InvoiceItem
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * An invoice line being edited: its fields, and the item handed back once it is stored or deleted.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface InvoiceView : MvpView {
    fun setDescription(value: String)
    fun setUnitPrice(value: String)
    fun setQuantity(value: String)
    fun setVat(value: String)
    fun setUnits(value: String)

    /**
     * Runs once: if no view is attached, it waits for the next one and is then dropped, so it is
     * not repeated on reattach.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun saveFields()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun saveCurrent()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun notifyItemAdded(invoiceItem: InvoiceItem)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun notifyItemUpdated(invoiceItem: InvoiceItem)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun notifyItemDeleted(invoiceItem: InvoiceItem)
}
