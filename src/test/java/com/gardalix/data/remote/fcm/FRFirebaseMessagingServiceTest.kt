package com.gardalix.data.remote.fcm

import android.app.NotificationManager
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.gardalix.AppTestRunner
import com.gardalix.TestBackend
import com.gardalix.awaitNextActivity
import com.gardalix.contracts.home.HomeActivity
import com.gardalix.contracts.login.LoginActivity
import com.gardalix.launchApp
import com.gardalix.logIn
import com.gardalix.online
import com.gardalix.waitUntil
import com.google.firebase.messaging.RemoteMessage
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class FRFirebaseMessagingServiceTest {

    @Before
    fun pointAtBackend() = TestBackend.pointAppAtIt()

    /** Each message with a body shows as its own notification; a silent "sync" message runs the full background sync, which leaves them shown. */
    @Test
    fun pushShowsItsTextOrStartsTheBackgroundSync() {
        val app = RuntimeEnvironment.getApplication()
        online()
        val (email, password) = TestBackend.newAccount()
        val login = launchApp() as LoginActivity
        logIn(login, email, password)
        awaitNextActivity(login, HomeActivity::class.java)
        val service = Robolectric.setupService(FRFirebaseMessagingService::class.java)

        service.onMessageReceived(RemoteMessage.Builder("app").addData("gcm.notification.title", "Job booked")
            .addData("gcm.notification.body", "Boiler service at 10:00").build())
        service.onMessageReceived(RemoteMessage.Builder("app").addData("gcm.notification.title", "Job moved")
            .addData("gcm.notification.body", "Boiler service at 11:00").build())
        val shown = { shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.map { shadowOf(it).run { "$contentTitle: $contentText" } } }
        val pushes = listOf("Job booked: Boiler service at 10:00", "Job moved: Boiler service at 11:00")
        assertTrue(shown().toString(), shown().containsAll(pushes))

        service.onMessageReceived(RemoteMessage.Builder("app").addData("type", "sync").build())
        val work = WorkManager.getInstance(app)
        waitUntil(Duration.ofSeconds(90)) {
            work.getWorkInfosForUniqueWork("background_manager").get().singleOrNull()?.state?.isFinished == true
        }
        assertEquals(WorkInfo.State.SUCCEEDED, work.getWorkInfosForUniqueWork("background_manager").get().single().state)
        assertTrue(shown().toString(), shown().containsAll(pushes))
    }
}
