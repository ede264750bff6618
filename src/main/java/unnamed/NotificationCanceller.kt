/*
 * Default method that cancels a notification by id, and does nothing when the NotificationManager
 * service is unavailable.
 */
package unnamed

import android.app.NotificationManager
import android.content.Context
import androidx.core.content.ContextCompat

internal interface NotificationCanceller {

    fun cancelNotification(context: Context, notificationId: Int) {
        ContextCompat.getSystemService(context, NotificationManager::class.java)?.cancel(notificationId)
    }

}
