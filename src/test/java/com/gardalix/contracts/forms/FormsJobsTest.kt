package com.gardalix.contracts.forms

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gardalix.AppTestRunner
import com.gardalix.GardaLixApplication
import com.gardalix.R
import com.gardalix.TestBackend
import com.gardalix.awaitNextActivity
import com.gardalix.logInAndSync
import com.gardalix.contracts.detail.FormActivity
import com.gardalix.waitUntil
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class FormsJobsTest {

    @Before
    fun pointAtBackend() = TestBackend.pointAppAtIt()

    /** J17: after the full sync, "New certificate" lists the server's form categories with their forms. */
    @Test
    fun catalogueListsTheSyncedCategoriesAndForms() {
        val forms = openFormsScreen()
        waitUntil { texts(forms).containsAll(listOf("Gas certificates", "Invoices and quotes", "Gas Safety Record", "Service Invoice")) }
    }

    /** J18: hiding a form takes it off the list; the eye toggle shows it among the hidden ones. */
    @Test
    fun hiddenFormMovesToTheHiddenList() {
        val forms = openFormsScreen()
        waitUntil { "Service Invoice" in texts(forms) }
        row(forms, "Service Invoice").findViewById<View>(R.id.main_hide_btn)!!.performClick()
        waitUntil { "Service Invoice" !in texts(forms) && "Gas Safety Record" in texts(forms) }
        forms.findViewById<View>(R.id.visibility_toggle)!!.performClick()
        waitUntil { "Service Invoice" in texts(forms) && "Gas Safety Record" !in texts(forms) }
    }

    /** J19, J21: tapping a form not installed yet downloads it (sections, blank PDF, e-mail template), then opens it as a new certificate. */
    @Test
    fun tappedFormDownloadsAndStartsANewCertificate() {
        val form = openForm("Gas Safety Record")
        assertEquals(listOf(5, 1), listOf("section WHERE form_id = 1", "email_template WHERE form_id = 1").map { count("SELECT count(*) FROM $it") })
        val blank = GardaLixApplication.database.openHelper.readableDatabase.query("SELECT blankPath FROM form WHERE form_id = 1").use { it.moveToFirst(); it.getString(0) }
        assertEquals("%PDF", File(blank).readBytes().copyOf(4).decodeToString())
        assertTrue(all(form.window.decorView).mapNotNull { (it as? TextView)?.text?.toString() }.containsAll(listOf("Job details", "Customer", "Appliances")))
    }

    /** Opens the forms screen and taps the form [name], waits for its download and its new certificate. */
    private fun openForm(name: String): FormActivity {
        val forms = openFormsScreen()
        waitUntil { name in texts(forms) }
        click(textView(forms, name)!!)
        waitUntil(Duration.ofSeconds(60)) { count("SELECT count(*) FROM form WHERE is_downloaded = 1") == 1 }
        val form = awaitNextActivity(forms, FormActivity::class.java)
        waitUntil { count("SELECT count(*) FROM certificate_table") == 1 }
        return form
    }

    private fun row(a: Activity, name: String) = generateSequence(textView(a, name)) { it.parent as? View }.first { it.id == R.id.form_parent }

    private fun count(sql: String): Int =
        GardaLixApplication.database.openHelper.readableDatabase.query(sql).use { it.moveToFirst(); it.getInt(0) }

    /** Logs in, lets Home's full sync fetch the catalogue, then taps "New certificate". */
    private fun openFormsScreen(): FormsScreenActivity {
        val home = logInAndSync()
        waitUntil { textView(home, "New certificate") != null }
        click(textView(home, "New certificate")!!)
        return awaitNextActivity(home, FormsScreenActivity::class.java)
    }

    private fun click(v: View) {
        var view: View? = v
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
    }

    /** The views under [v], each list laid out in full first, as a tall screen would show it. */
    private fun all(v: View): List<View> {
        if (v is RecyclerView) { v.measure(0, 0); v.layout(0, 0, 1000, 4000) }
        return listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
    }
    private fun texts(a: Activity) = all(a.window.decorView).filter { it.isShown }.mapNotNull { (it as? TextView)?.text?.toString() }
    private fun textView(a: Activity, text: String) = all(a.window.decorView).firstOrNull { it.isShown && (it as? TextView)?.text?.toString() == text }
}
