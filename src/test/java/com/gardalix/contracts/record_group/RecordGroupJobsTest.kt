package com.gardalix.contracts.record_group

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Email
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.CommonDataKinds.StructuredName
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkManager
import com.gardalix.AppTestRunner
import com.gardalix.GardaLixApplication
import com.gardalix.R
import com.gardalix.TestBackend
import com.gardalix.awaitNextActivity
import com.gardalix.contracts.contacts.view.ContactsFragment
import com.gardalix.contracts.custom_elements.FormElementView
import com.gardalix.contracts.home.HomeActivity
import com.gardalix.contracts.login.LoginActivity
import com.gardalix.contracts.pdf.ExistingActivity
import com.gardalix.contracts.record_groups.RecordGroupActivity
import com.gardalix.launchApp
import com.gardalix.logIn
import com.gardalix.online
import com.gardalix.syncs
import com.gardalix.views
import com.gardalix.waitUntil
import com.google.android.libraries.places.widget.Autocomplete
import com.google.gson.JsonObject
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(AppTestRunner::class)
class RecordGroupJobsTest {

    private lateinit var token: String
    private lateinit var home: HomeActivity

    @Before
    fun pointAtBackend() = TestBackend.pointAppAtIt()

    /** Customers lists the company's synced record groups by the UI's body rules, and the search narrows them. */
    @Test
    fun customersListShowsAndSearchesTheSyncedRecordGroups() {
        logInWith { createOnServer(1, "first_name" to "Ada", "last_name" to "Lovelace"); createOnServer(1, "first_name" to "Grace") }
        val customers = openCustomers()
        waitUntil { texts(customers).containsAll(listOf("Ada, Lovelace", "Grace")) }

        customers.findViewById<EditText>(R.id.main_search_ed)!!.apply { requestFocus(); setText("grace") }
        waitUntil { "Grace" in texts(customers) && "Ada, Lovelace" !in texts(customers) }
    }

    /** Add customer opens an empty form; Save stores the record, the list shows it, and the next sync creates it on the server. */
    @Test
    fun addedCustomerIsListedAndSyncedToTheServer() {
        val customers = newCustomerForm()
        field(customers, "first_name")!!.setText("Alan")
        field(customers, "last_name")!!.setText("Turing")
        save(customers)
        waitUntil { "Alan, Turing" in texts(customers) }

        syncFromHome()
        waitUntil(Duration.ofSeconds(60)) { serverRecordGroups().any { it.contains("\"Turing\"") } }
    }

    /**
     * Add address starts a chained creation: a new customer, Next, then its address, where the tick box
     * copies the customer's values; Save ends it, and the next sync creates the address under the customer on the server.
     */
    @Test
    fun addressIsCreatedAfterItsCustomerAndCopiesFromIt() {
        logInWith()
        val addresses = openModule("Addresses")
        waitUntil { addresses.findViewById<TextView>(R.id.btn_add)!!.text == "Add address" }
        addresses.findViewById<View>(R.id.btn_add)!!.performClick()
        waitUntil { field(addresses, "last_name") != null }
        field(addresses, "first_name")!!.setText("Alan")
        field(addresses, "last_name")!!.setText("Turing")
        save(addresses, R.id.control_next_btn)
        waitUntil { field(addresses, "contact_name") != null }
        field(addresses, "post_code")!!.setText("MK3 6EB")
        addresses.findViewById<CheckBox>(R.id.checkbox)!!.performClick()
        waitUntil { field(addresses, "contact_name")!!.text.toString() == "Turing" }
        save(addresses)
        waitUntil { addresses.isFinishing }

        syncFromHome()
        waitUntil(Duration.ofSeconds(60)) { serverRecordGroups().any { "\"contact_name\":\"Turing\"" in it && "\"record_group_id\":null" !in it } }
    }

    /** A new customer's form with its contacts picker opened from the contacts button, over the phone's contacts. */
    private fun openContactsPicker(): Pair<RecordGroupActivity, ContactsFragment> {
        Robolectric.setupContentProvider(PhoneContacts::class.java, ContactsContract.AUTHORITY)
        val customers = newCustomerForm()
        shadowOf(customers).clickMenuItem(1)
        var picker: ContactsFragment? = null
        waitUntil { customers.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<ContactsFragment>().singleOrNull()?.also { picker = it } != null }
        return customers to picker!!
    }

