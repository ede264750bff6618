package unnamed

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/**
 * Runtime permission checks shared by the screens that ask for storage, camera and contacts.
 */
object PermissionChecker {

    fun hasPermission(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    /**
     * True when every required permission is in the result and was granted; an empty
     * (cancelled) result grants nothing.
     */
    fun allGranted(required: Array<String>, permissions: Array<out String>, grantResults: IntArray): Boolean =
        required.all { permission ->
            val index = permissions.indexOf(permission)
            index >= 0 && index < grantResults.size && grantResults[index] == PackageManager.PERMISSION_GRANTED
        }
}
