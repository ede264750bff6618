/*
 * A form element view that lists invoice line items and their totals, driven by
 * UILineItemsPresenter through its own Moxy delegate chained to a parent delegate. Tapping a row
 * or the add button notifies the InteractionListener. Results coming back under request code 98
 * are applied to the presenter as an update, add or remove. Items pushed back through
 * setInvoiceItems refresh the adapter, become this element's value and reach the listener.
 * Attaching injects dependencies before the delegate starts, and detaching saves delegate state
 * before detaching it.
 */
package com.gardalix.contracts.elements.invoice

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.gardalix.GardaLixApplication
import com.gardalix.contracts.custom_elements.FormElementView
import com.gardalix.contracts.elements.invoice.line_items.mvp.UILineItemsPresenter
import com.gardalix.data.remote.dto.certificates.InvoiceItem
import com.gardalix.data.remote.dto.form.sections.common.elements.FormElement
import moxy.MvpDelegate
import moxy.MvpDelegateHolder
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import unnamed.DividerDecoration
import unnamed.InvoiceItemsView
import unnamed.LineItemsAdapter
import unnamed.PresenterProvider
import unnamed.ScreenUtils
import unnamed.TotalsAdapter
import unnamed.UiLineItemsBinding

class UILineItems constructor(context: Context,
                              element: FormElement?,
                              parentDelegate: MvpDelegate<*>,
                              interaction: InteractionListener,
                              sectionInteraction: FormElementView.SectionInteraction? = null) : FormElementView<List<InvoiceItem>?>(context, element, sectionInteraction), MvpDelegateHolder, InvoiceItemsView {

    /**
     * Assigned by the presenter binder during the delegate's onCreate in onAttachedToWindow, so it
     * must not be read before the view is attached.
     */
    @InjectPresenter
    lateinit var presenter: UILineItemsPresenter

    /**
     * Called from the binder's providePresenter. It needs presenterProvider to be injected
     * already.
     */
    @ProvidePresenter
    fun createPresenter(): UILineItemsPresenter {
        return presenterProvider.get()
    }

    /**
     * Set by the injector in onAttachedToWindow. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenterProvider: PresenterProvider<UILineItemsPresenter>

    /**
     * Built once by getMvpDelegate and reused for the life of the view.
     */
    private var delegate: MvpDelegate<UILineItems>? = null

    private var parentDelegate: MvpDelegate<*>? = null

    private var interaction: InteractionListener? = null

    /**
     * Inflated with attachToParent true, so the layout becomes this view's child.
     */
    private val binding: UiLineItemsBinding = UiLineItemsBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
    )

    companion object {
        // Extra keys under which InvoiceActivity receives the line item holders.
        private val lineItemKeys = arrayOf(
                "vat",
                "price",
                "units",
                "description",
                "amount"
        )

        val keys: Array<String>
            get() = lineItemKeys
    }

    private val totalsAdapter: TotalsAdapter by lazy { TotalsAdapter() }
    /**
     * A tapped row sends its own item to notifyItemChosen.
     */
    private val lineItemsAdapter: LineItemsAdapter by lazy {
        LineItemsAdapter(object : LineItemsAdapter.ItemClickListener {
            override fun onItemClick(invoiceItem: InvoiceItem) {
                notifyItemChosen(invoiceItem)
            }
        })
    }

    init {
        setupTotalsList()
        setupLineItemsList()
        // The add button sends null, marking a request for a new item rather than an edit.
        binding.addButton.setOnClickListener {
            notifyItemChosen(null)
        }
        this.parentDelegate = parentDelegate
        this.interaction = interaction
    }

    private fun setupLineItemsList() {
        // The line item list changes size with its contents, while the totals list keeps a fixed
        // size.
        binding.lineItemsList.setHasFixedSize(false)
        val dividerDecoration = DividerDecoration()
        binding.lineItemsList.addItemDecoration(dividerDecoration)
        context?.let {
            binding.lineItemsList.layoutManager = LinearLayoutManager(it)
        }
        binding.lineItemsList.adapter = lineItemsAdapter
    }

    private fun setupTotalsList() {
        binding.totalsList.setHasFixedSize(true)
        context?.let {
            binding.totalsList.layoutManager = LinearLayoutManager(it)
        }
        binding.totalsList.adapter = totalsAdapter
    }

    override fun showLineItems() {
        ScreenUtils.showWithFade(binding.lineItemsList)
    }

    override fun hideLineItems() {
        ScreenUtils.hideWithFade(binding.lineItemsList)
    }

    override fun showTotals() {
        ScreenUtils.showWithFade(binding.totalsContainer)
    }

    override fun hideTotals() {
        ScreenUtils.hideWithFade(binding.totalsContainer)
    }

    override fun updateTotals(subTotal: Double, vat: Double, total: Double) {
        totalsAdapter.setTotals(subTotal, vat, total)
    }

    /**
     * Hands the items to the presenter and leaves the adapter untouched here.
     */
    fun loadInvoiceItems(invoiceItems: List<InvoiceItem>) {
        presenter.replaceItems(invoiceItems)
    }

    private fun notifyItemChosen(item: InvoiceItem?) {
        // The listener receives this view first, then the item, which is null from the add button.
        interaction?.onItemRequested(this)
        interaction?.onItemAdded(item)
    }

    /**
     * The adapter is refreshed first, and then onValueChanged stores the list and notifies the
     * listener.
     */
    override fun setInvoiceItems(invoiceItems: List<InvoiceItem>) {
        lineItemsAdapter.setItems(invoiceItems)
        onValueChanged(invoiceItems)
    }

    override fun setContentDescription(s: String?) {
        // Intentionally empty.
    }

    /**
     * Injection has to come before the delegate's onCreate, because onCreate obtains the presenter
     * through createPresenter and presenterProvider.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val injector = GardaLixApplication.getInstance().androidInjector()
        injector?.inject(this)

        getMvpDelegate().onCreate()
        getMvpDelegate().onAttach()
    }

    override fun onDetachedFromWindow() {
        // Delegate state is saved before the detach, and both happen before the view's own detach.
        getMvpDelegate().onSaveInstanceState()
        getMvpDelegate().onDetach()

        super.onDetachedFromWindow()
    }

    override fun getMvpDelegate(): MvpDelegate<UILineItems> {
        if (delegate != null) {
            return delegate as MvpDelegate<UILineItems>
        }
        val newDelegate = MvpDelegate(this)
        delegate = newDelegate
        // The parent delegate key is the element id as text, so id 42 gives "42" and missing data
        // gives "null".
        newDelegate.setParentDelegate(parentDelegate, data?.id.toString())
        return delegate!!
    }

    override fun onValueChanged(value: List<InvoiceItem>?) {
        // The value is stored even when null, but the listener hears only non-null lists.
        super.updateValue(value)
        if (value != null) {
            interaction?.onItemsChanged(value)
        }
    }

    override fun onActivityResult(requestCode: Int,
                                  resultCode: Int,
                                  intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Any other request code or result is ignored. The three keys are checked independently in
        // update, add, delete order, and onResultHandled fires before any item is applied.
        if (requestCode == 98 && resultCode == Activity.RESULT_OK) {
            interaction?.onResultHandled()
            val addedInvoice: InvoiceItem? = intent?.getParcelableExtra("add_invoice_item")
            val deletedInvoice: InvoiceItem? = intent?.getParcelableExtra("delete_invoice_item")
            val updatedInvoice: InvoiceItem? = intent?.getParcelableExtra("update_invoice_item")
            if (updatedInvoice != null) {
                presenter.replaceItemAndReset(updatedInvoice)
            }
            if (addedInvoice != null) {
                presenter.updateItem(addedInvoice)
            }
            if (deletedInvoice != null) {
                presenter.removeItem(deletedInvoice)
            }
        }
    }

    /**
     * Implemented by the form host. It is called for item requests, result handling, and list
     * changes.
     */
    interface InteractionListener {
        fun onItemRequested(items: UILineItems?)
        fun onResultHandled()
        fun onItemAdded(item: InvoiceItem?)
        fun onItemsChanged(items: List<InvoiceItem?>?)
    }
}
