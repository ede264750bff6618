/*
 * Posts two notifications, then sends ICancelNotificationReceiver one broadcast naming id 145 and
 * one naming no id. It drains the main looper so both broadcasts are handled, and checks that only
 * notification 12 is left.
 */
package com.gardalix.background.notifications

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import com.gardalix.AppTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class ICancelNotificationReceiverTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val manager = context.getSystemService(NotificationManager::class.java)!!

    @Test
    fun broadcastCancelsOnlyTheNotificationItNames() {
        manager.notify(145, Notification())
        manager.notify(12, Notification())

        // The "notification_id" extra chooses the notification to cancel, so the second broadcast,
        // which lacks it, must leave notification 12 in place.
        context.sendBroadcast(Intent(context, ICancelNotificationReceiver::class.java).putExtra("notification_id", 145))
        context.sendBroadcast(Intent(context, ICancelNotificationReceiver::class.java))
        // Receivers run on the main looper, so it is idled before the remaining notifications are
        // read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(12), manager.activeNotifications.map { it.id })
    }
}