    /** The contacts button of a new customer's form lists the phone's contacts; the picked one fills the name, phone and email, and Save lists it by its name. */
    @Test
    fun pickedContactFillsTheCustomerForm() {
        val (customers, picker) = openContactsPicker()
        waitUntil { "Alan Turing" in texts(picker.dialog!!.window!!.decorView) }
        tap(picker.dialog!!.window!!.decorView, "Alan Turing")
        assertEquals(listOf("Alan", "Turing", "01234 567890", "alan@example.com"),
            listOf("first_name", "last_name", "phone", "customer_email").map { field(customers, it)!!.text.toString() })
        save(customers)
        waitUntil { "Alan, Turing" in texts(customers) }
    }

    /** Search text typed in lower case with a trailing space keeps the matching contact listed at once, before the search's pause. */
    @Test
    fun contactsSearchInLowerCaseListsTheMatchAtOnce() {
        val dialog = openContactsPicker().second.dialog!!.window!!.decorView
        waitUntil { "Alan Turing" in texts(dialog) }
        dialog.findViewById<EditText>(R.id.search_input)!!.setText("alan ")
        assertEquals(1, dialog.findViewById<RecyclerView>(R.id.recycler_contacts)!!.adapter!!.itemCount)
    }

    /** The phone's contacts as the contacts provider gives them: one contact with a name, a phone and an email. */
    class PhoneContacts : ContentProvider() {
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sortOrder: String?) =
            MatrixCursor(projection).apply {
                addRow(arrayOf(1, StructuredName.CONTENT_ITEM_TYPE, 0, "Alan Turing", "Alan", "Turing", null, null, null, null))
                addRow(arrayOf(1, Phone.CONTENT_ITEM_TYPE, 1, "01234 567890", null, null, null, null, null, null))
                addRow(arrayOf(1, Email.CONTENT_ITEM_TYPE, 1, "alan@example.com", null, null, null, null, null, null))
            }
        override fun onCreate() = true
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    /**
     * The form's save rule: with every field empty Save is refused with a message; back leaves the untouched form at
     * once, while a typed name left by the toolbar arrow asks first, and Yes leaves the form; nothing is stored.
     */
    @Test
    fun emptyCustomerIsRefusedAndNotStored() {
        val customers = newCustomerForm()
        save(customers)
        waitUntil { "No Customers yet" in texts(ShadowDialog.getLatestDialog().window!!.decorView) }
        customers.onBackPressed()
        waitUntil { field(customers, "first_name") == null }
        customers.findViewById<View>(R.id.btn_add)!!.performClick()
        waitUntil { field(customers, "first_name") != null }
        field(customers, "first_name")!!.setText("Alan")
        leave("Yes") { shadowOf(customers).clickMenuItem(android.R.id.home) }
        waitUntil { field(customers, "first_name") == null }
        assertEquals(listOf("0"), query("SELECT count(*) FROM record_group"))
    }

    /** The sync's rules: a customer deleted and one archived on the server since the last sync leave the stored live customers. */
    @Test
    fun customersDeletedOrArchivedOnTheServerLeaveTheStore() {
        val ids = mutableListOf<Int>()
        logInWith { listOf("Ada", "Grace", "Edgar").forEach { ids += createOnServer(1, "first_name" to it) } }
        val live = { query("SELECT data FROM record_group WHERE archive = 0 ORDER BY data") }
        waitUntil { live().size == 3 }
        Thread.sleep(2000) // the sync asks for changes from the second after its last one
        TestBackend.server.call("DeleteRecordGroup", JsonObject().apply { addProperty("id", ids[0]) }, token)
        TestBackend.server.call("UpdateRecordGroup", JsonObject().apply { addProperty("id", ids[1]); addProperty("archive", true) }, token)

        syncFromHome()
        waitUntil(Duration.ofSeconds(60)) { live() == listOf("{\"first_name\":\"Edgar\"}") }
    }

    /**
     * The sync's rules: a customer the server created keeps its server id even when an edit in the same sync is refused
     * (its customer was deleted on the server, by a clock a few seconds behind the phone's, so the sync missed it).
     */
    @Test
    fun newCustomerKeepsItsServerIdWhenAnEditInTheSameSyncIsRefused() {
        var ada = 0
        logInWith { ada = createOnServer(1, "first_name" to "Ada", "last_name" to "Byron") }
        val customers = openCustomers()
        val work = WorkManager.getInstance(home)
        waitUntil(Duration.ofSeconds(90)) { work.getWorkInfosForUniqueWork("main_sync").get().all { it.state.isFinished } }
        TestBackend.server.advanceClock(Duration.ofSeconds(-10))
        TestBackend.server.call("DeleteRecordGroup", JsonObject().apply { addProperty("id", ada) }, token)
        TestBackend.server.advanceClock(Duration.ofSeconds(10))
        waitUntil { "Ada, Byron" in texts(customers) }
        tap(customers, "Ada, Byron")
        waitUntil { field(customers, "last_name")?.text?.toString() == "Byron" }
        field(customers, "last_name")!!.setText("Lovelace")
        save(customers)
        waitUntil { customers.findViewById<TextView>(R.id.btn_add)?.let { it.isShown && it.text == "Add customer" } == true }
        customers.findViewById<View>(R.id.btn_add)!!.performClick()
        waitUntil { field(customers, "last_name") != null }
        field(customers, "last_name")!!.setText("Turing")
        save(customers)
        waitUntil { "Turing" in texts(customers) }

        syncFromHome()
        waitUntil(Duration.ofSeconds(60)) { serverRecordGroups().any { "Turing" in it } &&
            syncs(home).all { it.state.isFinished } }
        assertEquals(listOf("0"), query("SELECT count(*) FROM record_group WHERE recordGroupId IS NULL"))
    }

