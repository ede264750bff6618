/*
 * Edits one invoice line item held in currentItem. bindItem or ensureItem supplies the item, the
 * update and clear methods change its fields, and the show methods send its values to the view.
 * The show methods format with two-decimal UK number, percent and currency formats, while the Raw
 * variants send plain text. resolveField takes a value from company or user properties, chosen by
 * the holder's owner, applies it by key, redraws the view and asks it to save. saveCurrent and
 * deleteItem send the item to InvoiceRepository, and appendMode picks which notification follows a
 * save. Each Rx chain is kept in compositeDisposable, and errors are logged through analytics.
 */
package com.gardalix.contracts.elements.invoice.mvp

import com.gardalix.contracts.base.mvp.presenter.BaseMvpPresenter
import com.gardalix.data.remote.dto.certificates.InvoiceItem
import com.gardalix.data.remote.dto.form.Holder
import com.gardalix.repositories.invoice.InvoiceRepository
import com.gardalix.repositories.sync.v2.single_entity.CompanyRepository
import com.gardalix.repositories.sync.v2.single_entity.UserRepository
import io.reactivex.Maybe
import io.reactivex.Single
import moxy.InjectViewState
import unnamed.Analytics
import unnamed.ArrayUtils
import unnamed.HolderResolver as FieldResolver
import unnamed.InvoiceView
import unnamed.OwnerType
import unnamed.Resolved
import unnamed.SchedulerProvider
import java.text.NumberFormat
import java.text.ParseException
import java.util.Locale

