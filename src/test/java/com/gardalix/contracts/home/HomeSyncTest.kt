package com.gardalix.contracts.home

import android.view.View
import android.widget.TextView
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.gardalix.AppTestRunner
import com.gardalix.count
import com.gardalix.GardaLixApplication
import com.gardalix.R
import com.gardalix.TestBackend
import com.gardalix.awaitNextActivity
import com.gardalix.tapText
import com.gardalix.contracts.home.submenu.SubmenuActivity
import com.gardalix.texts
import com.gardalix.contracts.login.LoginActivity
import com.gardalix.data.remote.ApolloHelper
import com.gardalix.launchApp
import com.gardalix.logIn
import com.gardalix.logInAndSync
import com.gardalix.online
import com.gardalix.waitUntil
import java.time.Duration
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(AppTestRunner::class)
class HomeSyncTest {

    @Before
    fun pointAtBackend() = TestBackend.pointAppAtIt()


    private fun loginToHome(): HomeActivity {
        val (email, password) = TestBackend.newAccount()
        val login = launchApp() as LoginActivity
        logIn(login, email, password)
        return awaitNextActivity(login, HomeActivity::class.java)
    }

    /** After login Home starts the foreground sync through SyncWorker, which runs to the end and stores the server's modules, form categories, forms and lookups. */
    @Test
    fun loginStartsTheSyncThatStoresTheServerModules() {
        online()
        loginToHome()
        val work = WorkManager.getInstance(RuntimeEnvironment.getApplication())
        waitUntil(Duration.ofSeconds(90)) {
            work.getWorkInfosForUniqueWork("main_sync").get().singleOrNull()?.state?.isFinished == true
        }
        assertEquals(WorkInfo.State.SUCCEEDED, work.getWorkInfosForUniqueWork("main_sync").get().single().state)
        assertEquals(8, count("SELECT count(*) FROM ui"))
        assertEquals(listOf(2, 3, 14), listOf("form_category", "form", "record_lookup").map { count("SELECT count(*) FROM $it") })
    }

    /** The form categories, forms and modules the device keeps for another user aren't marked deleted by this user's sync, though the server's lists for this user lack them. */
    @Test
    fun syncLeavesAnotherUsersRowsUndeleted() {
        val db = GardaLixApplication.database.openHelper.writableDatabase
        db.execSQL("INSERT INTO form_category (form_category_id, user_id) VALUES (99, 999999)")
        db.execSQL("INSERT INTO form (form_id, user_id, next_version, is_downloaded) VALUES (99, 999999, 0, 0)")
        db.execSQL("INSERT INTO ui (ui_id, user_id) VALUES (99, 999999)")
        logInAndSync()
        assertEquals(listOf(0, 0, 0), listOf("form_category", "form", "ui").map { count("SELECT count(*) FROM $it WHERE user_id = 999999 AND deletedAt IS NOT NULL") })
    }

    /** After the sync Home lists the server's modules that aren't hidden for the app, and a row opens its screen. */
    @Test
    fun homeListsTheServerModulesAndOpensTheirScreens() {
        online()
        val home = loginToHome()
        waitUntil(Duration.ofSeconds(90)) { "Tools" in texts(home) }
        val shown = texts(home)
        assertEquals(listOf(true, false), listOf("Company settings", "Appliances").map { it in shown })
        tapText(home, "Tools")
        assertEquals("Tools", awaitNextActivity(home, SubmenuActivity::class.java).title)
    }

    /** The sync button's sync, rejected because the server deactivated the user, logs out to login, which shows the server's alert. */
    @Test
    fun syncRejectedForADeactivatedUserLogsOut() {
        online()
        val (email, password) = TestBackend.newAccount()
        val login = launchApp() as LoginActivity
        logIn(login, email, password)
        val home = awaitNextActivity(login, HomeActivity::class.java)
        waitUntil(Duration.ofSeconds(90)) { "Tools" in texts(home) }
        TestBackend.server.setUserActive(email, false)
        home.findViewById<View>(R.id.sync_button)!!.performClick()
        awaitNextActivity(home, LoginActivity::class.java)
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.alert_info_txt) != null }
        assertEquals("This user account has been deactivated. Please contact your company administrator.",
            ShadowDialog.getLatestDialog()!!.findViewById<TextView>(R.id.alert_info_txt)!!.text.toString())
        assertTrue(launchApp() is LoginActivity)
    }

    /** An access token that expired before the sync is refreshed once and the sync goes on; once the refresh token expired too, the user is sent to log in again. */
    @Test
    fun expiredAccessTokenIsRefreshedAndAnExpiredRefreshTokenLogsOut() = try {
        online()
        TestBackend.server.setAccessTokenTtl(Duration.ofMinutes(1))
        val (email, password) = TestBackend.newAccount()
        val login = launchApp() as LoginActivity
        logIn(login, email, password)
        waitUntil { shadowOf(login).peekNextStartedActivity() != null }
        TestBackend.server.setAccessTokenTtl(Duration.ofHours(1))
        TestBackend.server.advanceClock(Duration.ofMinutes(2))
        val home = awaitNextActivity(login, HomeActivity::class.java)
        val work = WorkManager.getInstance(RuntimeEnvironment.getApplication())
        waitUntil(Duration.ofSeconds(90)) {
            work.getWorkInfosForUniqueWork("main_sync").get().singleOrNull()?.state?.isFinished == true
        }
        assertEquals(WorkInfo.State.SUCCEEDED, work.getWorkInfosForUniqueWork("main_sync").get().single().state)

        TestBackend.server.advanceClock(Duration.ofDays(31))
        home.findViewById<View>(R.id.sync_button)!!.performClick()
        awaitNextActivity(home, LoginActivity::class.java)
        assertTrue(launchApp() is LoginActivity)
    } finally {
        TestBackend.server.advanceClock(Duration.ofDays(-31).minusMinutes(2)) // other tests' edits are newer than the server's records
    }

    /** With no GraphQL client built yet, the app builds it for the endpoint setting, and login reaches that server. */
    @Test
    fun endpointSettingChoosesTheServer() {
        ApolloHelper.apolloClient = null
        loginToHome()
        assertEquals(TestBackend.server.graphqlUrl().toHttpUrl(), ApolloHelper.apolloClient!!.serverUrl)
    }
}
