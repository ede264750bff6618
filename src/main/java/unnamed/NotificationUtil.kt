/*
 * Posts each server message as its own notification on the "messages" channel at default
 * importance. showNotification gets the NotificationManager and registers the channel on O and
 * later. It then takes the next id from a shared atomic counter and uses that id both as the
 * notification id and as the request code of the tap PendingIntent. Because of that, a new message
 * neither replaces an older notification nor overwrites its intent.
 */
package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.gardalix.R
import java.util.concurrent.atomic.AtomicInteger

/**
 * Shows the push messages the server sends; tapping one opens the app.
 */
class NotificationUtil(private val context: Context) {

    fun showNotification(title: String, message: String) {
        // If no NotificationManager is available, the message is dropped without notice.
        val manager = ContextCompat.getSystemService(context, NotificationManager::class.java) ?: return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        // getAndIncrement keeps ids distinct across threads. The clock seed is cut to its low 32
        // bits, so the first id can be negative, and the counter wraps from Int.MAX_VALUE to
        // Int.MIN_VALUE.
        val id = nextId.getAndIncrement()
        // The launch activity is opened and activities above it are cleared. A package with no
        // launch intent gets an empty Intent instead.
        val intent = PendingIntent.getActivity(
            context, id,
            (context.packageManager.getLaunchIntentForPackage(context.packageName) ?: Intent())
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP),
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        )
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.stat_notify_chat)
            .setContentTitle(title)
            .setContentText(message)
            .setAutoCancel(true)
            .setContentIntent(intent)
            .build()
        // setAutoCancel removes the notification once it is tapped, and FLAG_ONE_SHOT lets its
        // intent fire only once.
        manager.notify(id, notification)
    }

    companion object {
        private const val CHANNEL_ID = "messages"
        /** Each push takes its own id (and tap intent), seeded from the clock so ids differ across restarts too. */
        private val nextId = AtomicInteger(System.currentTimeMillis().toInt())
    }
}
