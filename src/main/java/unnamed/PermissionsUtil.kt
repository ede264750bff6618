package unnamed

import android.content.Context

/** The contacts picker's name for the app's permission checks. */
typealias PermissionsUtil = PermissionChecker

fun PermissionChecker.isGranted(context: Context, permission: String): Boolean = hasPermission(context, permission)
