package com.gardalix.background.notifications

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The plain Application stands in until GardaLixApplication joins the build (left-out.txt).
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ICancelNotificationReceiverTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val manager = context.getSystemService(NotificationManager::class.java)!!

    @Test
    fun cancelsOnlyTheNotificationNamedByTheIntent() {
        manager.notify(145, Notification())
        manager.notify(12, Notification())

        ICancelNotificationReceiver().onReceive(context, Intent().putExtra("notification_id", 145))
        ICancelNotificationReceiver().onReceive(context, Intent())

        assertEquals(listOf(12), manager.activeNotifications.map { it.id })
    }
}