    private fun query(sql: String): List<String> =
        GardaLixApplication.database.openHelper.readableDatabase.query(sql).use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() }

    /** Logs in, opens Customers and taps Add customer: the empty form. */
    private fun newCustomerForm(): RecordGroupActivity {
        logInWith()
        val customers = openCustomers()
        waitUntil { customers.findViewById<TextView>(R.id.btn_add)!!.text == "Add customer" }
        customers.findViewById<View>(R.id.btn_add)!!.performClick()
        waitUntil { field(customers, "last_name") != null }
        return customers
    }

    /**
     * A tapped customer opens its form, filled, with its tabs and no Next; the Addresses tab opens the child
     * list, with only this customer's addresses, where Add makes an address straight under her (the tick box copies
     * from her); the back key with an edit asks first, No keeps it, and the edit is saved and synced.
     */
    @Test
    fun customerOpensFilledWithTabsAndItsEditIsSynced() {
        val (customers, addresses) = openAdasAddresses()
        assertFalse(customers.findViewById<View>(R.id.control_next_btn)!!.isShown)
        addresses.findViewById<View>(R.id.btn_add)!!.performClick()
        waitUntil { field(addresses, "post_code") != null }
        field(addresses, "post_code")!!.setText("SW1Y 4LG")
        addresses.findViewById<CheckBox>(R.id.checkbox)!!.performClick()
        waitUntil { field(addresses, "contact_name")!!.text.toString() == "Byron" }
        save(addresses)
        waitUntil { "SW1Y 4LG" in texts(addresses) }

        field(customers, "last_name")!!.setText("Lovelace")
        leave("No") { customers.onBackPressed() }
        assertEquals("Lovelace", field(customers, "last_name")!!.text.toString())
        save(customers)
        waitUntil { "Ada, Lovelace" in texts(customers) }
        syncFromHome()
        waitUntil(Duration.ofSeconds(60)) { serverRecordGroups().let { all -> all.any { "\"Lovelace\"" in it } && all.any { "\"contact_name\":\"Byron\"" in it && "\"record_group_id\":null" !in it } } }
    }

    /**
     * An address shows its Certificates tab, which opens the certificates of this address; Find address starts
     * the UK place picker, and the picked place fills the mapped fields, saved and synced.
     */
    @Test
    fun pickedPlaceFillsTheAddressAndIsSynced() {
        val addresses = openAdasAddresses().second
        tap(addresses, "12 St James's Square")
        waitUntil { "Find address" in texts(addresses) && "Certificates" in texts(addresses) }
        tap(addresses, "Certificates")
        val certificates = shadowOf(addresses).nextStartedActivity
        assertEquals(ExistingActivity::class.java.name, certificates.component?.className)
        assertEquals(query("SELECT localId FROM record_group WHERE data LIKE '%St James%'"), listOf(certificates.getLongExtra("parent_record_group_id", -1).toString()))
        shadowOf(addresses.packageManager).addResolveInfoForIntent(Intent(Autocomplete.ACTION_AUTOCOMPLETE),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "places"; name = "Picker" } })
        tap(addresses, "Find address")
        val picker = shadowOf(addresses).nextStartedActivityForResult
        assertEquals(listOf("UK", "IM"), picker.intent.getStringArrayListExtra("countries"))
        val place = mapOf("route" to "Downing Street", "postal_town" to "London", "postal_code" to "SW1A 2AA")
            .map { (type, name) -> bundleOf("name" to name, "types" to arrayListOf(type)) }
        shadowOf(addresses).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra(Autocomplete.EXTRA_ADDRESS_COMPONENTS, ArrayList(place)))
        assertEquals(listOf("Downing Street", "London", "SW1A 2AA"), listOf("address_line_1", "town", "post_code").map { field(addresses, it)!!.text.toString() })

        save(addresses)
        waitUntil { "Downing Street" in texts(addresses) }
        syncFromHome()
        waitUntil(Duration.ofSeconds(60)) { serverRecordGroups().any { "SW1A 2AA" in it } }
    }

    /** Logs in with Ada, Grace and an address of each on the server, opens Ada from Customers and her Addresses tab: both screens. */
    private fun openAdasAddresses(): Pair<RecordGroupActivity, RecordGroupActivity> {
        logInWith {
            createOnServer(1, "first_name" to "Ada", "last_name" to "Byron").let { createOnServer(2, "address_line_1" to "12 St James's Square", parent = it) }
            createOnServer(1, "first_name" to "Grace").let { createOnServer(2, "address_line_1" to "1 Navy Row", parent = it) }
        }
        val customers = openCustomers()
        waitUntil { "Ada, Byron" in texts(customers) }
        tap(customers, "Ada, Byron")
        waitUntil { field(customers, "last_name")?.text?.toString() == "Byron" && "Addresses" in texts(customers) }
        tap(customers, "Addresses")
        val addresses = awaitNextActivity(customers, RecordGroupActivity::class.java)
        waitUntil { "12 St James's Square" in texts(addresses) }
        assertFalse("1 Navy Row" in texts(addresses))
        return customers to addresses
    }

    /** Taps Save (or [button]) once the form took the typed values (600 ms after the last key). */
    private fun save(activity: Activity, button: Int = R.id.control_save_btn) {
        Thread.sleep(800)
        activity.findViewById<View>(button)!!.performClick()
    }

    /** Leaves the form with [how] once it took the typed values, and answers the unsaved-changes dialog with [answer]. */
    private fun leave(answer: String, how: () -> Unit) {
        Thread.sleep(800)
        how()
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        assertTrue("Unsaved changes" in texts(dialog))
        tap(dialog, answer)
    }

    /** Taps the clickable row or tile that shows [text]. */
    private fun tap(activity: Activity, text: String) = tap(activity.window.decorView, text)

    private fun tap(root: View, text: String) {
        var view: View = views(root).first { it is TextView && it.isShown && it.text.toString() == text }
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
    }

    /** The record groups of the company as the server holds them (JSON of each). */
    private fun serverRecordGroups(): List<String> =
        TestBackend.server.call("GetRecordGroups", JsonObject().apply { addProperty("skip", 0); addProperty("take", 100) }, token)
            .getAsJsonArray("data").map { it.toString() }

    private fun syncFromHome() {
        val work = WorkManager.getInstance(RuntimeEnvironment.getApplication())
        waitUntil { work.getWorkInfosForUniqueWork("main_sync").get().all { it.state.isFinished } }
        home.findViewById<View>(R.id.sync_button)!!.performClick()
    }

    /** Signs up on the stand-in, runs [before] with its token, logs in through the app and waits for the first sync. */
    private fun logInWith(before: () -> Unit = {}) {
        val (email, password) = TestBackend.newAccount()
        token = TestBackend.server.call("Login", JsonObject().apply {
            addProperty("email", email); addProperty("password", password)
        }, null).getAsJsonObject("data").get("token").asString
        before()
        online()
        val login = launchApp() as LoginActivity
        logIn(login, email, password)
        home = awaitNextActivity(login, HomeActivity::class.java)
        waitUntil(Duration.ofSeconds(90)) { "Customers" in texts(home) }
    }

    private fun createOnServer(group: Int, vararg values: Pair<String, String>, parent: Int? = null): Int =
        TestBackend.server.call("CreateRecordGroup", JsonObject().apply {
            addProperty("dataListGroupId", group)
            parent?.let { addProperty("recordGroupId", it) }
            add("data", JsonObject().apply { values.forEach { (k, v) -> addProperty(k, v) } })
        }, token).getAsJsonObject("data").get("id").asInt

    private fun openCustomers(): RecordGroupActivity = openModule("Customers")

    private fun openModule(name: String): RecordGroupActivity {
        val recycler = home.findViewById<RecyclerView>(R.id.recycler)!!
        (0 until recycler.childCount).map { recycler.getChildAt(it) }.first { name in texts(it) }.performClick()
        return awaitNextActivity(home, RecordGroupActivity::class.java)
    }

    /** The text box of the record group form's field [key], if the form shows it. */
    private fun field(activity: Activity, key: String): EditText? {
        val form = activity.findViewById<ViewGroup>(R.id.fragment_item_elements_container) ?: return null
        return (0 until form.childCount).map { form.getChildAt(it) }
            .firstOrNull { (it as? FormElementView<*>)?.data?.key == key }?.findViewById(R.id.edit_text)
    }

    /** The texts the user sees on [activity], laid out on a phone-sized screen. */
    private fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    private fun texts(root: View): List<String> =
        views(root).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }
}
