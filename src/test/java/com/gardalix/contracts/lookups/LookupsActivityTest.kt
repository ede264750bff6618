package com.gardalix.contracts.lookups

import android.content.Intent
import android.view.View
import android.widget.EditText
import com.gardalix.AppTestRunner
import com.gardalix.R
import com.gardalix.TestBackend
import com.gardalix.contracts.home.HomeActivity
import com.gardalix.data.remote.dto.records_lookups.RecordLookup
import com.gardalix.logInAndSync
import com.gardalix.pause
import com.gardalix.tapText
import com.gardalix.waitUntil
import com.google.gson.JsonObject
import java.time.Duration
import org.junit.Assert.assertEquals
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

    /** J41: synced lookups are listed, and the ones ticked are handed back on Save. */
    @Test
    fun chosenSyncedLookupsAreReturnedOnSave() {
        val lookups = openLookups(logInAndSync(account), LookupSelection.ChoiceType.MULTI_SELECTION)
        tapText(lookups, "Cooker")
        tapText(lookups, "Boiler")
        shadowOf(lookups).clickMenuItem(R.id.save)

        assertEquals(setOf("Cooker", "Boiler"), chosen(lookups).toSet())
    }

    /** J41: a value not in the list is added as the company's own lookup, chosen, and reaches the server with the next sync. */
    @Test
    fun addedLookupIsChosenAndReachesTheServer() {
        val home = logInAndSync(account)
        val lookups = openLookups(home, LookupSelection.ChoiceType.SINGLE_SELECTION)
        pause()
        lookups.findViewById<EditText>(R.id.search_input)!!.setText("Heat pump")
        pause()
        lookups.findViewById<View>(R.id.add_button)!!.performClick()
        waitUntil { shadowOf(lookups).resultIntent != null }
        assertEquals(listOf("Heat pump"), chosen(lookups))

        home.findViewById<View>(R.id.sync_button)!!.performClick()
        val token = TestBackend.server.call("Login", JsonObject().apply {
            addProperty("email", account.first)
            addProperty("password", account.second)
        }, null).getAsJsonObject("data").get("token").asString
        waitUntil(Duration.ofSeconds(60)) { TestBackend.server.call("GetRecordLookupsCustom", JsonObject(), token).toString().contains("Heat pump") }
    }
}
