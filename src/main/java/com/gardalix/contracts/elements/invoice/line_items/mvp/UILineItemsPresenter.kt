/*
 * Keeps invoice line items in memory, keyed by localId, and shows the ones that are not deleted,
 * with their summed totals, on the view. replaceItems, updateItem, removeItem and
 * replaceItemAndReset change the store and then start refreshItems, updateTotals or both. Each of
 * those subscribes to itemsSource, which copies the store when it is subscribed, drops items whose
 * deletedAt is set, and passes the result to the view. Every subscription is added to
 * compositeDisposable. The three total fields hold the last sums sent to the view.
 */
package com.gardalix.contracts.elements.invoice.line_items.mvp

import androidx.collection.LongSparseArray
import com.gardalix.contracts.base.mvp.presenter.BaseMvpPresenter
import com.gardalix.data.remote.dto.certificates.InvoiceItem
import io.reactivex.Single
import moxy.InjectViewState
import unnamed.Analytics
import unnamed.ItemTotals
import unnamed.SchedulerProvider
import unnamed.UILineItemsView
import unnamed.l

@InjectViewState
class UILineItemsPresenter(
    private val analytics: Analytics,
    schedulerProvider: SchedulerProvider
) : BaseMvpPresenter<UILineItemsView>(schedulerProvider) {

    // In-memory item store keyed by local id
    private val itemStore by lazy { LongSparseArray<InvoiceItem>() }

    // Totals snapshot
    private var netTotal: Double = 0.0
    /**
     * Written only by showTotals and resetTotals, and never read back for display.
     */
    private var vatTotal: Double = 0.0
    private var grossTotal: Double = 0.0

    // Cold source that materialises current list snapshot
    private val itemsSource by lazy {
        // fromCallable runs again on each subscription, so every chain sees the store as it is
        // when that chain starts, not when itemsSource was first created.
        Single.fromCallable {
            val size = itemStore.size()
            // The list follows the index order of the LongSparseArray, which is ascending key
            // order. An empty store gives an empty list.
            List(size) { index -> itemStore.valueAt(index) }
        }
    }

    /**
     * Items with a null localId are skipped, so they never appear in the view.
     */
    fun replaceItems(invoiceItems: List<InvoiceItem>) {
        itemStore.clear()
        invoiceItems.forEach { item ->
            item.localId?.let { key ->
                itemStore.l(key, item)
            }
        }
        // Does not call updateTotals directly; totals are recomputed later, through renderItems.
        refreshItems()
    }

    fun removeItem(invoiceItem: InvoiceItem) {
        // A null localId makes the whole call do nothing, including the refresh.
        invoiceItem.localId?.let { key ->
            itemStore.o(key)
            refreshItems()
            // Runs alongside refreshItems, whose renderItems also calls updateTotals, so the
            // totals can be computed twice.
            updateTotals()
        }
    }

    fun reloadView() {
        compositeDisposable.add(
            itemsSource
                .map(::filterNotDeleted)
                .compose(singleSchedulers())
                .subscribe(
                    { items -> showItems(items) },
                    { err -> reportLoadError(err) }
                )
        )
    }

    private fun showItems(list: List<InvoiceItem>) {
        viewState.setInvoiceItems(list)
    }

    private fun reportLoadError(e: Throwable) {
        analytics.logError(e)
    }

    fun updateItem(invoiceItem: InvoiceItem) {
        invoiceItem.localId?.let { key ->
            itemStore.l(key, invoiceItem)
            // Totals are started before the list refresh, but both chains read the store after the
            // change above.
            updateTotals()
            refreshItems()
        }
    }

    fun replaceItemAndReset(invoiceItem: InvoiceItem) {
        invoiceItem.localId?.let { key ->
            itemStore.l(key, invoiceItem)
            // Zeroes only the stored fields; the view keeps showing the old totals until
            // renderItems starts updateTotals.
            resetTotals()
            refreshItems()
        }
    }

    private fun renderItems(list: List<InvoiceItem>) {
        val hasItems = list.isNotEmpty()
        // With no active items, both the list and the totals are hidden rather than shown as
        // empty.
        if (!hasItems) {
            viewState.hideLineItems()
            viewState.hideTotals()
        } else {
            viewState.showTotals()
            viewState.showLineItems()
        }
        viewState.setInvoiceItems(list)
        updateTotals()
    }

    /**
     * One refresh leads to renderItems, then reloadView, so setInvoiceItems is sent twice for each
     * refresh.
     */
    private fun refreshItems() {
        compositeDisposable.add(
            itemsSource
                .map(::filterNotDeleted)
                .compose(singleSchedulers())
                .subscribe(
                    { active -> onActiveItemsLoaded(active) },
                    { err -> reportRefreshError(err) }
                )
        )
    }

    private fun filterNotDeleted(items: List<InvoiceItem>): List<InvoiceItem> =
        items.filter { it.deletedAt == null }

    private fun onActiveItemsLoaded(list: List<InvoiceItem>) {
        renderItems(list)
        reloadView()
    }

    private fun reportRefreshError(e: Throwable) {
        analytics.logError(e)
    }

    /**
     * Filters on the source thread, switches to the UI thread to show or hide sections, then
     * switches back to the background thread to sum before the result is delivered.
     */
    private fun updateTotals() {
        compositeDisposable.add(
            itemsSource
                .map(::filterActiveItems)
                .observeOn(schedulerProvider.ui())
                .doOnSuccess(::updateEmptyState)
                .observeOn(schedulerProvider.background())
                .map(::sumTotals)
                .compose(singleSchedulers())
                .subscribe(
                    { sums -> showTotals(sums) },
                    { err -> reportTotalsError(err) }
                )
        )
    }

    private fun filterActiveItems(items: List<InvoiceItem>): List<InvoiceItem> =
        items.filter { it.deletedAt == null }

    private fun updateEmptyState(active: List<InvoiceItem>) {
        if (active.isEmpty()) {
            viewState.hideLineItems(); viewState.hideTotals()
        } else {
            viewState.showTotals(); viewState.showLineItems()
        }
    }

    /**
     * Example: two items with net 10 and 5, VAT 2 and 1, and gross 12 and 6 give the Triple (15.0,
     * 3.0, 18.0), in net, VAT, gross order.
     */
    private fun sumTotals(items: List<InvoiceItem>): Triple<Double, Double, Double> {
        var net = 0.0
        var vat = 0.0
        var gross = 0.0
        items.forEach { item ->
            net += ItemTotals.netOf(item)
            vat += ItemTotals.vatOf(item)
            gross += ItemTotals.grossOf(item)
        }
        return Triple(net, vat, gross)
    }

    /**
     * Reads the Triple in the net, VAT, gross order used by sumTotals.
     */
    private fun showTotals(l: Triple<Double, Double, Double>) {
        netTotal = l.first
        vatTotal = l.second
        grossTotal = l.third
        viewState.updateTotals(netTotal, vatTotal, grossTotal)
    }

    private fun reportTotalsError(e: Throwable) {
        analytics.logError(e)
    }

    private fun resetTotals() {
        netTotal = 0.0
        grossTotal = 0.0
        vatTotal = 0.0
    }
}
