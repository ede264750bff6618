/*
 * Hosts InvoiceFragment for editing one invoice line item and returns the edited item to its
 * caller. If the intent carries "current_invoice_item", the fragment edits that item. Otherwise it
 * is built from whatever Holder extras exist under UILineItems.keys. The fragment reports through
 * the Interaction callbacks, and each callback sets RESULT_OK with the item under its own key and
 * then finishes. UILineItems.onActivityResult reads those same keys.
 */
package com.gardalix.contracts.elements.invoice

import android.content.Intent
import android.os.Bundle
import com.gardalix.R
import com.gardalix.data.remote.dto.certificates.InvoiceItem
import com.gardalix.data.remote.dto.form.Holder
import unnamed.ActivityInvoiceBinding
import unnamed.BaseActivity
import unnamed.InvoiceView
import java.util.HashMap

class InvoiceActivity : BaseActivity(), InvoiceFragment.Interaction {

    companion object

    /**
     * Sized to the number of UILineItems keys. Only keys with a Holder extra present get an entry.
     */
    private val holderMap: HashMap<String, Holder> by lazy {
        HashMap<String, Holder>(UILineItems.keys.size)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityInvoiceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val item = intent?.getParcelableExtra<InvoiceItem>("current_invoice_item")
        val keys = UILineItems.keys
        for (key in keys) {
            val holder = intent?.getParcelableExtra<Holder>(key)
            if (holder != null) {
                holderMap[key] = holder
            }
        }
        // The fragment is built only on first creation. A recreated activity keeps the fragment
        // its manager restored under "fragment_invoice", the tag onBackPressed looks up.
        if (savedInstanceState == null) {
            val fragment = if (item == null) {
                InvoiceFragment.newInstance(map = holderMap)
            } else {
                InvoiceFragment.newInstance(item = item)
            }
            supportFragmentManager
                .l()
                .c(R.id.invoice_container, fragment, "fragment_invoice")
                .i()
        }
    }

    /** Back hands the edited line on: the fragment stores it and returns it as added or updated. */
    override fun onBackPressed() {
        (supportFragmentManager.findFragmentByTag("fragment_invoice") as InvoiceView).saveCurrent()
    }

    /**
     * Each result carries exactly one item under one key, and the add, delete and update callbacks
     * differ only in that key.
     */
    private fun returnResult(key: String, result: InvoiceItem) {
        val i = Intent()
        i.putExtra(key, result)
        setResult(RESULT_OK, i)
        finish()
    }

    override fun onItemAdded(invoiceItem: InvoiceItem) {
        returnResult("add_invoice_item", invoiceItem)
    }

    override fun onItemDeleted(invoiceItem: InvoiceItem) {
        returnResult("delete_invoice_item", invoiceItem)
    }

    override fun onItemUpdated(invoiceItem: InvoiceItem) {
        returnResult("update_invoice_item", invoiceItem)
    }
}