@InjectViewState
class InvoicePresenter(
    private val userRepository: UserRepository,
    private val companyRepository: CompanyRepository,
    private val invoiceRepository: InvoiceRepository,
    private val analytics: Analytics,
    schedulerProvider: SchedulerProvider
) : BaseMvpPresenter<InvoiceView>(schedulerProvider) {

    private var currentItem: InvoiceItem? = null
    /**
     * Starts true, so a save reports notifyItemAdded until setAppendMode(false) is called.
     */
    private var appendMode: Boolean = true

    // Formats
    private val numberFormat: NumberFormat by lazy {
        NumberFormat.getNumberInstance(Locale.UK).apply {
            maximumFractionDigits = 2; minimumFractionDigits = 2
        }
    }
    private val percentFormat: NumberFormat by lazy {
        // The percent format multiplies by 100, so it expects a fraction; showVat divides the
        // stored VAT by 100 first.
        NumberFormat.getPercentInstance(Locale.UK).apply { maximumFractionDigits = 2; minimumFractionDigits = 2 }
    }
    private val currencyFormat: NumberFormat by lazy {
        NumberFormat.getCurrencyInstance(Locale.UK).apply { maximumFractionDigits = 2; minimumFractionDigits = 2 }
    }

    /**
     * Replaces the edited item, keeps a reference to it rather than a copy, and redraws every
     * field.
     */
    fun bindItem(invoiceItem: InvoiceItem) {
        currentItem = invoiceItem
        refreshView()
    }

    private fun refreshView() {
        showUnits()
        showVat()
        showPrice()
        showAmount()
        // A null description leaves the view's description untouched rather than clearing it.
        currentItem?.description?.let { desc -> viewState.setDescription(desc) }
    }

    private fun showAmount() {
        val amount = currentItem?.amount ?: 0f
        val amountStr = currencyFormat.format(amount)
        viewState.setUnits(amountStr)
    }

    fun showUnits() {
        val units = currentItem?.units ?: 0f
        val unitsStr = numberFormat.format(units)
        viewState.setQuantity(unitsStr)
    }

    fun showPrice() {
        val price = currentItem?.price ?: 0f
        val priceStr = currencyFormat.format(price)
        viewState.setUnitPrice(priceStr)
    }

    fun showVat() {
        val vat = currentItem?.vat ?: 0.0
        // VAT is stored as a whole percentage. Example: 20.0 becomes 0.2, which is shown as
        // "20.00%".
        val vatStr = percentFormat.format(vat / 100)
        viewState.setVat(vatStr)
    }

    fun resolveField(key: String, holder: Holder) {
        compositeDisposable.add(
            Maybe.fromCallable { resolveFieldValue(holder) }
                .filter { !it.isEmpty() }
                .map { resolved -> resolved.value as String }
                .compose(maybeSchedulers())
                .subscribe(
                    { value -> onFieldResolved(key, value) },
                    { err -> reportResolveError(err) }
                )
        )
    }

    private fun resolveFieldValue(holder: Holder): Resolved<String> {
        val who = holder.who
        val field = holder.field
        // A missing owner, or a null or empty field list, gives Resolved(null) without touching
        // any repository.
        if (who == null || ArrayUtils.isNullOrEmpty(field)) return Resolved(null)
        return when (OwnerType.fromName(who)) {
            OwnerType.COMPANY -> {
                val company = companyRepository.company
                Resolved(
                    if (company != null && field != null)
                        FieldResolver.resolve(field, company.properties, company.images)
                    else null
                )
            }
            OwnerType.USER -> {
                val user = userRepository.user
                Resolved(
                    if (user != null && field != null)
                        FieldResolver.resolve(field, user.properties, user.images)
                    else null
                )
            }
            OwnerType.FORM -> {
                // Form-owned fields are not resolved here
                companyRepository.company
                // For form owners, the company is read but not used, and the result is always
                // Resolved(null).
                Resolved(null)
            }
            else -> Resolved(null)
        }
    }

    private fun onFieldResolved(key: String, value: String?) {
        // A null value skips applyField, but the view is still redrawn and saved.
        value?.let { applyField(key, it) }
        refreshView()
        viewState.saveFields()
    }

    private fun reportResolveError(e: Throwable) {
        analytics.logError(e)
    }

    fun showPriceRaw() {
        val price = currentItem?.price ?: 0.0
        // Any value that is not positive, negative ones included, shows as blank, so the field
        // stays empty for input.
        if (price > 0.0) viewState.setUnitPrice(price.toString()) else viewState.setUnitPrice("")
    }

    fun showUnitsRaw() {
        val units = currentItem?.units ?: 0.0
        // Only an exact zero shows as blank; any other value is shown with Double.toString.
        if (units == 0.0) viewState.setQuantity("") else viewState.setQuantity(units.toString())
    }

    fun showVatRaw() {
        val vat = currentItem?.vat ?: 0.0
        if (vat == 0.0) viewState.setVat("") else viewState.setVat(vat.toString())
    }

    fun saveCurrent() {
        currentItem?.let { saveItem(appendMode) }
    }

    /**
     * Always calls createInvoiceItem. The append flag only decides which view notification
     * follows, and it is captured when the save starts.
     */
    private fun saveItem(append: Boolean) {
        val item = currentItem ?: return
        compositeDisposable.add(
            invoiceRepository
                .createInvoiceItem(item)
                .compose(singleSchedulers())
                .subscribe(
                    { created -> onItemSaved(append, created) },
                    { err -> reportCreateError(err) }
                )
        )
    }

    private fun onItemSaved(append: Boolean, created: InvoiceItem) {
        if (append) viewState.notifyItemAdded(created) else viewState.notifyItemUpdated(created)
    }

    private fun reportCreateError(e: Throwable) {
        analytics.logError(e)
    }

    private fun applyField(key: String, value: String) {
        // Keys other than the four listed are ignored without error.
        when (key) {
            "price" -> updatePrice(value)
            "description" -> updateDescription(value)
            "vat" -> updateVat(value)
            "units" -> updateUnits(value)
        }
    }

    fun updateDescription(value: String) {
        currentItem?.let { it.description = value }
    }

    fun setAppendMode(value: Boolean) {
        appendMode = value
    }

    fun updatePrice(value: String) {
        currentItem?.let { it.price = parseNumber(value) }
    }

    fun updateUnits(value: String) {
        currentItem?.let { it.units = parseNumber(value) }
    }

    fun updateVat(value: String) {
        currentItem?.let { it.vat = parseNumber(value) }
    }

    /**
     * Parses with UK grouping, so "1,234.50" gives 1234.5. Input whose start cannot be parsed
     * throws ParseException and becomes 0.0. A parseable start is kept, so "12abc" gives 12.
     */
    private fun parseNumber(s: String): Double = try {
        numberFormat.parse(s)?.toDouble() ?: 0.0
    } catch (_: NumberFormatException) { 0.0 } catch (_: ParseException) { 0.0 }

    fun recalcAmount() {
        val item = currentItem ?: return
        // Example: 2 units at a price of 10 with VAT 20 gives base 20, rate 0.2 and amount 24.0,
        // shown as "£24.00". With VAT 0, the amount is just the base.
        val vatRate = if (item.vat != 0.0) item.vat / 100.0 else 0.0
        val base = item.units * item.price.toDouble()
        val withVat = base + (base * vatRate)
        currentItem?.amount = withVat.toDouble()
        viewState.setUnits(currencyFormat.format(withVat))
    }

    fun clearDescription() {
        currentItem?.let { it.description = "" }
    }

    fun clearPrice() {
        currentItem?.let { it.price = 0.0 }
    }

    fun clearUnits() {
        currentItem?.let { it.units = 0.0 }
    }

    fun clearVat() {
        currentItem?.let { it.vat = 0.0 }
    }

    fun ensureItem() {
        // Keeps an existing item and its edits; a fresh InvoiceItem is created only when none is
        // bound.
        if (currentItem == null) currentItem = InvoiceItem()
    }

    fun deleteItem() {
        currentItem?.let { item ->
            compositeDisposable.add(
                Single.defer { deleteItemRequest(item) }
                    .compose(singleSchedulers())
                    .subscribe(
                        { onItemDeleted(it) },
                        { err -> reportDeleteError(err) }
                    )
            )
        }
    }

    private fun deleteItemRequest(item: InvoiceItem) = invoiceRepository.deleteInvoiceItem(item)

    private fun onItemDeleted(item: InvoiceItem?) {
        // A null result from the repository sends no notification.
        item?.let { viewState.notifyItemDeleted(it) }
    }

    private fun reportDeleteError(e: Throwable) {
        analytics.logError(e)
    }
}
