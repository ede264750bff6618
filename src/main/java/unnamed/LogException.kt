@file:JvmName("LogException")

package unnamed

/**
 * Logs and reports this error through ErrorLogger.
 */
fun Throwable.logException() = ErrorLogger.log(this)
