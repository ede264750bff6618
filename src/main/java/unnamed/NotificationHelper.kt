/*
 * Builds the sync notification on a low-importance channel and cancels it by its fixed id. create
 * gives an indeterminate bar for a sync that has just started, and progress gives a determinate
 * bar out of 101. Both go through one builder, which registers the channel first on Android O and
 * later. The caller posts the returned Notification itself under SYNC_NOTIFICATION_ID.
 */
package unnamed

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import com.gardalix.GardaLixApplication
import com.gardalix.R

/**
 * The sync's notification (id 12): shown while a sync runs, with its progress.
 */
class NotificationHelper {
    companion object {
        const val SYNC_NOTIFICATION_ID = 12
        private const val CHANNEL_ID = "sync"

        private fun builder(manager: NotificationManager): NotificationCompat.Builder {
            val context: Context = GardaLixApplication.instance
            // Registering a channel id that already exists does not add a second channel, so
            // running this on every build only repeats the same registration.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                manager.createNotificationChannel(
                    NotificationChannel(CHANNEL_ID, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW)
                )
            }
            // setOnlyAlertOnce keeps the repeated progress updates under id 12 from sounding or
            // vibrating again after the first one.
            return NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_notify_sync)
                .setContentTitle(context.getString(R.string.app_name))
                .setOnlyAlertOnce(true)
        }

        /**
         * With indeterminate set to true, the max and value of 0, 0 are ignored and the bar just
         * animates.
         */
        fun create(manager: NotificationManager): Notification =
            builder(manager).setProgress(0, 0, true).build()

        /** Progress runs 1..101 (101 = done). */
        fun progress(manager: NotificationManager, progress: Int): Notification =
            builder(manager).setProgress(101, progress, false).build()

        fun cancel(manager: NotificationManager, syncType: SyncType) {
            manager.cancel(SYNC_NOTIFICATION_ID)
        }
    }
}
