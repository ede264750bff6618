package com.gardalix.contracts.detail

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.gardalix.AppTestRunner
import com.gardalix.R
import com.gardalix.TestBackend
import com.gardalix.contracts.home.HomeActivity
import com.gardalix.count
import com.gardalix.find
import com.gardalix.openForm
import com.gardalix.openSection
import com.gardalix.syncs
import com.gardalix.tapAction
import com.gardalix.typeInto
import com.gardalix.views
import com.gardalix.waitUntil
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

@RunWith(AppTestRunner::class)
class RecordGroupArchiveTest {

    private val account = TestBackend.newAccount()
    private val token = TestBackend.token(account)
    private lateinit var form: FormActivity

    @Before
    fun pointAtBackend() = TestBackend.pointAppAtIt()

    /** The Customer section's search lists the company's customer; its Archive (long press) archives it, and the next sync archives it on the server. */
    @Test
    fun customerArchivedFromTheSearchIsArchivedOnTheServer() {
        searchedCustomer().performLongClick()
        waitUntil { count("SELECT count(*) FROM record_group WHERE archive = 1") == 1 }
        syncUntil { archived -> "Lovelace" in archived }
    }

    /** The section's customer, archived on the server since, asks to be restored when its field is edited; Restore unarchives it in the app and, at the next sync, on the server. */
    @Test
    fun archivedCustomerOfTheSectionIsRestored() {
        val id = pickedAndSynced()
        TestBackend.server.call("UpdateRecordGroup", JsonObject().apply { addProperty("id", id); addProperty("archive", true) }, token)
        syncUntil { count("SELECT count(*) FROM record_group WHERE archive = 1") == 1 }
        restoredAs("Byron")
        waitUntil { count("SELECT count(*) FROM record_group WHERE archive = 0") == 1 }
        syncUntil(archived = false) { live -> JsonParser.parseString(live).asJsonArray.any { it.asJsonObject["id"].asInt == id && !it.asJsonObject["archive"].asBoolean } }
    }

    /** The section's customer, archived from the search on this device and restored before the next sync, stays live in the app; the next sync sends the restore and the edit, and succeeds. */
    @Test
    fun customerArchivedOnTheDeviceIsRestored() {
        val id = pickedAndSynced()
        opened(-1L)
        searchedRow().performLongClick()
        waitUntil { count("SELECT count(*) FROM record_group WHERE needToDelete = 1") == 1 }
        restoredAs("Byron")
        waitUntil { count("SELECT count(*) FROM record_group WHERE archive = 0 AND needToDelete = 0") == 1 }
        tapAction(form, DetailTab.HOME)
        syncUntil(archived = false) { live -> JsonParser.parseString(live).asJsonArray.any { it.asJsonObject["id"].asInt == id && !it.asJsonObject["archive"].asBoolean && "Byron" in it.toString() } && settled() }
        assertEquals(setOf(WorkInfo.State.SUCCEEDED), syncs(form).map { it.state }.toSet())
    }

    /** The Customer section's search, closed with Back and opened again, still narrows its list as the user types. */
    @Test
    fun reopenedSearchNarrowsAsTyped() {
        searchedCustomer()
        ShadowDialog.getLatestDialog().onBackPressed()
        find(form.window.decorView) { it.id == R.id.search_field && it.isShown }.performClick()
        waitUntil { ShadowDialog.getLatestDialog().isShowing }
        find(ShadowDialog.getLatestDialog().window!!.decorView) { it.parent is RecyclerView && "Lovelace" in (it as TextView).text }
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.search_input)!!.setText("Byron")
        waitUntil { views(ShadowDialog.getLatestDialog().window!!.decorView).none { it.parent is RecyclerView && "Lovelace" in (it as TextView).text } }
    }

    /** The searched customer picked in the Customer section, the certificate saved and synced: her server id. */
    private fun pickedAndSynced(): Int {
        searchedCustomer().performClick()
        waitUntil { views(form.window.decorView).any { it is EditText && it.text.toString() == "Lovelace" } }
        tapAction(form, DetailTab.HOME)
        syncUntil { TestBackend.server.call("GetCertificates", JsonObject().apply { addProperty("skip", 0); addProperty("take", 100) }, token).getAsJsonArray("data").size() == 1 && settled() }
        Thread.sleep(2000) // the sync asks for changes from the second after its last one
        return TestBackend.server.call("GetRecordGroups", JsonObject().apply { addProperty("skip", 0); addProperty("take", 100) }, token)
            .getAsJsonArray("data").single().asJsonObject.get("id").asInt
    }

    /** The certificate [id] opened as Edit in Certificates opens it (-1: a new one of the form), on its Customer section. */
    private fun opened(id: Long = count("SELECT min(local_id) FROM certificate_table").toLong()) {
        val certificate = Intent(form, FormActivity::class.java).putExtra("certificate_id", id)
            .putExtra("form_id", form.intent.getLongExtra("form_id", 0)).putExtra("next_form_version", form.intent.getIntExtra("next_form_version", 0))
        form = Robolectric.buildActivity(FormActivity::class.java, certificate).setup().get()
        openSection(form, "Customer")
    }

    /** The certificate opened again, the customer's last name edited to [lastName] and Restore tapped in the dialog that asks. */
    private fun restoredAs(lastName: String) {
        opened()
        typeInto(form, "Last name", lastName)
        val restore = { ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.button1)?.takeIf { it.text == "Restore" } }
        waitUntil { restore() != null }
        restore()!!.performClick()
    }

    /** Ada Lovelace, a customer on the server, in the Customer section's search of a new Gas Safety Record: her row. */
    private fun searchedCustomer(): View {
        TestBackend.server.call("CreateRecordGroup", JsonObject().apply {
            addProperty("dataListGroupId", 1)
            add("data", JsonObject().apply { addProperty("first_name", "Ada"); addProperty("last_name", "Lovelace") })
        }, token)
        form = openForm("Gas Safety Record", account)
        openSection(form, "Customer")
        return searchedRow()
    }

    /** Lovelace's row in the Customer section's search. */
    private fun searchedRow(): View {
        find(form.window.decorView) { it.id == R.id.search_field && it.isShown }.performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.rv_records) != null }
        return find(ShadowDialog.getLatestDialog().window!!.decorView) { it.parent is RecyclerView && "Lovelace" in (it as TextView).text }
    }

    private fun settled() = syncs(form).all { it.state.isFinished }

    /** Taps sync on Home (the user back there) and waits until [done] holds for the server's [archived] (or else live) record groups (JSON). */
    private fun syncUntil(archived: Boolean = true, done: (String) -> Boolean) {
        val work = WorkManager.getInstance(form)
        waitUntil { work.getWorkInfosForUniqueWork("main_sync").get().all { it.state.isFinished } }
        Robolectric.buildActivity(HomeActivity::class.java).setup().get().findViewById<View>(R.id.sync_button)!!.performClick()
        waitUntil(Duration.ofSeconds(60)) {
            done(TestBackend.server.call("GetRecordGroups", JsonObject().apply { addProperty("skip", 0); addProperty("take", 100); addProperty("archive", archived) }, token)
                .getAsJsonArray("data").toString())
        }
    }
}
