package com.gardalix.contracts.forms

import android.app.Activity
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.gardalix.AppTestRunner
import com.gardalix.GardaLixApplication
import com.gardalix.R
import com.gardalix.TestBackend
import com.gardalix.awaitNextActivity
import com.gardalix.contracts.detail.DetailTab
import com.gardalix.contracts.detail.FormActivity
import com.gardalix.contracts.home.HomeActivity
import com.gardalix.contracts.pdf.ExistingActivity
import com.gardalix.count
import com.gardalix.find
import com.gardalix.logInAndSync
import com.gardalix.openForm
import com.gardalix.openSection
import com.gardalix.pause
import com.gardalix.tapAction
import com.gardalix.tapText
import com.gardalix.typeInto
import com.gardalix.views
import com.gardalix.waitUntil
import com.google.gson.JsonObject
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog

@RunWith(AppTestRunner::class)
class FormsJobsTest {

    private val account = TestBackend.newAccount()

    @Before
    fun pointAtBackend() = TestBackend.pointAppAtIt()

    /** After the full sync, "New certificate" lists the server's form categories with their forms. */
    @Test
    fun catalogueListsTheSyncedCategoriesAndForms() {
        val forms = openFormsScreen()
        waitUntil { texts(forms).containsAll(listOf("Gas certificates", "Invoices and quotes", "Gas Safety Record", "Service Invoice")) }
        assertTrue("Installed" !in texts(forms))
    }

    /** A second tap on a form's star unstars it, the star showing which; hiding a form takes it off the list, the eye toggle shows it among the hidden ones; the next sync takes both lists to the server. */
    @Test
    fun hiddenFormMovesToTheHiddenList() {
        val home = logInAndSync(account)
        val forms = openFormsScreen(home)
        waitUntil { "Service Invoice" in texts(forms) }
        for (tint in listOf(R.color.light_blue, R.color.star_gray)) {
            row(forms, "Service Invoice").findViewById<View>(R.id.chk_fav)!!.performClick()
            waitUntil { row(forms, "Service Invoice").findViewById<ImageView>(R.id.chk_fav)!!.colorFilter == PorterDuffColorFilter(forms.getColor(tint), PorterDuff.Mode.SRC_ATOP) }
            pause()
        }
        row(forms, "Service Invoice").findViewById<View>(R.id.main_hide_btn)!!.performClick()
        waitUntil { "Service Invoice" !in texts(forms) && "Gas Safety Record" in texts(forms) }
        forms.findViewById<View>(R.id.visibility_toggle)!!.performClick()
        waitUntil { "Service Invoice" in texts(forms) && "Gas Safety Record" !in texts(forms) }
        waitUntil { views(forms.window.decorView).none { it.isShown && (it as? TextView)?.text == "No forms" } }
        home.findViewById<View>(R.id.sync_button)!!.performClick()
        waitUntil(Duration.ofSeconds(60)) { TestBackend.server.call("GetUser", null, TestBackend.token(account)).toString().let { "\"hidden_forms\":[2]" in it && "\"favourite_forms\":[]" in it } }
    }

    /** Tapping a form not installed yet downloads it (sections, blank PDF, e-mail template), then opens it as a new certificate. */
    @Test
    fun tappedFormDownloadsAndStartsANewCertificate() {
        val form = openForm("Gas Safety Record", account)
        assertEquals(listOf(6, 1), listOf("section WHERE form_id = 1", "email_template WHERE form_id = 1").map { count("SELECT count(*) FROM $it") })
        val blank = GardaLixApplication.database.openHelper.readableDatabase.query("SELECT blankPath FROM form WHERE form_id = 1").use { it.moveToFirst(); it.getString(0) }
        assertEquals("%PDF", File(blank).readBytes().copyOf(4).decodeToString())
        waitUntil { views(form.window.decorView).mapNotNull { (it as? TextView)?.text?.toString() }.containsAll(listOf("Job details", "Customer", "Appliances")) }
    }

    /** A form tapped once the access token has expired is still downloaded: the token is refreshed and the download goes on. */
    @Test
    fun formTappedAfterTheTokenExpiredStillDownloads() = try {
        val forms = openFormsScreen()
        TestBackend.server.advanceClock(Duration.ofHours(2))
        tapText(forms, "Gas Safety Record")
        waitUntil(Duration.ofSeconds(60)) { count("SELECT count(*) FROM form WHERE is_downloaded = 1") == 1 }
    } finally {
        TestBackend.server.advanceClock(Duration.ofHours(-2))
    }

    /** Values typed into one section and the next are kept in the certificate, which leaving the form stores. */
    @Test
    fun sectionsAreFilledAndStored() {
        val form = openForm("Gas Safety Record", account)
        typeInto(form, "Record number", "4711")
        openSection(form, "Customer")
        typeInto(form, "First name", "Ada")
        tapAction(form, DetailTab.HOME)
        waitUntil { count("SELECT count(*) FROM certificate_element WHERE data IN ('4711', 'Ada')") == 2 }
    }

    /** The section open when the screen is rebuilt (the device turned) is the one shown again. */
    @Test
    fun openSectionStaysOpenWhenTheScreenIsRebuilt() {
        val form = openForm("Gas Safety Record", account)
        openSection(form, "Customer")
        waitUntil { form.supportActionBar!!.subtitle == "Customer" }
        val drawer = form.supportFragmentManager.findFragmentById(R.id.drawer_container)!!
        form.recreate()
        waitUntil { drawer.activity.let { it != null && it !== form } }
        val rebuilt = drawer.requireActivity() as FormActivity
        pause()
        assertEquals("Customer", rebuilt.supportActionBar!!.subtitle)
    }

    /** Issuing a complete certificate stamps it, shows its PDF and uploads it to the server. */
    @Test
    fun issuedCertificateIsUploaded() {
        val form = openForm("Service Invoice", account)
        openSection(form, "Invoice")
        typeInto(form, "Invoice number", "INV-7")
        tapAction(form, DetailTab.ISSUE)
        waitUntil { count("SELECT count(*) FROM certificate_table WHERE issuedAt IS NOT NULL") == 1 }
        awaitNextActivity(form, ExistingActivity::class.java)
        waitUntil(Duration.ofSeconds(60)) { count("SELECT count(*) FROM certificate_table WHERE id IS NOT NULL") == 1 }
        val held = TestBackend.server.call("GetCertificate", JsonObject().apply { addProperty("id", count("SELECT id FROM certificate_table")) }, TestBackend.token(account))
        assertTrue(held.toString(), "INV-7" in held.toString())
    }

    /** A required field left empty stops the issue: the user is told, nothing is stamped. */
    @Test
    fun requiredFieldLeftEmptyStopsTheIssue() {
        val form = openForm("Boiler Service Record", account)
        tapAction(form, DetailTab.ISSUE)
        waitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        assertEquals(0, count("SELECT count(*) FROM certificate_table WHERE issuedAt IS NOT NULL"))
    }

    private fun row(a: Activity, name: String) = generateSequence(find(a.window.decorView) { it.isShown && (it as? TextView)?.text?.toString() == name }) { it.parent as? View }.first { it.id == R.id.form_parent }

    /** Logs in, lets Home's full sync fetch the catalogue, then taps "New certificate". */
    private fun openFormsScreen(home: HomeActivity = logInAndSync(account)): FormsScreenActivity {
        tapText(home, "New certificate")
        return awaitNextActivity(home, FormsScreenActivity::class.java)
    }

    private fun texts(a: Activity) = views(a.window.decorView).filter { it.isShown }.mapNotNull { (it as? TextView)?.text?.toString() }
}
