package com.gardalix.contracts.settings

import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import com.gardalix.AppTestRunner
import com.gardalix.R
import com.gardalix.TestBackend
import com.gardalix.awaitNextActivity
import com.gardalix.awaitNextIntent
import com.gardalix.contracts.home.HomeActivity
import com.gardalix.contracts.login.LoginActivity
import com.gardalix.find
import com.gardalix.launchApp
import com.gardalix.logInAndSync
import com.gardalix.passPhotoEditor
import com.gardalix.returnPickedPhoto
import com.gardalix.pause
import com.gardalix.tapText
import com.gardalix.views
import com.gardalix.waitUntil
import com.google.gson.JsonObject
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** Company and app settings from Home's settings rows, after login and the full sync, against the stand-in backend. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "h2000dp")
class SettingsActivityTest {

    private val account = TestBackend.newAccount()

    @Before
    fun pointAtBackend() = TestBackend.pointAppAtIt()

    /** The access token the server gives for the account's email and [password], if it takes them. */
    private fun token(password: String) = TestBackend.server.call("Login", JsonObject().apply {
        addProperty("email", account.first)
        addProperty("password", password)
    }, null).getAsJsonObject("data")?.get("token")?.asString

    private fun server(op: String): JsonObject = TestBackend.server.call(op, null, token(account.second))

    private fun openSettings(home: HomeActivity, row: String): SettingsActivity {
        tapText(home, row)
        return awaitNextActivity(home, SettingsActivity::class.java)
    }

    /** The text box of the element labelled [label] (an element describes itself by its label). */
    private fun field(settings: SettingsActivity, label: String): EditText {
        return find(settings.window.decorView) { it is EditText && it.contentDescription == label } as EditText }

    /** Looks at the screen for [label] and types [text] there, pausing before and after as the user does (an element stores its text after a pause). */
    private fun type(settings: SettingsActivity, label: String, text: String) {
        pause()
        field(settings, label).setText(text)
        pause()
    }

    /** The OK button of the OK/Cancel dialog showing, if one is. */
    private fun okButton(): View? = ShadowDialog.getShownDialogs().firstNotNullOfOrNull { it.takeIf { it.isShowing }?.findViewById(R.id.dialog_ok_ok_btn) }

    private fun save(settings: SettingsActivity) = find(settings.window.decorView) { it.id == R.id.save_button }.performClick()

    /** A company field saved in Company settings and a user field saved in My settings reach the server with the next sync. */
    @Test
    fun savedCompanyAndUserSettingsReachTheServerAtTheNextSync() {
        val home = logInAndSync(account)
        val settings = openSettings(home, "Company settings")
        type(settings, "Company name", "Flame Right Ltd")
        save(settings)
        waitUntil { settings.isFinishing }

        val mine = openSettings(home, "My settings")
        type(mine, "Gas registration number", "GR-60412")
        save(mine)
        waitUntil { mine.isFinishing }

        home.findViewById<View>(R.id.sync_button)!!.performClick()
        waitUntil(Duration.ofSeconds(60)) { server("GetCompany").toString().contains("Flame Right Ltd") }
        waitUntil(Duration.ofSeconds(60)) { server("GetUser").toString().contains("GR-60412") }
    }

