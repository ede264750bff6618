package unnamed

import android.app.NotificationManager
import android.content.Context
import com.gardalix.GardaLixApplication

/**
 * What a logout leaves outside the auth store: the notices (sync progress and results) shown for
 * the user who leaves.
 */
fun clear() {
    val manager = GardaLixApplication.instance.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
    manager?.cancelAll()
}
