package com.gardalix.contracts.elements.invoice

import android.content.Intent
import android.widget.EditText
import com.gardalix.AppTestRunner
import com.gardalix.R
import com.gardalix.TestBackend
import com.gardalix.data.remote.dto.certificates.InvoiceItem
import com.gardalix.find
import com.gardalix.logInAndSync
import com.gardalix.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The invoice line screen as a form's line items element opens it (SectionFragment, request 98). */
@RunWith(AppTestRunner::class)
class InvoiceActivityTest {

    @Before
    fun pointAtBackend() = TestBackend.pointAppAtIt()

    /** J44: a tapped line shows its fields, and Delete, confirmed, hands the line back to be removed. */
    @Test
    fun tappedLineIsShownAndDeletedOnConfirm() {
        val home = logInAndSync()
        val line = InvoiceItem(localId = 7, description = "Boiler service", price = 80.0, units = 2.0, vat = 20.0)
        val intent = Intent(home, InvoiceActivity::class.java).putExtra("current_invoice_item", line)
        val invoice = Robolectric.buildActivity(InvoiceActivity::class.java, intent).setup().get()
        val description = find(invoice.window.decorView) { it.id == R.id.description_edit_text } as EditText
        waitUntil { description.text.toString() == "Boiler service" }

        shadowOf(invoice).clickMenuItem(R.id.delete_invoice)
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.dialog_yes_btn)!!.performClick()

        waitUntil { shadowOf(invoice).resultIntent != null }
        assertEquals("Boiler service", shadowOf(invoice).resultIntent.getParcelableExtra<InvoiceItem>("delete_invoice_item")!!.description)
    }
}
