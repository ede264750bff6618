package unnamed

import android.util.Log

/**
 * Logs errors and, once setup has run, reports them through analytics (Sentry and Crashlytics).
 */
object ErrorLogger {
    private const val TAG = "ErrorLogger"
    private var analytics: Analytics? = null

    @JvmStatic
    fun setup(analytics: Analytics) {
        this.analytics = analytics
    }

    @JvmStatic
    fun log(t: Throwable) {
        Log.e(TAG, t.message, t)
        analytics?.reportError(t)
    }

    @JvmStatic
    fun logError(t: Throwable) = log(t)

    /** A record group row that has no local id. */
    @JvmStatic
    fun logError(dataListGroupId: Long?) =
        log(IllegalStateException("Record group without local id, data list group $dataListGroupId"))

    @JvmStatic
    fun logWarning(dataListGroupId: Long?) {
        Log.w(TAG, "Record group of data list group $dataListGroupId")
    }

    /** Logged at debug level only, not reported. */
    @JvmStatic
    fun d(t: Throwable) {
        Log.d(TAG, t.message, t)
    }

    @JvmStatic
    fun setKey(key: String, value: String) {
        analytics?.setOtherAttribute(key, value)
    }
}