    /** Company settings turned (recreated) show their fields again, and a name typed after the turn is saved. */
    @Test
    fun turnedCompanySettingsStillSave() {
        val home = logInAndSync(account)
        tapText(home, "Company settings")
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, awaitNextIntent(home)).setup().recreate().get()
        type(settings, "Company name", "Flame Right Ltd")
        save(settings)
        waitUntil { settings.isFinishing }
    }

    /** The new password, confirmed, becomes the account's password on the server. */
    @Test
    fun changedPasswordLogsInOnTheServer() {
        val settings = openSettings(logInAndSync(account), "My settings")
        type(settings, "Current password", account.second)
        type(settings, "New password", "Newer-pass-42")
        type(settings, "Confirm new password", "Newer-pass-42")
        save(settings)
        waitUntil { okButton() != null }
        okButton()!!.performClick()

        waitUntil { token("Newer-pass-42") != null }
    }

    /** A current password that isn't the account's is refused on the screen: nothing to confirm, the server keeps the old one. */
    @Test
    fun wrongCurrentPasswordIsRefused() {
        val settings = openSettings(logInAndSync(account), "My settings")
        type(settings, "Current password", "not-the-password")
        type(settings, "New password", "Newer-pass-42")
        type(settings, "Confirm new password", "Newer-pass-42")
        save(settings)
        pause()

        assertNull(okButton())
        assertNull(token("Newer-pass-42"))
    }

    /** Back closes unchanged settings at once, and asks before dropping a change. */
    @Test
    fun backAsksBeforeDroppingAChange() {
        val home = logInAndSync(account)
        val unchanged = openSettings(home, "Company settings")
        pause()
        unchanged.onBackPressed()
        waitUntil { unchanged.isFinishing }

        val changed = openSettings(home, "Company settings")
        type(changed, "Phone", "01234 567890")
        changed.onBackPressed()
        waitUntil { okButton() != null }
        assertTrue(!changed.isFinishing)
        okButton()!!.performClick()
        waitUntil { changed.isFinishing }
    }

    /** Log out from My settings returns to login, and the next start asks for login again. */
    @Test
    fun logOutReturnsToLoginAndTheNextStartAsksForLoginAgain() {
        val settings = openSettings(logInAndSync(account), "My settings")
        shadowOf(settings).clickMenuItem(R.id.logOut)
        awaitNextActivity(settings, LoginActivity::class.java)

        assertTrue(launchApp() is LoginActivity)
    }

    /** A logo picked from the gallery passes the photo editor, shows, is saved with the company and reaches the server's company at the next sync. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun pickedLogoReachesTheServerAtTheNextSync() {
        val home = logInAndSync(account)
        val settings = openSettings(home, "Company settings")
        find(settings.window.decorView) { it.contentDescription == "select_photo_Logo" }.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.action_gallery_container)!!.performClick()
        val pick = shadowOf(settings).nextStartedActivity
        assertEquals(Intent.ACTION_PICK, pick.action)
        returnPickedPhoto(settings, pick)
        passPhotoEditor(settings) {}
        waitUntil { (find(settings.window.decorView) { it.contentDescription == "Logo" && it.isShown } as ImageView).drawable != null }
        save(settings)
        waitUntil { settings.isFinishing }

        home.findViewById<View>(R.id.sync_button)!!.performClick()
        var logo: String? = null
        waitUntil(Duration.ofSeconds(60)) { logo = server("GetCompany").getAsJsonObject("data").getAsJsonObject("properties").get("company_logo")?.takeIf { it.isJsonPrimitive }?.asString; logo != null }
        assertEquals(listOf(0xFF, 0xD8), TestBackend.server.uploadedFile(logo)!!.take(2).map { it.toInt() and 0xFF })
        val again = openSettings(home, "Company settings")
        waitUntil { (find(again.window.decorView) { it.contentDescription == "Logo" && it.isShown } as ImageView).drawable != null }
    }

    /** A signature drawn on the pad is saved and shown in the field. */
    @Test
    fun drawnSignatureIsSavedAndShownInTheField() {
        val settings = openSettings(logInAndSync(account), "My settings")
        var view: View? = find(settings.window.decorView) { it.contentDescription == "Signature" }
        while (!view!!.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        val isPad = { v: View -> v.javaClass.simpleName == "SignaturePad" }
        waitUntil { ShadowDialog.getShownDialogs().any { it.isShowing && views(it.window!!.decorView).any(isPad) } }
        val dialog = ShadowDialog.getShownDialogs().last { it.isShowing && views(it.window!!.decorView).any(isPad) } as AlertDialog
        val pad = views(dialog.window!!.decorView).first(isPad)
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 80f, MotionEvent.ACTION_UP to 150f)) {
            pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 40f, 0))
        }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        find(settings.window.decorView) { it is ImageView && it.contentDescription == "Signature" && it.isShown }
    }
}
