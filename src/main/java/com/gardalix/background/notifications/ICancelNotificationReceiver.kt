/*
 * Dismisses the notification whose id arrives in the notification_id extra. A missing extra reads
 * as -1 and is skipped, and so is a null context.
 */
package com.gardalix.background.notifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import unnamed.NotificationCanceller

class ICancelNotificationReceiver : BroadcastReceiver(), NotificationCanceller {
    override fun onReceive(context: Context?, intent: Intent?) {
        intent?.getIntExtra(NOTIFICATION_ID_KEY, -1)?.let {
            if (it != -1) {
                context?.let { it1 -> cancelNotification(it1, it) }
            }
        }
    }

    companion object {
        private const val NOTIFICATION_ID_KEY = "notification_id"
    }
}
