/*
 * Shows an editing screen for one invoice line item, with description, price, VAT and quantity
 * fields, and sends every edit to an InvoicePresenter while a separate ValidationPresenter checks
 * the description. Text changes in the four fields, and focus loss on price or VAT, call
 * saveFields, which reads every field, forwards the values that parse as Float and then asks the
 * presenter to recalculate the amount. Focus gain on price, quantity or VAT asks the presenter for
 * the raw value, and focus loss asks for the display value. The presenter writes back through the
 * InvoiceView setters, and the notify methods pass added, updated or deleted items on to the host,
 * which must implement Interaction.
 */
package com.gardalix.contracts.elements.invoice

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.gardalix.R
import com.gardalix.contracts.elements.invoice.mvp.InvoicePresenter
import com.gardalix.contracts.elements.invoice.mvp.ValidationPresenter
import com.gardalix.data.remote.dto.certificates.InvoiceItem
import com.gardalix.data.remote.dto.form.Holder
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import unnamed.Analytics
import unnamed.BaseFragment
import unnamed.DebouncedTextWatcher
import unnamed.DialogHelper
import unnamed.InputView
import unnamed.InvoiceBinding
import unnamed.InvoiceView
import unnamed.MessagePopup
import unnamed.PresenterProvider
import unnamed.ThrottledClickListener
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject

class InvoiceFragment: BaseFragment(), InvoiceView, InputView {
    /**
     * Read only by providePresenter, so it must be injected before Moxy asks for the presenter.
     */
    @Inject
    lateinit var presenterProvider: PresenterProvider<InvoicePresenter>

    @Inject
    lateinit var validationPresenterProvider: PresenterProvider<ValidationPresenter>

    /** Set by the graph's members injector (injectFirebaseTracker). */
    @Inject
    lateinit var analytics: Analytics

    @InjectPresenter
    lateinit var presenter: InvoicePresenter

    @InjectPresenter
    lateinit var validationPresenter: ValidationPresenter

    @ProvidePresenter
    fun providePresenter() = presenterProvider.get()

    @ProvidePresenter
    fun provideValidationPresenter() = validationPresenterProvider.get()

    private lateinit var binding: InvoiceBinding

    /**
     * True only when an existing item was passed in, and it decides whether the delete menu is
     * inflated; it is saved under "inflate_menu_key" and read back in onViewCreated so the delete
     * action survives recreation.
     */
    private var inflateMenu = false

    /**
     * One watcher instance is shared by all four EditTexts, so a change in any one of them runs
     * saveFields, which re-reads every field, not only the one that changed.
     */
    private val descriptionWatcher = DebouncedTextWatcher { saveFields() }

    private val currencyFormat: NumberFormat by lazy {
        NumberFormat.getCurrencyInstance(Locale.UK)
    }

    private val percentFormat: NumberFormat by lazy {
        NumberFormat.getPercentInstance(Locale.UK).apply {
            minimumFractionDigits = 2
        }
    }

    /**
     * Null until onAttach; after onAttach it always holds the host, because any other host throws
     * there.
     */
    private var interaction: Interaction? = null

    companion object {
        /**
         * Copies each non-null Holder from map into the arguments under its own map key, and the
         * item under "invoice_item_key"; arguments are set to an empty Bundle when both inputs are
         * null. onViewCreated uses the holders only when no item is present.
         */
        fun newInstance(item: InvoiceItem? = null, map: HashMap<String, Holder>? = null) = InvoiceFragment().apply {
            val args by lazy { Bundle() }
            map?.keys?.forEach {
                if (map[it] != null)
                    args.putParcelable(it, map[it])
            }
            if (item != null) {
                args.putParcelable("invoice_item_key", item)
            }
            arguments = args
        }
    }

    interface Interaction {
        fun onItemUpdated(invoiceItem: InvoiceItem)

        fun onItemAdded(invoiceItem: InvoiceItem)

