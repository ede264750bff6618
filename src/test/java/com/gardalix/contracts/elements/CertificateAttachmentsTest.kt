/*
 * Exercises the certificate elements that open their own screen or dialog: invoice lines entered
 * in InvoiceActivity, a drawn signature, and a photo picked from the gallery. The test drives
 * child screens such as InvoiceActivity directly, then hands their result back to the FormActivity
 * with receiveResult. Uploads are checked by tapping Home or Issue and waiting up to a minute for
 * the local certificate to get a server id. The test then reads the certificate, and an element's
 * file, back from TestBackend's server.
 */
package com.gardalix.contracts.elements

import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.gardalix.AppTestRunner
import com.gardalix.R
import com.gardalix.TestBackend
import com.gardalix.awaitNextActivity
import com.gardalix.contracts.detail.DetailTab
import com.gardalix.contracts.detail.FormActivity
import com.gardalix.contracts.elements.invoice.InvoiceActivity
import com.gardalix.contracts.pdf.ExistingActivity
import com.gardalix.count
import com.gardalix.find
import com.gardalix.openForm
import com.gardalix.openSection
import com.gardalix.passPhotoEditor
import com.gardalix.returnPickedPhoto
import com.gardalix.pause
import com.gardalix.tapAction
import com.gardalix.tapText
import com.gardalix.texts
import com.gardalix.typeInto
import com.gardalix.views
import com.gardalix.waitUntil
import com.google.gson.JsonObject
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

@RunWith(AppTestRunner::class)
class CertificateAttachmentsTest {

    /**
     * Each test instance has its own new account on TestBackend.
     */
    private val account = TestBackend.newAccount()

    @Before
    fun pointAtBackend() = TestBackend.pointAppAtIt()

    /** A line added on the invoice screen shows in the section with its totals and reaches the server with the issue. */
    @Test
    fun invoiceLineIsTotalledAndUploaded() {
        val form = openForm("Service Invoice", account)
        openSection(form, "Invoice")
        typeInto(form, "Invoice number", "INV-9")
        // A price of 80 at quantity 2 gives 160.00, 20 percent VAT on that gives 32.00, and the
        // total is 192.00, as the wait below expects.
        addLine(form, "Boiler service", "80", "2", "20")
        waitUntil { texts(form).containsAll(listOf("Boiler service", "£160.00", "£32.00", "£192.00")) }

        // Issue opens ExistingActivity and starts the certificate's upload.
        tapAction(form, DetailTab.ISSUE)
        awaitNextActivity(form, ExistingActivity::class.java)
        // A non-null id means the server has accepted the certificate.
        waitUntil(Duration.ofSeconds(60)) { count("SELECT count(*) FROM certificate_table WHERE id IS NOT NULL") == 1 }
        // count returns the single number the query yields, which here is the certificate's server
        // id.
        val held = TestBackend.server.call("GetCertificate", JsonObject().apply { addProperty("id", count("SELECT id FROM certificate_table")) }, TestBackend.token(account))
        assertTrue(held.toString(), "Boiler service" in held.toString())
    }

