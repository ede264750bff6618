/*
 * Opens certificate forms through openForm and checks how their section fields take, show,
 * validate and store values. The private field helper finds each field by its visible label text.
 * It climbs from the label's view to the nearest FormElementView, CheckBox or RadioButton. Values
 * are then checked on screen, in the local certificate_element table through count, or on
 * TestBackend's server after the sync that Home starts.
 */
package com.gardalix.contracts.detail

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.Spinner
import android.widget.TextView
import com.gardalix.AppTestRunner
import com.gardalix.R
import com.gardalix.TestBackend
import com.gardalix.awaitNextActivity
import com.gardalix.contracts.appliance.ApplianceActivity
import com.gardalix.contracts.custom_elements.CustomDropDown
import com.gardalix.contracts.custom_elements.FormElementView
import com.gardalix.contracts.detail.section_fragment.SectionFragment
import com.gardalix.data.remote.dto.form.sections.common.Option
import com.gardalix.data.remote.dto.form.sections.common.elements.FormElement
import com.gardalix.data.remote.dto.form.sections.common.elements.Rules
import com.gardalix.count
import com.gardalix.find
import com.gardalix.openForm
import com.gardalix.openSection
import com.gardalix.pause
import com.gardalix.tapAction
import com.gardalix.tapText
import com.gardalix.typeInto
import com.gardalix.views
import com.gardalix.waitUntil
import com.google.gson.JsonObject
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(AppTestRunner::class)
class SectionFieldsTest {

    /**
     * JUnit builds a new instance for each test, so each test gets its own new account.
     */
    private val account = TestBackend.newAccount()

    @Before
    fun pointAtBackend() = TestBackend.pointAppAtIt()

    /** The appliance of the Appliances section is filled in its own screen, saved into the certificate and synced as a record group. */
    @Test
    fun applianceIsSavedAndReachesTheServer() {
        val form = openForm("Gas Safety Record", account)
        openSection(form, "Appliances")
        tapText(form, "Appliance")
        // Tapping the Appliance entry opens ApplianceActivity, and the test awaits it and fills it
        // in there.
        val appliance = awaitNextActivity(form, ApplianceActivity::class.java)
        typeInto(appliance, "Location", "Loft")
        appliance.findViewById<View>(R.id.save_button)!!.performClick()
        waitUntil { appliance.isFinishing }
        // The finished appliance screen's result code and intent are passed to the form by hand,
        // so that the form can take the appliance in.
        shadowOf(form).receiveResult(appliance.intent, shadowOf(appliance).resultCode, shadowOf(appliance).resultIntent)
        // The saved location showing in the form proves that the result was received.
        find(form.window.decorView) { it.isShown && (it as? TextView)?.text?.toString() == "Loft" }
        tapAction(form, DetailTab.HOME)
        // Tapping Home starts a sync, and the server is polled for up to a minute until one of its
        // record groups holds the location.
        waitUntil(Duration.ofSeconds(60)) {
            "Loft" in TestBackend.server.call("GetRecordGroups", JsonObject(), TestBackend.token(account)).toString()
        }
    }

    /** A date picked, a drop-down, radio and tick box chosen and a text typed (cut at its 20-character limit) are kept in the certificate, which Home stores. */
    @Test
    fun pickedValuesAreStored() {
        val form = openForm("Boiler Service Record", account)
        find(form.window.decorView) { it.id == R.id.date_picker_element }.performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePicker months are zero-based, so month 2 here is stored as 03 in the day/month/year
        // text checked below.
        picker.updateDate(2026, 2, 14)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Index 2 of the Flue type spinner is expected to be stored as open_flue.
        views(field(form, "Flue type")).filterIsInstance<Spinner>().single().setSelection(2)
        (field(form, "No") as RadioButton).performClick()
        (field(form, "Burner cleaned") as CheckBox).performClick()
        // Lets the chosen values settle before the comment is typed.
        pause()
        typeInto(form, "Engineer's comments", "Flue clear, seals renewed")
        tapAction(form, DetailTab.HOME)
        // All five values must be in certificate_element. The typed comment is kept only up to 20
        // characters, "Flue clear, seals re".
        waitUntil { count("SELECT count(*) FROM certificate_element WHERE data IN ('14/03/2026', 'open_flue', 'no', 'true', 'Flue clear, seals re')") == 5 }
    }

    /** A required drop-down left on its "" placeholder fails its check; its options list by sequence order, one without an order last. */
    @Test
    fun dropDownListsOptionsInOrderAndFailsRequiredOnItsPlaceholder() {
        val form = openForm("Boiler Service Record", account)
        val section = form.supportFragmentManager.findFragmentById(R.id.form_container) as SectionFragment
        // A drop-down element built inside the test rather than loaded from a form, whose options
        // carry sequence 3, no sequence, and sequence 1.
        val element = FormElement().apply {
            elementLabel = "Fuel"
            rules = Rules(fieldType = 16, required = true, options = mutableListOf(Option("Oil", 3, "oil"), Option("LPG", null, "lpg"), Option("Gas", 1, "gas")))
        }
        // Created directly from the section's context and the test element, with an empty
        // callback.
        val dropDown = CustomDropDown(section.requireContext(), element, section) {}
        (field(form, "Flue type").parent as ViewGroup).addView(dropDown)
        pause()
        val spinner = views(dropDown).filterIsInstance<Spinner>().single()
        // At first the spinner shows the empty placeholder, so validate() must fail for this
        // required field.
        assertEquals("", spinner.selectedItem)
        assertFalse(dropDown.validate())
        // Reads each row's label from the adapter's drop-down views. Ordered by sequence, Gas (1)
        // comes before Oil (3), and LPG, which has no sequence, comes last.
        val rows = spinner.adapter.run { (0 until count).map { (getDropDownView(it, null, spinner) as TextView).text.toString() } }
        assertEquals(listOf("Gas", "Oil", "LPG"), rows)
    }

    /** A date field showing a picked date and then cleared (as the section clears a field to refill it) shows no date; being required, the section's check then fails. */
    @Test
    fun clearedDateShowsNoDateAndFailsRequired() {
        val form = openForm("Boiler Service Record", account)
        find(form.window.decorView) { it.id == R.id.date_picker_element }.performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).run { updateDate(2026, 2, 14); getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
        pause()
        val date = field(form, "Service date") as FormElementView<*>
        val shown = views(date).single { it.id == R.id.date_picker_element } as TextView
        assertEquals("14/03/2026", shown.text.toString())
        // clearValue must also clear the shown text, not only the stored value.
        date.clearValue()
        assertEquals("", shown.text.toString())
        // Service date is required, so the whole section's check fails once it is empty.
        assertFalse((form.supportFragmentManager.findFragmentById(R.id.form_container) as SectionFragment).validateFields())
    }

    /**
     * Finds the shown TextView whose text equals the label, then walks up its parents to the first
     * FormElementView, CheckBox or RadioButton. A CheckBox or RadioButton labelled by its own text
     * matches itself.
     */
    private fun field(a: Activity, label: String) = generateSequence(find(a.window.decorView) { it.isShown && (it as? TextView)?.text?.toString() == label }) { it.parent as? View }
        .first { it is FormElementView<*> || it is CheckBox || it is RadioButton }
}
