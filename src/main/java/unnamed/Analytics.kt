package unnamed

import com.google.firebase.perf.metrics.HttpMetric
import com.google.firebase.perf.metrics.Trace

/**
 * The app's analytics and error reporting (Amplitude events, Sentry, Crashlytics, Intercom,
 * Firebase performance traces). AnalyticsManager is the implementation.
 */
interface Analytics {
    /** Starts every analytics service and logs the app start. */
    fun trackAppStart()

    fun identifyUser(userId: Long, companyId: Long?, email: String?)

    fun setOtherAttribute(key: String, value: String)

    fun setDatabaseVersion(version: String)

    fun setAppVersion(appVersion: String)

    fun setUserId(userId: String)

    fun getUserId(): String

    fun logout2()

    fun reportError(t: Throwable)

    /** The same as reportError, under the names some callers use. */
    fun logError(t: Throwable) = reportError(t)

    fun logException(t: Throwable) = reportError(t)

    fun trackError(t: Throwable) = reportError(t)

    fun logSyncStart()

    fun logSyncSuccess()

    fun logCertificateCreated(id: Long, type: Int, certificateName: String)

    fun logCertificateDuplicated(id: Long, type: Int, certificateName: String)

    fun logCertificateSaved(id: Long, type: Int, certificateName: String)

    fun trackCertificateRevoked(id: Long, type: Int, certificateName: String)

    fun logResetSuccess()

    fun trackSettingsSaved()

    fun trackAppSettingsSaved()

    fun logWarningsOpened()

    fun logWarningSelected()

    fun setOwnerId(ownerId: Long?)

    fun setGroupId(groupId: Long?)

    fun trackArchive(groupId: Long?)

    fun trackScreenView()

    fun trackGoogleSignUp()

    fun trackSignUpSuccess()

    fun logPdfScreenOpened()

    fun stopSession()

    fun dataListTrace(): Trace

    fun newSyncTrace(): Trace

    fun newSyncOneCertTrace(): Trace

    fun newHttpMetric2(url: String, httpMethod: String): HttpMetric
}