    /** A signature drawn and saved is kept as a file in the element, which the sync after Home uploads. */
    @Test
    fun signatureIsSavedAndUploaded() {
        val form = openForm("Gas Safety Record", account)
        openSection(form, "Photos and signatures")
        tapText(form, "Customer signature")
        waitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The pad is matched by its class's simple name, taking the last such view in the dialog.
        val pad = views(dialog.window!!.decorView).last { it.javaClass.simpleName == "SignaturePad" }
        // Down, move and up events at (20,30), (60,50) and (100,70) make one stroke, so the pad
        // has something to save.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP).forEachIndexed { i, action ->
            pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 20f + 40f * i, 30f + 20f * i, 0))
        }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        find(form.window.decorView) { it.id == R.id.signature_image && it.isShown }
        // Bytes 1 to 3 of a PNG file read "PNG", so this checks that the uploaded signature is a
        // PNG image.
        assertEquals("PNG", String(uploadedAfterHome(form, 1043), 1, 3))
    }

    /** Lines entered before the section was left stay with those added after it is opened again; the totals count them all. */
    @Test
    fun linesOfAnEarlierVisitStayInTheTotals() {
        val form = openForm("Service Invoice", account)
        openSection(form, "Invoice")
        addLine(form, "Boiler service", "80", "2", "20")
        waitUntil { "Boiler service" in texts(form) }
        openSection(form, "Customer")
        // Leaving for Customer and coming back rebuilds the section, and the earlier line must
        // survive that.
        openSection(form, "Invoice")
        pause()
        addLine(form, "Flue check", "50", "1", "0")
        // 80×2 plus 50×1 gives 210.00, and the VAT is 32.00 plus 0 for the zero-rated line, so the
        // total is 242.00.
        waitUntil { texts(form).containsAll(listOf("Boiler service", "Flue check", "£210.00", "£32.00", "£242.00")) }
    }

    /** A tapped line changed comes back as an update and the totals follow; deleted, it leaves the section. */
    @Test
    fun tappedLineIsUpdatedThenDeleted() {
        val form = openForm("Service Invoice", account)
        openSection(form, "Invoice")
        addLine(form, "Boiler service", "80", "2", "20")
        waitUntil { "£192.00" in texts(form) }
        // Tapping the existing line and saving quantity 3 replaces it, giving 240.00, VAT of 48.00
        // and a total of 288.00, with no second line.
        addLine(form, "Boiler service", "80", "3", "20", tap = "Boiler service")
        waitUntil { texts(form).containsAll(listOf("£240.00", "£48.00", "£288.00")) }
        tapText(form, "Boiler service")
        val invoice = awaitNextActivity(form, InvoiceActivity::class.java)
        // The delete menu item asks for confirmation, and Yes finishes the screen with a result
        // that the form uses to drop the line.
        shadowOf(invoice).clickMenuItem(R.id.delete_invoice)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_yes_btn)!!.performClick()
        waitUntil { invoice.isFinishing }
        shadowOf(form).receiveResult(invoice.intent, shadowOf(invoice).resultCode, shadowOf(invoice).resultIntent)
        waitUntil { views(form.window.decorView).none { it.isShown && (it as? TextView)?.text == "Boiler service" } }
    }

    /** A photo picked from the gallery is copied into the app, passes the photo editor and uploads with the sync after Home. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun pickedPhotoIsStoredAndUploaded() {
        val form = openForm("Gas Safety Record", account)
        openSection(form, "Photos and signatures")
        find(form.window.decorView) { it.id == R.id.select_photo_button && it.isShown }.performClick()
        find(ShadowDialog.getLatestDialog().window!!.decorView) { it.id == R.id.action_gallery_container }.performClick()
        // The gallery action starts a pick intent, and returnPickedPhoto answers it with a photo.
        val pick = shadowOf(form).nextStartedActivity
        returnPickedPhoto(form, pick)
        passPhotoEditor(form) {}
        // A drawable in the shown photo view proves that the picked image was loaded.
        waitUntil { (find(form.window.decorView) { it.id == R.id.photo_view && it.isShown } as ImageView).drawable != null }
        val bytes = uploadedAfterHome(form, 1041)
        // The first two bytes of the upload must be 0xFF and 0xD8. Masking with 0xFF reads the
        // signed bytes as 0 to 255.
        assertEquals(listOf(0xFF, 0xD8), bytes.take(2).map { it.toInt() and 0xFF })
    }

    /** Taps the line items' add (or the line [tap]), fills the invoice screen, goes back and hands its result to [form]. */
    private fun addLine(form: FormActivity, description: String, price: String, quantity: String, vat: String, tap: String? = null) {
        // With no tap, the add button opens a blank line. Otherwise, tapping the line's text opens
        // that line for editing.
        if (tap == null) find(form.window.decorView) { it.id == R.id.add_button && it.isShown }.performClick() else tapText(form, tap)
        val invoice = awaitNextActivity(form, InvoiceActivity::class.java)
        mapOf(R.id.description_edit_text to description, R.id.price_edit_text to price, R.id.quantity_edit_text to quantity, R.id.vat_edit_text to vat)
            .forEach { (id, value) -> invoice.findViewById<EditText>(id)!!.setText(value) }
        // Lets the typed values reach the screen's state before Back is pressed.
        pause()
        // Pressing Back, rather than a save button, finishes InvoiceActivity with its result.
        invoice.onBackPressed()
        waitUntil { invoice.isFinishing }
        shadowOf(form).receiveResult(invoice.intent, shadowOf(invoice).resultCode, shadowOf(invoice).resultIntent)
    }

    /** Taps Home, waits for the sync it starts to create the certificate, and gives the bytes the server holds for [elementId]. */
    private fun uploadedAfterHome(form: FormActivity, elementId: Int): ByteArray {
        tapAction(form, DetailTab.HOME)
        // Waits for the sync started from Home to give the certificate its server id.
        waitUntil(Duration.ofSeconds(60)) { count("SELECT count(*) FROM certificate_table WHERE id IS NOT NULL") == 1 }
        val held = TestBackend.server.call("GetCertificate", JsonObject().apply { addProperty("id", count("SELECT id FROM certificate_table")) }, TestBackend.token(account))
        // Gathers the elements of every section and takes the only one with the given
        // form_section_element_id, so a missing or repeated id fails the test.
        val element = held.getAsJsonObject("data").getAsJsonArray("sections").flatMap { it.asJsonObject.getAsJsonArray("elements") }
            .map { it.asJsonObject }.single { it.get("form_section_element_id").asInt == elementId }
        // The element's data names the uploaded file, and if the server holds no such file, the
        // error reports the element.
        return TestBackend.server.uploadedFile(element.get("data").asString) ?: throw AssertionError(element.toString())
    }
}