        fun onItemDeleted(invoiceItem: InvoiceItem)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Interaction) {
            interaction = context
        }
        else {
            throw RuntimeException("$context must implement Interaction")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // When the flag is false no delete item is shown, and only the home arrow is handled.
        if (inflateMenu) {
            inflater.inflate(R.menu.invoice_menu, menu)
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?
    ): View? {
        // All other methods reach the views through binding, so none of them may run before this
        // assignment.
        binding = InvoiceBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Detaches the click, text and focus listeners set in onViewCreated so the old views no
        // longer call into the fragment or its presenters.
        super.onDestroyView()
        binding.content.clearDescriptionButton.setOnClickListener(null)
        binding.content.clearPriceButton.setOnClickListener(null)
        binding.content.clearVatButton.setOnClickListener(null)
        binding.content.clearQuantityButton.setOnClickListener(null)

        descriptionWatcher.cancel()
        binding.content.quantityEditText.removeTextChangedListener(descriptionWatcher)
        descriptionWatcher.cancel()
        binding.content.priceEditText.removeTextChangedListener(descriptionWatcher)
        descriptionWatcher.cancel()
        binding.content.vatEditText.removeTextChangedListener(descriptionWatcher)
        descriptionWatcher.cancel()
        binding.content.descriptionEditText.removeTextChangedListener(descriptionWatcher)

        binding.content.priceEditText.onFocusChangeListener = null
        binding.content.vatEditText.onFocusChangeListener = null
        binding.content.quantityEditText.onFocusChangeListener = null
        binding.content.vatEditText.onFocusChangeListener = null

        binding.content.descriptionRow.setOnClickListener(null)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Home closes the whole activity instead of returning to an earlier fragment.
            android.R.id.home -> {
                activity?.finish()
                true
            }
            R.id.delete_invoice -> {
                activity?.run {
                    // The presenter deletes the item only after the user confirms the dialog.
                    DialogHelper.showConfirmDialog(
                        this,
                        getString(R.string.fragment_dialog_title_delete_invoice),
                        getString(R.string.fragment_dialog_description_delete_invoice)
                    ) {
                        presenter.deleteItem()
                    }
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean("inflate_menu_key", inflateMenu)
        super.onSaveInstanceState(outState)
    }

    /**
     * Focuses the field and empties it before the parent's onClick runs the passed action;
     * setText("") also fires the shared text watcher, so saveFields sees the empty value, and an
     * empty price is then saved as "0.0".
     */
    class ClearingClickListener(
        private val editText: EditText,
        onSafeCLick: (View) -> Unit
    ) : ThrottledClickListener(action = onSafeCLick) {
        override fun onClick(v: View) {
            editText.requestFocus()
            editText.setText("")
            super.onClick(v)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws ClassCastException if the host is not an AppCompatActivity.
        with (activity as AppCompatActivity) {
            setSupportActionBar(binding.toolbar)
            supportActionBar?.setTitle(R.string.fragment_invoice_title)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_nav)
        }
        with(binding.content) {
            // The watcher is attached before the presenter binds an item below, so the presenter's
            // setText calls also trigger saveFields.
            descriptionEditText.addTextChangedListener(descriptionWatcher)
            vatEditText.addTextChangedListener(descriptionWatcher)
            quantityEditText.addTextChangedListener(descriptionWatcher)
            priceEditText.addTextChangedListener(descriptionWatcher)
            clearDescriptionButton.setOnClickListener(
                ClearingClickListener(descriptionEditText,
                    { presenter.clearDescription() }
                )
            )
            clearPriceButton.setOnClickListener(
                ClearingClickListener(priceEditText,
                    { presenter.clearPrice() }
                )
            )
            clearVatButton.setOnClickListener(
                ClearingClickListener(vatEditText,
                    { presenter.clearVat() }
                )
            )
            clearQuantityButton.setOnClickListener(
                ClearingClickListener(quantityEditText,
                    { presenter.clearUnits() }
                )
            )
            descriptionRow.setOnClickListener { view -> onDescriptionClick(view) }
        }

        // Binding happens only on first creation; after recreation only the menu flag is read back
        // and the presenter is not bound again.
        if (savedInstanceState == null) {
            val args: Bundle? = arguments
            val invoiceItem: InvoiceItem? = args?.getParcelable("invoice_item_key")
            // With an item, the screen edits it: append mode is turned off, the menu is shown and
            // the fields are filled from the item. Without one, the presenter creates a fresh item
            // and then resolves any holders from the arguments.
            if (invoiceItem != null) {
                presenter.setAppendMode(false)
                inflateMenu = true
                presenter.bindItem(invoiceItem)
            }
            else {
                presenter.ensureItem()
                if (args != null) {
                    restoreLineItems(args)
                }
            }
        }
        else {
            inflateMenu = savedInstanceState.getBoolean("inflate_menu_key")
        }

        with(binding.content) {
            // Price and VAT save on focus loss, but quantity only switches its display and relies
            // on the text watcher for saving.
            priceEditText.setOnFocusChangeListener { view, hasFocus ->
                onUnitPriceFocusChange(view, hasFocus)
            }
            quantityEditText.setOnFocusChangeListener { view, hasFocus ->
                onQuantityFocusChange(view, hasFocus)
            }
            vatEditText.setOnFocusChangeListener { view, hasFocus ->
                onVatFocusChange(view, hasFocus)
            }
        }
    }

    override fun showError() {
        // Anchors the popup at the description field, whichever field triggered validation.
        MessagePopup.showMessage(
            binding.content.descriptionEditText,
            getString(R.string.validation_description_field)
        )
    }

    /**
     * The message popup closes on the next touch, so there is nothing to take down here.
     */
    override fun hideError() {
    }

    override fun setUnitPrice(value: String) {
        binding.content.priceEditText.setText(value)
    }

    override fun setUnits(value: String) {
        binding.content.unitsEditText.setText(value)
    }

    override fun setVat(value: String) {
        binding.content.vatEditText.setText(value)
    }

    override fun setQuantity(value: String) {
        binding.content.quantityEditText.setText(value)
    }

    override fun setDescription(value: String) {
        binding.content.descriptionEditText.setText(value)
    }

    override fun saveCurrent() {
        presenter.saveCurrent()
    }

    override fun notifyItemUpdated(invoiceItem: InvoiceItem) {
        interaction?.onItemUpdated(invoiceItem)
    }

    override fun notifyItemAdded(invoiceItem: InvoiceItem) {
        interaction?.onItemAdded(invoiceItem)
    }

    override fun notifyItemDeleted(invoiceItem: InvoiceItem) {
        interaction?.onItemDeleted(invoiceItem)
    }

    /**
     * Sends description, price, quantity and VAT before recalcAmount so that the amount uses the
     * new values. For example, price "12.5", quantity "abc" and VAT "" send updatePrice("12.5")
     * only, and recalculation uses the previous quantity and VAT.
     */
    override fun saveFields() {
        val description = binding.content.descriptionEditText.text.toString()
        presenter.updateDescription(description)
        saveUnitPrice()
        saveQuantity()
        saveVat()
        presenter.recalcAmount()
    }

    /**
     * Uses Kotlin's JVM toFloat, so "10", "1e3" and "NaN" pass, while "", "10,5" and "£5" fail. A
     * cleared quantity or VAT field therefore keeps its previous value.
     */
    private fun parsesAsFloat(value: String): Boolean {
        return try {
            value.toFloat()
            true
        } catch (ignored: NumberFormatException) {
            false
        }
    }

    private fun saveUnitPrice() {
        val floatString = binding.content.priceEditText.text.toString()
        // An empty price is saved as zero; other unparsable input is ignored
        when {
            // The branch order matters: "" fails parsing and reaches the isEmpty case. For
            // example, "12" is sent as "12", "" is sent as "0.0", and "1,2" sends nothing.
            parsesAsFloat(floatString) -> floatString
            floatString.isEmpty() -> "0.0"
            else -> null
        }?.apply { presenter.updatePrice(this) }
    }

    private fun saveQuantity() {
        val floatString = binding.content.quantityEditText.text.toString()
        if (parsesAsFloat(floatString)) {
            presenter.updateUnits(floatString)
        }
    }

    private fun saveVat() {
        val floatString = binding.content.vatEditText.text.toString()
        if (parsesAsFloat(floatString)) {
            presenter.updateVat(floatString)
        }
    }

    private fun restoreLineItems(args: Bundle) {
        // Only keys listed in UILineItems.keys are read; other entries in the arguments, including
        // "invoice_item_key", are ignored, as are keys with no Holder.
        for (key in UILineItems.keys) {
            val holder = args.getParcelable<Holder>(key)
            if (holder != null) {
                presenter.resolveField(key, holder)
            }
        }
    }

    private fun onDescriptionClick(view: View?) {
        // Focuses the tapped row, then validates whatever description text the field holds at that
        // moment.
        view?.requestFocus()
        val description = binding.content.descriptionEditText.text.toString()
        validationPresenter.validate(description)
    }

    private fun onVatFocusChange(view: View?, hasFocus: Boolean) {
        // On focus gain the presenter shows the raw value for editing; on focus loss the fields
        // are saved first so that showVat formats the value just saved.
        if (hasFocus) {
            presenter.showVatRaw()
        }
        else {
            saveFields()
            presenter.showVat()
        }
    }

    private fun onQuantityFocusChange(view: View?, hasFocus: Boolean) {
        // Unlike price and VAT, losing focus here does not call saveFields.
        if (hasFocus) {
            presenter.showUnitsRaw()
        }
        else {
            presenter.showUnits()
        }
    }

    private fun onUnitPriceFocusChange(view: View?, hasFocus: Boolean) {
        // Saving before showPrice means the formatted price reflects the text just typed, with an
        // empty field saved as zero.
        if (hasFocus) {
            presenter.showPriceRaw()
        }
        else {
            saveFields()
            presenter.showPrice()
        }
    }
}
