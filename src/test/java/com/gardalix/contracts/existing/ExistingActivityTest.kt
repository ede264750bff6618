/*
 * Each test builds a fresh account on TestBackend through openCertificates, which seeds
 * certificates and an optional customer with server calls, stores the login token in the token
 * field, then logs the app in and opens Certificates from Home. The helpers then work on the shown
 * views: rowWith lays the window out at a fixed size so RecyclerView rows exist before they are
 * searched, rowNames and texts read their visible text, and openDialog waits for the background
 * sync before tapping a row. preview waits for the viewer's PDF and its stored path, and
 * recordPrints swaps the PrintManager's internal service for a proxy that records print calls.
 * serverCertificates and direct server calls depend on openCertificates having set token first.
 */
package com.gardalix.contracts.existing

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.print.PrintManager
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkManager
import com.gardalix.AppTestRunner
import com.gardalix.count
import com.gardalix.pause
import com.gardalix.GardaLixApplication
import com.gardalix.R
import com.gardalix.TestBackend
import com.gardalix.awaitNextActivity
import com.gardalix.contracts.detail.DetailTab
import com.gardalix.contracts.detail.FormActivity
import com.gardalix.contracts.home.HomeActivity
import com.gardalix.contracts.login.LoginActivity
import com.gardalix.contracts.pdf.ExistingActivity
import com.gardalix.contracts.pdf.existing_certificates.ExistingDialogFragment
import com.gardalix.contracts.pdf.printer.PrintJobMonitorService
import com.gardalix.launchApp
import com.gardalix.logIn
import com.gardalix.online
import com.gardalix.typeInto
import com.gardalix.waitUntil
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.io.File
import java.lang.reflect.Proxy
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import unnamed.PdfPrintAdapter

/** Home's certificates: the list, the action dialog, the PDF viewer and what they lead to. */
@RunWith(AppTestRunner::class)
class ExistingActivityTest {

    /**
     * Runs before each test.
     */
    @Before
    fun pointAtBackend() = TestBackend.pointAppAtIt()

    /** Load more adds a certificate older than the synced ones; the list and a later search stay in sight. */
    @Test
    fun listShowsTheCompanysCertificatesAndSearchNarrowsThem() {
        val existing = openCertificates("Smith boiler", "Jones gas")
        // True only when the shown names equal the given set exactly and the first given name has
        // a shown row; rowNames lays the window out first.
        fun shows(vararg names: String) = rowNames(existing) == names.toSet() && rowWith(existing, R.id.recycler_view, names[0]) != null
        waitUntil { shows("Smith boiler", "Jones gas") && rowWith(existing, R.id.recycler_view, "Load more") != null }
        // The clock is set back a day while one more certificate is created and then restored, so
        // that certificate is dated before the ones already synced.
        TestBackend.server.advanceClock(Duration.ofDays(-1))
        TestBackend.server.call("CreateCertificate", JsonObject().apply { addProperty("formId", 1); addProperty("formVersion", 1); addProperty("name", "Old boiler") }, token)
        TestBackend.server.advanceClock(Duration.ofDays(1))
        existing.findViewById<View>(R.id.load_more_button)!!.performClick()
        // Up to 30 seconds, longer than the default wait, for the loaded page to join the list.
        waitUntil(Duration.ofSeconds(30)) { shows("Old boiler", "Smith boiler", "Jones gas") }
        val search = existing.findViewById<EditText>(R.id.main_search_ed)!!
        search.requestFocus()
        search.setText("Smith")
        waitUntil { shows("Smith boiler") }
    }

    @Test
    fun tappingACertificateDownloadsItAndOpensItsDialog() {
        openDialog(openCertificates("Smith boiler"), "Smith boiler")
        // Exactly one installed certificate means the tap downloaded only the one opened.
        assertEquals(1, count("SELECT count(*) FROM certificate_table WHERE is_installed = 1"))
    }

    @Test
    fun previewMakesThePdfAndPrintHandsItToThePrintManager() {
        val existing = openCertificates("Smith boiler")
        val pdf = preview(existing, openDialog(existing, "Smith boiler"))
        val prints = recordPrints(existing)
        existing.findViewById<View>(R.id.print_button)!!.performClick()
        waitUntil { prints.isNotEmpty() }
        // The second argument of the first recorded print call is opened by reflection, and all
        // its declared fields are read to look for a PdfPrintAdapter among them.
        val adapter = prints[0][1]!!.javaClass.declaredFields.map { it.isAccessible = true; it.get(prints[0][1]) }
        assertTrue(adapter.any { it is PdfPrintAdapter })
        // Drains the started services until one targets PrintJobMonitorService; the sequence ends
        // when no more started services are queued.
        assertTrue(generateSequence { shadowOf(existing).nextStartedService }.any { it.component?.className == PrintJobMonitorService::class.java.name })
        assertTrue(pdf.length() > 0)
    }

