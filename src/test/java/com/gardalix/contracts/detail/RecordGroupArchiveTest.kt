package com.gardalix.contracts.detail

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkManager
import com.gardalix.AppTestRunner
import com.gardalix.R
import com.gardalix.TestBackend
import com.gardalix.contracts.home.HomeActivity
import com.gardalix.count
import com.gardalix.find
import com.gardalix.openForm
import com.gardalix.openSection
import com.gardalix.waitUntil
import com.google.gson.JsonObject
import java.time.Duration
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

@RunWith(AppTestRunner::class)
class RecordGroupArchiveTest {

    @Before
    fun pointAtBackend() = TestBackend.pointAppAtIt()

    /** J39: the Customer section's search lists the company's customer; its Archive (long press) archives it, and the next sync archives it on the server. */
    @Test
    fun customerArchivedFromTheSearchIsArchivedOnTheServer() {
        val account = TestBackend.newAccount()
        val token = TestBackend.token(account)
        TestBackend.server.call("CreateRecordGroup", JsonObject().apply {
            addProperty("dataListGroupId", 1)
            add("data", JsonObject().apply { addProperty("first_name", "Ada"); addProperty("last_name", "Lovelace") })
        }, token)
        val form = openForm("Gas Safety Record", account)
        openSection(form, "Customer")
        find(form.window.decorView) { it.id == R.id.search_field && it.isShown }.performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.rv_records) != null }
        find(ShadowDialog.getLatestDialog().window!!.decorView) { it.parent is RecyclerView && "Lovelace" in (it as TextView).text }.performLongClick()
        waitUntil { count("SELECT count(*) FROM record_group WHERE archive = 1") == 1 }

        form.finish()
        val work = WorkManager.getInstance(form)
        waitUntil { work.getWorkInfosForUniqueWork("main_sync").get().all { it.state.isFinished } }
        Robolectric.buildActivity(HomeActivity::class.java).setup().get().findViewById<View>(R.id.sync_button)!!.performClick()
        waitUntil(Duration.ofSeconds(60)) {
            TestBackend.server.call("GetRecordGroups", JsonObject().apply { addProperty("skip", 0); addProperty("take", 100); addProperty("archive", true) }, token)
                .getAsJsonArray("data").any { "Lovelace" in it.toString() }
        }
    }
}
