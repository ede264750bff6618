/*
 * Drives the splash, login, Google sign-in, sign-up and reset-password screens end to end against
 * TestBackend. The tests call TestBackend's server directly to create accounts, switch users and
 * companies off, and read uploads and sent mail. Each test launches the app, taps views, and then
 * waits for the next activity or alert. Outcomes are read from the screen, from the server's
 * records, or from the queue of activities a screen has started. The waitUntil, pause and
 * awaitNextActivity helpers keep each step behind the app's asynchronous work.
 */
package com.gardalix.contracts.account

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.util.Base64
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.gardalix.AppTestRunner
import com.gardalix.R
import com.gardalix.TestBackend
import com.gardalix.awaitNextActivity
import com.gardalix.awaitNextIntent
import com.gardalix.contracts.home.HomeActivity
import com.gardalix.contracts.login.LoginActivity
import com.gardalix.contracts.reset_password.ResetPasswordActivity
import com.gardalix.contracts.reset_password.ResetPasswordFragment
import com.gardalix.contracts.sign_up.SignupActivity
import com.gardalix.launchApp
import com.gardalix.logIn
import com.gardalix.pause
import com.gardalix.waitUntil
import com.google.android.gms.auth.api.signin.GoogleSignIn
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The start-up and account jobs, from the app's splash against the stand-in backend. */
@RunWith(AppTestRunner::class)
class AccountJobsTest {

    /**
     * Runs before every test, so the accounts each test creates on TestBackend are the ones the
     * app signs into.
     */
    @Before
    fun pointAtBackend() = TestBackend.pointAppAtIt()

