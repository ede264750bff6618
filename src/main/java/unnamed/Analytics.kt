/*
 * Declares one analytics contract with abstract operations for identifying the user, setting
 * attributes, reporting errors, tracking certificate events, controlling the session and creating
 * Firebase Performance traces. It also has default methods under other names, each of which
 * forwards to one of those abstract operations. Implementations supply only the abstract members,
 * and every default alias follows whatever they do. Overriding an abstract member therefore also
 * changes each alias that forwards to it.
 */
package unnamed

import com.google.firebase.perf.metrics.HttpMetric
import com.google.firebase.perf.metrics.Trace

/**
 * The app's analytics and error reporting (Amplitude events, Sentry, Crashlytics, Intercom,
 * Firebase performance traces). AnalyticsManager is the implementation; the callers' names for
 * the same events hand on to it below.
 */
interface Analytics {
    /** Starts every analytics service and logs the app start. */
    fun initialize()

    fun identifyUser(userId: Long, companyId: Long?, email: String?)

    fun setOtherAttribute(key: String, value: String)

    fun setDbVersion(version: String)

    fun setAppVersion(appVersion: String)

    fun setUserId(userId: String)

    fun getUserId(): String

    fun setCompanyId(companyId: Long?)

    fun setGroupId(groupId: Long?)

    fun setOwnerId(ownerId: Long?)

    fun logout2()

    fun reportError(t: Throwable)

    fun trackCertificateAdded(id: Long, type: Int, certificateName: String)

    fun trackCertificateSynced(id: Long, type: Int, certificateName: String)

    fun trackCertificateRemoved(id: Long, type: Int, certificateName: String)

    fun trackCertificateRevoked(id: Long, type: Int, certificateName: String)

    fun endSession()

    fun stopTracking()

    fun flushSession()

    fun clearSession()

    fun pauseSession()

    fun resumeSession()

    fun stopSession()

    fun startSession()

    fun trackEvent()

    fun flushAnalytics()

    fun resetSession()

    fun syncEvents()

    /**
     * Firebase Performance traces measure nothing until start() is called and are reported after
     * stop(), so callers own both calls.
     */
    fun newRecordGroupsTrace(): Trace

    fun newSyncTrace(): Trace

    fun newSyncOneCertTrace(): Trace

    /**
     * An HttpMetric likewise needs start() and stop() around the request it measures; url and
     * httpMethod identify that request.
     */
    fun newHttpMetric2(url: String, httpMethod: String): HttpMetric

    /* The same events under the names the screens, repositories and the sync use. */

    fun trackAppStart() = initialize()

    /**
     * setUser and identify are interchangeable; both pass the same three arguments to identifyUser
     * unchanged.
     */
    fun setUser(userId: Long, companyId: Long?, email: String?) = identifyUser(userId, companyId, email)

    fun identify(userId: Long, companyId: Long?, email: String?) = identifyUser(userId, companyId, email)

    fun setDatabaseVersion(version: String) = setDbVersion(version)

    /** The push token is kept as the user id. */
    fun setPushToken(token: String) = setUserId(token)

    /**
     * logError, logException and trackError all reach reportError, so each call reports its
     * throwable once, whichever name is used.
     */
    fun logError(t: Throwable) = reportError(t)

    fun logException(t: Throwable) = reportError(t)

    fun trackError(t: Throwable) = reportError(t)

    fun logSyncStart() = pauseSession()

    fun logSyncSuccess() = stopTracking()

    fun logCertificateCreated(id: Long, type: Int, certificateName: String) = trackCertificateRemoved(id, type, certificateName)

    fun logCertificateDuplicated(id: Long, type: Int, certificateName: String) = trackCertificateAdded(id, type, certificateName)

    fun logCertificateSaved(id: Long, type: Int, certificateName: String) = trackCertificateSynced(id, type, certificateName)

    fun logResetSuccess() = syncEvents()

    fun trackSettingsSaved() = clearSession()

    fun trackAppSettingsSaved() = resetSession()

    fun logWarningsOpened() = resumeSession()

    fun logWarningSelected() = startSession()

    fun trackArchive(groupId: Long?) = setCompanyId(groupId)

    fun trackScreenView() = flushSession()

    fun trackGoogleSignUp() = trackEvent()

    fun trackSignUpSuccess() = flushAnalytics()

    fun logPdfScreenOpened() = endSession()

    /**
     * dataListTrace returns whatever newRecordGroupsTrace creates, with the same start and stop
     * duty left to the caller.
     */
    fun dataListTrace(): Trace = newRecordGroupsTrace()

    fun createSyncTrace(): Trace = newSyncTrace()

    fun createTrace(): Trace = newSyncOneCertTrace()
}