    @Test
    fun deleteRemovesTheCertificateFromTheListAndTheNextSyncFromTheServer() {
        val existing = openCertificates("Smith boiler", "Jones gas")
        preview(existing, openDialog(existing, "Smith boiler"))
        // This button in the viewer, followed by the confirmation dialog's OK, is what removes the
        // certificate, as the wait on the list checks.
        existing.findViewById<View>(R.id.open_certificate_button)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_ok_ok_btn)!!.performClick()
        waitUntil { rowNames(existing) == setOf("Jones gas") }

        // The Home menu item is simulated by calling onOptionsItemSelected with a RoboMenuItem.
        existing.onOptionsItemSelected(RoboMenuItem(R.id.goHome))
        val home = awaitNextActivity(existing, HomeActivity::class.java)
        home.findViewById<View>(R.id.sync_button)!!.performClick()
        // The sync must push the removal: the server list, read by serverCertificates, must end up
        // holding only the one left.
        waitUntil(Duration.ofSeconds(60)) { serverCertificates() == listOf("Jones gas") }
    }

    /** The PDF goes to the share sheet with the customer's email as its text and the certificate's name as its subject. */
    @Test
    fun shareSendsThePdfFileToTheChooser() {
        val existing = openCertificates("Smith boiler", customer = JsonObject().apply { addProperty("customer_email", "ann@example.com") })
        val share = openDialog(existing, "Smith boiler").requireView().findViewById<View>(R.id.share_btn)!!
        // The share button is only tapped once it is enabled.
        waitUntil { share.isEnabled }
        // The device's share sheet.
        shadowOf(existing.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_CHOOSER),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "android"; name = "Chooser" } })
        // The chooser registered above lets the share Intent resolve, so it lands on the
        // started-activity queue.
        share.performClick()
        var chooser: Intent? = null
        // The also block keeps the Intent taken off the queue, since each read of
        // nextStartedActivity removes it.
        waitUntil { shadowOf(existing).nextStartedActivity?.also { chooser = it } != null }
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        val send = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("application/pdf", send.type)
        assertEquals(listOf("ann@example.com", "Smith boiler"), listOf(Intent.EXTRA_TEXT, Intent.EXTRA_SUBJECT).map { send.getStringExtra(it) })
        // The stream must be a content Uri under the app's provider authority rather than a file
        // path.
        assertTrue(send.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM).toString().startsWith("content://com.gardalix/"))
    }

    @Test
    fun editOpensTheFormWithTheCertificate() {
        val existing = openCertificates("Smith boiler")
        openDialog(existing, "Smith boiler").requireView().findViewById<View>(R.id.edit_btn)!!.performClick()
        val form = awaitNextActivity(existing, FormActivity::class.java)
        // The default -1 means the extra is missing; any positive id shows a certificate was
        // passed.
        assertTrue(form.intent.getLongExtra("certificate_id", -1) > 0)
    }

    /** The company template comes filled from the customer's record ({{ name }} placeholders) and goes out through the server. */
    @Test
    fun emailFilledFromTheCustomerGoesOutThroughTheServer() {
        // nanoTime makes the address unique per run, so older messages in the server's outbox
        // can't satisfy the checks.
        val to = "ann${System.nanoTime()}@example.com"
        val existing = openCertificates("Smith boiler", customer = JsonObject().apply { addProperty("first_name", "Ann"); addProperty("customer_email", to) })
        preview(existing, openDialog(existing, "Smith boiler"))
        val email = existing.findViewById<View>(R.id.email_button)!!
        waitUntil { email.visibility == View.VISIBLE }
        email.performClick()
        waitUntil { existing.supportFragmentManager.findFragmentByTag("SendEmailBottomSheet")?.view != null }
        existing.supportFragmentManager.findFragmentByTag("SendEmailBottomSheet")!!.requireView().findViewById<View>(R.id.send_email_button)!!.performClick()
        waitUntil(Duration.ofSeconds(90)) { TestBackend.server.outbox().any { it.to == listOf(to) && it.message.startsWith("Dear Ann,") } }
        // No brace left in any subject or body sent to that address means every placeholder was
        // filled.
        assertTrue(TestBackend.server.outbox().filter { it.to == listOf(to) }.none { "{" in it.subject + it.message })
    }

    /** The copy opens, and both it and the original hold what was typed into the original. */
    @Test
    fun duplicateMakesANewCertificateAndOpensIt() {
        val existing = openCertificates("Smith boiler")
        openDialog(existing, "Smith boiler").requireView().findViewById<View>(R.id.edit_btn)!!.performClick()
        val form = awaitNextActivity(existing, FormActivity::class.java)
        val id = form.intent.getLongExtra("certificate_id", -1)
        // rowWith is called only to lay the window out, so the actions list has children before
        // childCount is read.
        waitUntil { rowWith(form, R.id.menu_actions, ""); form.title == "Smith boiler" && form.findViewById<RecyclerView>(R.id.menu_actions)!!.childCount > 0 }
        typeInto(form, "Record number", "4711")
        // The duplicate action is found by its index among the actions list's children.
        form.findViewById<RecyclerView>(R.id.menu_actions)!!.getChildAt(DetailTab.DUPLICATE.position)!!.performClick()
        waitUntil { form.supportFragmentManager.findFragmentByTag("Duplicate")?.view != null }
        form.supportFragmentManager.findFragmentByTag("Duplicate")!!.requireView().findViewById<View>(R.id.duplicate_yes_btn)!!.performClick()
        val copy = awaitNextActivity(form, FormActivity::class.java)
        // The copy's id must be present and differ from the original's.
        assertTrue(copy.intent.getLongExtra("certificate_id", -1) !in listOf(-1L, id))
        assertEquals(2, count("SELECT count(*) FROM certificate_table"))
        // Both certificates must hold the typed record number, so the copy was made after the
        // value was kept.
        waitUntil { count("SELECT count(*) FROM certificate_element WHERE data = '4711'") == 2 }
    }

    /** Opened for a customer (a record group's tab), the list holds only the certificates of that customer. */
    @Test
    fun aCustomersListHoldsOnlyItsCertificates() {
        val existing = openCertificates("Smith boiler", "Jones gas", customer = JsonObject().apply { addProperty("first_name", "Ann") })
        openDialog(existing, "Smith boiler")
        // count is used to read a single value: the local id of the record group whose data
        // contains the customer's first name.
        val customer = count("SELECT localId FROM record_group WHERE data LIKE '%Ann%'")
        // A second ExistingActivity is built directly with parent_record_group_id, with setup
        // taking it through create, start and resume.
        val list = Robolectric.buildActivity(ExistingActivity::class.java,
            Intent(existing, ExistingActivity::class.java).putExtra("parent_record_group_id", customer.toLong())).setup().get()
        waitUntil { rowNames(list) == setOf("Smith boiler") }
    }

    /**
     * Set by openCertificates; reading it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var token: String

    /**
     * Only the first 50 certificates are read, in the server's order.
     */
    private fun serverCertificates(): List<String> =
        TestBackend.server.call("GetCertificates", JsonObject().apply { addProperty("skip", 0); addProperty("take", 50) }, token)
            .getAsJsonArray("data").map { it.asJsonObject.get("name").asString }


    /** A new account holding [names] on the stand-in, logged in in the app after the full sync, Home's certificates opened. */
    private fun openCertificates(vararg names: String, customer: JsonObject? = null): ExistingActivity {
        val (email, password) = TestBackend.newAccount()
        // Login is called without a token; the one returned is used by every later server call in
        // the test.
        token = TestBackend.server.call("Login", JsonObject().apply {
            addProperty("email", email)
            addProperty("password", password)
        }, null).getAsJsonObject("data").get("token").asString
        // The customer is the record of the form's customer section (data list group 1).
        val section = customer?.let {
            // The record group is created in data list group 1 with the given JSON as its data,
            // and its new id is read back.
            val id = TestBackend.server.call("CreateRecordGroup", JsonObject().apply { addProperty("dataListGroupId", 1); add("data", it) }, token)
                .getAsJsonObject("data").get("id").asInt
            // One section entry ties form section 102 to that record group; without a customer,
            // section is null and Gson stores sections as JSON null.
            JsonArray().apply { add(JsonObject().apply { addProperty("form_section_id", 102); addProperty("record_group_id", id) }) }
        }
        // One CreateCertificate call per name, all sharing the same sections value.
        for (name in names) {
            TestBackend.server.call("CreateCertificate", JsonObject().apply {
                addProperty("formId", 1)
                addProperty("formVersion", 1)
                addProperty("name", name)
                add("sections", section)
            }, token)
        }
        online()
        val login = launchApp() as LoginActivity
        logIn(login, email, password)
        val home = awaitNextActivity(login, HomeActivity::class.java)
        // Up to 90 seconds for Home to show the Certificates row.
        waitUntil(Duration.ofSeconds(90)) { rowWith(home, R.id.recycler, "Certificates") != null }
        rowWith(home, R.id.recycler, "Certificates")!!.performClick()
        return awaitNextActivity(home, ExistingActivity::class.java)
    }

    private fun openDialog(existing: ExistingActivity, name: String): ExistingDialogFragment {
        waitUntil(Duration.ofSeconds(60)) { rowWith(existing, R.id.recycler_view, name) != null }
        // Opening Certificates started a full sync; editing waits for it (wait_sync_to_edit).
        waitUntil(Duration.ofSeconds(60)) { WorkManager.getInstance(existing).getWorkInfosForUniqueWork("background_manager").get().all { it.state.isFinished } }
        // A short pause between the end of sync and the tap on the row.
        pause()
        rowWith(existing, R.id.recycler_view, name)!!.performClick()
        // The dialog is taken from the fragment manager by its tag once its view exists.
        waitUntil(Duration.ofSeconds(60)) { existing.supportFragmentManager.findFragmentByTag("existing dialog")?.view != null }
        return existing.supportFragmentManager.findFragmentByTag("existing dialog") as ExistingDialogFragment
    }

    /** Preview from the dialog: waits for the viewer's PDF, made and stored on the certificate. */
    private fun preview(existing: ExistingActivity, dialog: ExistingDialogFragment): File {
        dialog.requireView().findViewById<View>(R.id.preview_btn)!!.performClick()
        // The viewer's print button turning enabled is taken as the sign that the PDF is ready.
        waitUntil(Duration.ofSeconds(60)) { existing.findViewById<View>(R.id.print_button)?.isEnabled == true }
        var path: String? = null
        // Polls until a PDF path is stored, keeping the last one read.
        waitUntil { pdfPath()?.also { path = it } != null }
        return File(path!!)
    }

    /**
     * The aggregate always returns one row, so moveToFirst succeeds; max skips NULLs, giving null
     * until some certificate has a path.
     */
    private fun pdfPath(): String? = GardaLixApplication.database.openHelper.readableDatabase
        .query("SELECT max(certificatePdfPath) FROM certificate_table").use { it.moveToFirst(); it.getString(0) }

    /** The print manager's calls, recorded in place of the device's print service. */
    private fun recordPrints(activity: Activity): MutableList<Array<Any?>> {
        // Shared with the proxy below, which adds the arguments of each print call to it.
        val calls = mutableListOf<Array<Any?>>()
        val manager = activity.getSystemService(Context.PRINT_SERVICE) as PrintManager
        // The manager's mContext is set to this activity.
        PrintManager::class.java.getDeclaredField("mContext").apply { isAccessible = true }.set(manager, activity)
        val field = PrintManager::class.java.getDeclaredField("mService").apply { isAccessible = true }
        // The proxy implements the type of mService, records the arguments of print calls and
        // returns null for every method.
        field.set(manager, Proxy.newProxyInstance(field.type.classLoader, arrayOf(field.type)) { _, method, args ->
            if (method.name == "print") calls.add(args)
            null
        })
        return calls
    }

    private fun rowWith(activity: Activity, listId: Int, text: String): View? {
        val root = activity.window.decorView
        // Measures and lays out the whole window at exactly 1080×4000, so the RecyclerView binds
        // and attaches rows without a real frame.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 4000)
        val list = activity.findViewById<RecyclerView>(listId) ?: return null
        // A row matches when one of its shown texts equals text exactly; an empty text matches
        // only an empty shown TextView.
        return (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { texts(it).contains(text) }
    }

    /**
     * Walks the tree depth first, taking the text of every shown TextView (EditTexts included) and
     * skipping hidden ones.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun rowNames(activity: Activity): Set<String> {
        // Called only for its layout step; its result is ignored.
        rowWith(activity, R.id.recycler_view, "")
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view) ?: return emptySet()
        // Rows without a certificate_name view, such as the load more row, are skipped; repeated
        // names collapse in the set.
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.certificate_name)?.text?.toString() }.toSet()
    }
}