    /**
     * Sets an EditText found by id, and the !! makes a missing view fail the test at once.
     */
    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id)!!.setText(text)

    /** The text of the alert the screen shows, waited for. */
    private fun shownDialogText(): String {
        // Waits until the newest dialog is showing and holds an alert_info_txt view, so a dialog
        // that is still being built is not read.
        waitUntil { ShadowDialog.getLatestDialog()?.run { isShowing && findViewById<TextView>(R.id.alert_info_txt) != null } == true }
        return ShadowDialog.getLatestDialog()!!.findViewById<TextView>(R.id.alert_info_txt)!!.text.toString()
    }

    @Test
    fun splashOpensLoginWhenLoggedOutAndHomeWhenLoggedIn() {
        val (email, password) = TestBackend.newAccount()
        val login = launchApp() as LoginActivity
        logIn(login, email, password)
        awaitNextActivity(login, HomeActivity::class.java)

        // A second launch, with the session from the login above still held, must land straight on
        // Home.
        assertTrue(launchApp() is HomeActivity)
    }

    @Test
    fun googleSignInWithAnAccountOpensHome() {
        val (email, _) = TestBackend.newAccount()
        val login = launchApp() as LoginActivity
        login.findViewById<View>(R.id.google_sign_in_button)!!.performClick()
        val picker = shadowOf(login).nextStartedActivity

        // Builds a token of three dot-joined parts, laid out like a JWT. The middle part is the
        // e-mail claim as JSON in URL-safe, unpadded Base64, and the outer parts are fixed text.
        val payload = Base64.encodeToString("{\"email\":\"$email\"}".toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
        // Hands the login screen an OK result for the picker intent it started, as if the Google
        // picker had returned.
        shadowOf(login).receiveResult(picker, Activity.RESULT_OK,
            Intent().putExtra(GoogleSignIn.EXTRA_ID_TOKEN, "h.$payload.s").putExtra(GoogleSignIn.EXTRA_EMAIL, email))

        awaitNextActivity(login, HomeActivity::class.java)
    }

    /** A ticked Remember me fills the next Login with the e-mail and password; an unticked one leaves it empty. */
    @Test
    fun rememberedCredentialsFillTheLoginScreenAgain() {
        val (email, password) = TestBackend.newAccount()
        val login = launchApp() as LoginActivity
        login.findViewById<CheckBox>(R.id.remember_me_check_box)!!.isChecked = true
        logIn(login, email, password)
        awaitNextActivity(login, HomeActivity::class.java)

        val again = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // The remembered values are filled in asynchronously, so the password box is polled until
        // it holds text before either box is compared.
        waitUntil { again.findViewById<EditText>(R.id.login_password_ed)!!.text.isNotEmpty() }
        assertEquals(email, again.findViewById<EditText>(R.id.login_email_ed)!!.text.toString())
        assertEquals(password, again.findViewById<EditText>(R.id.login_password_ed)!!.text.toString())
        // Unticking the box before this second login is what must leave the third Login screen
        // empty.
        again.findViewById<CheckBox>(R.id.remember_me_check_box)!!.isChecked = false
        logIn(again, email, password)
        awaitNextActivity(again, HomeActivity::class.java)

        val third = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // There is no text to wait for when the boxes should stay empty, so a fixed pause gives
        // any fill the chance to happen first.
        pause()
        assertEquals("", third.findViewById<EditText>(R.id.login_email_ed)!!.text.toString())
        assertEquals("", third.findViewById<EditText>(R.id.login_password_ed)!!.text.toString())
    }

    @Test
    fun twentyTapsOnTheVersionSendTheDatabase() {
        val (email, password) = TestBackend.newAccount()
        val login = launchApp() as LoginActivity
        logIn(login, email, password)
        awaitNextActivity(login, HomeActivity::class.java)
        // Uploads already on the server are counted first, so the wait below reacts only to the
        // upload these taps cause.
        val before = TestBackend.server.databaseUploads().size

        val again = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // Twenty taps on the version label bring up a confirmation dialog, and its Yes button
        // starts the upload.
        repeat(20) { again.findViewById<View>(R.id.version_view)!!.performClick() }
        ShadowDialog.getLatestDialog()!!.findViewById<View>(R.id.dialog_yes_btn)!!.performClick()

        waitUntil { TestBackend.server.databaseUploads().size > before }
        val upload = TestBackend.server.databaseUploads().last()
        // The upload carries form fields named "project" and "user_email" along with non-empty
        // file bytes.
        assertEquals("field_rocket", upload.fields["project"])
        assertEquals(email, upload.fields["user_email"])
        assertTrue(upload.bytes.isNotEmpty())
    }

    @Test
    fun signUpWithEmailOpensHome() {
        val login = launchApp() as LoginActivity
        login.findViewById<View>(R.id.signup_button)!!.performClick()
        val signup = awaitNextActivity(login, SignupActivity::class.java)
        // System.nanoTime gives a new address on each run, so sign-up never meets an account that
        // already exists.
        val email = "new.${System.nanoTime()}@example.com"
        signup.type(R.id.email_address_ed, email)
        signup.type(R.id.password_ed, "long-enough-1")
        signup.type(R.id.confirm_password_ed, "long-enough-1")
        signup.findViewById<View>(R.id.registration_register_btn)!!.performClick()

        awaitNextActivity(signup, HomeActivity::class.java)
    }

    @Test
    fun resetPasswordMailsTheAccountAndSaysSo() {
        val (email, _) = TestBackend.newAccount()
        val login = launchApp() as LoginActivity
        login.findViewById<View>(R.id.reset_password_button)!!.performClick()
        val reset = awaitNextActivity(login, ResetPasswordActivity::class.java)
        reset.type(R.id.login_email_ed, email)
        reset.findViewById<View>(R.id.send_button)!!.performClick()

        // The mail, found by its recipient in the server's outbox, and the showing dialog are both
        // awaited, and neither is assumed to come first.
        waitUntil { TestBackend.server.outbox().any { email in it.to } }
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
    }

    /** The reset screen turned (recreated) holds its one form still, and Back from it leaves the screen. */
    @Test
    fun recreatedResetPasswordScreenHasOneFormAndBackLeavesIt() {
        val login = launchApp() as LoginActivity
        login.findViewById<View>(R.id.reset_password_button)!!.performClick()
        // Builds the activity from the intent that login started, then recreates it once, as a
        // configuration change would.
        val reset = Robolectric.buildActivity(ResetPasswordActivity::class.java, awaitNextIntent(login)).setup().recreate().get()
        // Recreation must reuse the existing form fragment rather than add a second one.
        assertEquals(1, reset.supportFragmentManager.fragments.filterIsInstance<ResetPasswordFragment>().size)
        reset.onBackPressed()
        assertTrue(reset.isFinishing)
    }

    @Test
    fun wrongPasswordShowsTheErrorAndStaysOnLogin() {
        val (email, _) = TestBackend.newAccount()
        val login = launchApp() as LoginActivity
        logIn(login, email, "not-the-password")

        assertEquals("Wrong email or password", shownDialogText())
        // No activity was queued, so the failed login did not leave the screen.
        assertNull(shadowOf(login).nextStartedActivity)
    }

    @Test
    fun offlineLoginFallsBackToTheStoredCombination() {
        val (email, password) = TestBackend.newAccount()
        val login = launchApp() as LoginActivity
        logIn(login, email, password)
        awaitNextActivity(login, HomeActivity::class.java)

        val connectivity = login.getSystemService(ConnectivityManager::class.java)
        // A null active network makes the device appear offline to code that asks
        // ConnectivityManager.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val again = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        logIn(again, email, "not-the-password")
        // With no network, the wrong password gets the connection alert rather than the
        // credentials error.
        assertEquals(login.getString(R.string.login_screen_alert_check_check_connection), shownDialogText())
        // Lets a second of delayed main-looper work run, so that the failed attempt settles before
        // the right password is tried.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        logIn(again, email, password)
        awaitNextActivity(again, HomeActivity::class.java)
    }

    @Test
    fun deactivatedUserOrCompanyGetsTheServerAlertAtLogin() {
        val (email, password) = TestBackend.newAccount()
        val login = launchApp() as LoginActivity
        // The user is switched off on the server after launch, so the check can only happen at
        // login.
        TestBackend.server.setUserActive(email, false)
        logIn(login, email, password)
        assertEquals("This user account has been deactivated. Please contact your company administrator.", shownDialogText())

        TestBackend.server.setUserActive(email, true)
        TestBackend.server.setCompanyActive(email, false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        logIn(login, email, password)
        // shownDialogText waits for a showing alert. The outer wait repeats until that alert's
        // text is the company message instead of the earlier user message.
        waitUntil { shownDialogText() == "Your company's subscription is not active." }
        assertNull(shadowOf(login).nextStartedActivity)
    }
}
