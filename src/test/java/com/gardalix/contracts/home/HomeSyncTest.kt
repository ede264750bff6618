package com.gardalix.contracts.home

import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.gardalix.AppTestRunner
import com.gardalix.GardaLixApplication
import com.gardalix.TestBackend
import com.gardalix.awaitNextActivity
import com.gardalix.contracts.login.LoginActivity
import com.gardalix.data.remote.ApolloHelper
import com.gardalix.launchApp
import com.gardalix.logIn
import com.gardalix.online
import com.gardalix.waitUntil
import java.time.Duration
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class HomeSyncTest {

    @Before
    fun pointAtBackend() = TestBackend.pointAppAtIt()

    private fun count(sql: String): Int =
        GardaLixApplication.database.openHelper.readableDatabase.query(sql).use { it.moveToFirst(); it.getInt(0) }

    private fun loginToHome(): HomeActivity {
        val (email, password) = TestBackend.newAccount()
        val login = launchApp() as LoginActivity
        logIn(login, email, password)
        return awaitNextActivity(login, HomeActivity::class.java)
    }

    /** J14: after login Home starts the foreground sync through SyncWorker, which runs to the end and stores the server's modules, form categories, forms and lookups. */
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

    /** J53: with no GraphQL client built yet, the app builds it for the endpoint setting, and login reaches that server. */
    @Test
    fun endpointSettingChoosesTheServer() {
        ApolloHelper.apolloClient = null
        loginToHome()
        assertEquals(TestBackend.server.graphqlUrl().toHttpUrl(), ApolloHelper.apolloClient!!.serverUrl)
    }
}
