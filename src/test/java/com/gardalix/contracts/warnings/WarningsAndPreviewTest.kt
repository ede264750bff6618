package com.gardalix.contracts.warnings

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.gardalix.AppTestRunner
import com.gardalix.R
import com.gardalix.TestBackend
import com.gardalix.awaitNextActivity
import com.gardalix.contracts.detail.DetailTab
import com.gardalix.contracts.detail.FormActivity
import com.gardalix.contracts.forms.FormsScreenActivity
import com.gardalix.contracts.home.HomeActivity
import com.gardalix.contracts.pdf.ExistingActivity
import com.gardalix.count
import com.gardalix.find
import com.gardalix.logInAndSync
import com.gardalix.openForm
import com.gardalix.tapAction
import com.gardalix.tapText
import com.gardalix.typeInto
import com.gardalix.views
import com.gardalix.waitUntil
import com.itextpdf.text.pdf.PdfReader
import com.itextpdf.text.pdf.parser.PdfTextExtractor
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.PdfViewer

@RunWith(AppTestRunner::class)
class WarningsAndPreviewTest {

    private val account = TestBackend.newAccount()

    @Before
    fun pointAtBackend() = TestBackend.pointAppAtIt()

    /** Required fields left empty come back from the sync as warnings; Home's badge opens the sheet, a warning the certificate at its section and field. */
    @Test
    fun syncWarningOpensTheCertificateAtItsField() {
        val form = openForm("Gas Safety Record", account)
        typeInto(form, "Record number", "17")
        tapAction(form, DetailTab.HOME)
        val home = awaitNextActivity(form, HomeActivity::class.java)
        waitUntil(Duration.ofSeconds(60)) { home.findViewById<View>(R.id.badge)!!.isShown }
        home.findViewById<View>(R.id.badge)!!.performClick()
        val sheet = { home.supportFragmentManager.findFragmentByTag("WarningBottomSheet") as? DialogFragment }
        waitUntil { sheet()?.dialog?.isShowing == true }
        val row = find(sheet()!!.dialog!!.window!!.decorView) { (it as? TextView)?.text?.toString() == "Last name: Required" }
        generateSequence(row) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        val opened = awaitNextActivity(home, FormActivity::class.java)
        assertEquals(listOf(102L, 1013L), listOf("form_section_id", "form_section_element_id").map { opened.intent.getLongExtra(it, -1) })
        // The field is checked where it opens, in its own section: its "required" note pops up.
        waitUntil { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.isShowing == true }
        assertEquals("Customer", opened.supportActionBar!!.subtitle)
    }

    /** "Preview" on an installed form's row shows its blank PDF: its name and its sections. */
    @Test
    fun previewOfAnInstalledFormShowsItsPdf() {
        val home = logInAndSync(account)
        tapText(home, "New certificate")
        val forms = awaitNextActivity(home, FormsScreenActivity::class.java)
        tapText(forms, "Gas Safety Record")
        waitUntil(Duration.ofSeconds(60)) { count("SELECT count(*) FROM form WHERE is_downloaded = 1") == 1 }
        awaitNextActivity(forms, FormActivity::class.java)
        val row = generateSequence(find(forms.window.decorView) { it.isShown && (it as? TextView)?.text?.toString() == "Gas Safety Record" }) { it.parent as? View }.first { it.id == R.id.form_parent }
        row.findViewById<View>(R.id.tv_preview)!!.performClick()
        val preview = awaitNextActivity(forms, ExistingActivity::class.java)
        waitUntil { views(preview.window.decorView).any { (it as? PdfViewer)?.loadedFile != null } }
        val pdf = views(preview.window.decorView).firstNotNullOf { (it as? PdfViewer)?.loadedFile }
        assertEquals("%PDF", pdf.readBytes().copyOf(4).decodeToString())
        val page = PdfTextExtractor.getTextFromPage(PdfReader(pdf.path), 1)
        assertTrue("Gas Safety Record" in page)
        assertTrue("Job details" in page)
    }
}
