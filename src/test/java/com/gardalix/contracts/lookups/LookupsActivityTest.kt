package com.gardalix.contracts.lookups

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.gardalix.AppTestRunner
import com.gardalix.R
import com.gardalix.TestBackend
import com.gardalix.contracts.home.HomeActivity
import com.gardalix.count
import com.gardalix.data.remote.dto.records_lookups.RecordLookup
import com.gardalix.find
import com.gardalix.logInAndSync
import com.gardalix.pause
import com.gardalix.tapText
import com.gardalix.views
import com.gardalix.waitUntil
import com.google.gson.JsonObject
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.LookupSelection

/** The lookup picker as a lookup element opens it (AppNavigator.openLookups), after login and the full sync. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "h2000dp")
class LookupsActivityTest {

    private val account = TestBackend.newAccount()

    @Before
    fun pointAtBackend() = TestBackend.pointAppAtIt()

    /** The picker for data list 1 ("Appliance type"), as AppNavigator.openLookups starts it. */
    private fun openLookups(home: HomeActivity, choice: LookupSelection.ChoiceType): LookupsActivity {
        val intent = Intent(home, LookupsActivity::class.java)
            .putExtra("data_list_default_system_id", 1L)
            .putExtra("lookups_name", "Appliance type")
            .putExtra("choice_type", choice.ordinal)
        return Robolectric.buildActivity(LookupsActivity::class.java, intent).setup().get()
    }

    private fun chosen(lookups: LookupsActivity) =
        shadowOf(lookups).resultIntent.getParcelableArrayListExtra<RecordLookup>("lookups")!!.map { it.title }

    /** Synced lookups are listed, and the ones ticked are handed back on Save. */
    @Test
    fun chosenSyncedLookupsAreReturnedOnSave() {
        val lookups = openLookups(logInAndSync(account), LookupSelection.ChoiceType.MULTI_SELECTION)
        tapText(lookups, "Cooker")
        tapText(lookups, "Boiler")
        shadowOf(lookups).clickMenuItem(R.id.save)

        assertEquals(setOf("Cooker", "Boiler"), chosen(lookups).toSet())
    }

    /** Types [title] into the picker's search and adds it as the company's own lookup. */
    private fun add(lookups: LookupsActivity, title: String) {
        pause()
        lookups.findViewById<EditText>(R.id.search_input)!!.setText(title)
        pause()
        lookups.findViewById<View>(R.id.add_button)!!.performClick()
    }

    /**
     * A value not in the list is added as the company's own lookup, chosen, and reaches the server with the next sync;
     * one added and deleted before any sync goes from the device and from the picked values, and the sync goes on.
     */
    @Test
    fun addedLookupIsChosenAndReachesTheServer() {
        val home = logInAndSync(account)
        val lookups = openLookups(home, LookupSelection.ChoiceType.SINGLE_SELECTION)
        add(lookups, "Heat pump")
        waitUntil { shadowOf(lookups).resultIntent != null }
        assertEquals(listOf("Heat pump"), chosen(lookups))

        val picker = openLookups(home, LookupSelection.ChoiceType.MULTI_SELECTION)
        add(picker, "Mistyped modle")
        tapText(picker, "Cooker")
        find(picker.window.decorView) { (it as? TextView)?.text?.toString() == "Mistyped modle" }.performLongClick()
        waitUntil { views(picker.window.decorView).none { (it as? TextView)?.text?.toString() == "Mistyped modle" } }
        shadowOf(picker).clickMenuItem(R.id.save)
        assertEquals(listOf("Cooker"), chosen(picker))

        // Home's sync button after the first sync: a full sync in the background chain.
        home.findViewById<View>(R.id.sync_button)!!.performClick()
        val work = WorkManager.getInstance(home)
        waitUntil(Duration.ofSeconds(90)) { work.getWorkInfosForUniqueWork("background_manager").get().singleOrNull()?.state?.isFinished == true }
        assertEquals(WorkInfo.State.SUCCEEDED, work.getWorkInfosForUniqueWork("background_manager").get().single().state)
        val custom = TestBackend.server.call("GetRecordLookupsCustom", JsonObject(), TestBackend.token(account)).toString()
        assertTrue(custom.contains("Heat pump"))
        assertFalse(custom.contains("Mistyped modle"))
        assertEquals(0, count("SELECT count(*) FROM record_lookup WHERE title = 'Mistyped modle'"))
    }
}
