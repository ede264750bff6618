/*
 * Routes app analytics, crash reporting and support-chat identity to Amplitude, Firebase
 * (Crashlytics, Analytics, Performance, Messaging), Sentry and Intercom behind the Analytics
 * interface. Amplitude, Intercom and the Sentry User are created lazily on first use. initialize()
 * is where Amplitude starts, Crashlytics collection is switched on, Sentry is configured and
 * Intercom is first set up. Most tracking overrides forward to a single Amplitude call, while
 * identifyUser sends one identity to all four services. The nested ConversionListener passes
 * AppsFlyer first-launch data back into handleConversionData.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.appsflyer.AppsFlyerConversionListener
import com.gardalix.analytics.amplitude.Amplitude
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.perf.FirebasePerformance as FirebasePerformanceProvider
import com.google.firebase.perf.metrics.HttpMetric
import com.google.firebase.perf.metrics.Trace
import com.gardalix.R
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.UserAttributes
import io.intercom.android.sdk.identity.Registration
import io.sentry.Sentry
import io.sentry.android.core.SentryAndroid
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.android.fragment.FragmentLifecycleIntegration
import io.sentry.protocol.User
import java.net.InetAddress
import java.net.NetworkInterface
import java.util.Collections
import java.util.HashMap
import java.util.Locale

/**
 * Initializes all required analytics services.
 */
class AnalyticsManager constructor(
  private val appContext: Context,
  private val application: Application,
  preferences: SharedPreferences,
  versionManager: VersionManager
) : Analytics {
  /**
   * A single Sentry User instance is reused, so identity fields and extra attributes set at
   * different times accumulate on the same object that identifySentryUser hands to Sentry.setUser.
   */
  private val userLazy = lazy { User() }
  /**
   * The first read runs Intercom.initialize with the API key and app id from string resources and
   * then returns the client; later reads return the same client without initializing again.
   */
  private val intercomLazy = lazy {
    Intercom.initialize(
      application,
      appContext.getString(R.string.intercom_api_key),
      appContext.getString(R.string.intercom_app_id)
    )
    Intercom.client()
  }
  private val amplitudeLazy = lazy {
    Amplitude(appContext, application, preferences, versionManager)
  }
  private val amplitude get() = amplitudeLazy.value
  private val intercom get() = intercomLazy.value

  private val sentryUser get() = userLazy.value
  /**
   * Empty until setUserId runs; initialize() also starts a messaging-token request whose success
   * callback writes here.
   */
  private var userId: String = ""

  /**
   * Created on first access with a reference back to this manager, so a single listener instance
   * is shared.
   */
  private val conversionListenerLazy = lazy { ConversionListener(this) }

  override fun trackCertificateAdded(
    id: Long,
    type: Int,
    certificateName: String
  ) = amplitude.trackRecordDuplicated(id, type, certificateName)

  override fun endSession() {
    amplitude.trackRecordPreviewed()
  }

  override fun stopTracking() {
    amplitude.trackSyncCompleted()
  }

  override fun setGroupId(groupId: Long?) {
    amplitude.trackRecordGroupUpdated(groupId)
  }

  override fun flushSession() {
    amplitude.trackSignupViewed()
  }

  override fun setOwnerId(ownerId: Long?) {
    amplitude.trackRecordGroupCreated(ownerId)
  }

  override fun trackCertificateSynced(
    id: Long,
    type: Int,
    certificateName: String
  ) = amplitude.trackRecordSaved(id, type, certificateName)

  override fun clearSession() {
    amplitude.trackCompanyDetailsEdited()
  }

  /**
   * initIntercom only reads the lazy intercom property, and that read is what runs
   * Intercom.initialize; without it Intercom would first be set up on the first identifyUser or
   * logout2 call.
   */
  override fun initialize() {
    amplitude.start()
    enableCrashlytics()
    initSentry()
    initIntercom()
    initFirebaseMessaging()
  }

  /**
   * Each call returns a new Trace under the fixed name; the caller must start and stop it.
   */
  override fun newRecordGroupsTrace(): Trace =
    FirebasePerformanceProvider.getInstance().newTrace("fill_record_groups_tree")

  override fun newSyncOneCertTrace(): Trace =
    FirebasePerformanceProvider.getInstance().newTrace("synchronization_one_cert")

  override fun pauseSession() {
    amplitude.trackSyncStarted()
  }

  override fun setUserId(userId: String) {
    this.userId = userId
  }

  override fun setDbVersion(version: String) =
    setOtherAttribute("db_version", version)

  override fun setCompanyId(companyId: Long?) {
    amplitude.trackRecordGroupDeleted(companyId)
  }

  /**
   * Copies the current map, or starts from an empty one when others is null, then adds the pair,
   * so a repeated key keeps its latest value. For example, setDbVersion("12") followed by
   * setAppVersion("3.1") leaves others = {db_version=12, app_version=3.1}.
   */
  override fun setOtherAttribute(key: String, value: String) {
    sentryUser.others = HashMap<String, String>(sentryUser.others ?: emptyMap()).apply {
      put(key, value)
    }
  }

  override fun trackCertificateRemoved(
    id: Long,
    type: Int,
    certificateName: String
  ) = amplitude.trackRecordCreated(id, type, certificateName)

  override fun trackCertificateRevoked(
    id: Long,
    type: Int,
    certificateName: String
  ) = amplitude.trackRecordIssued(id, type, certificateName)

  override fun resumeSession() {
    amplitude.trackSyncCentreOpened()
  }

  override fun stopSession() {
    amplitude.trackUserLogin()
  }

  /**
   * Touching intercom here initializes it first if initialize() has not yet done so; the Intercom
   * logout happens before the Amplitude event.
   */
  override fun logout2() {
    intercom.logout()
    amplitude.trackUserLogout()
  }

  override fun startSession() {
    amplitude.trackSyncErrorDirect()
  }

  override fun trackEvent() {
    amplitude.trackSignUpGoogle()
  }

  override fun newSyncTrace(): Trace =
    FirebasePerformanceProvider.getInstance().newTrace("synchronization")

  override fun getUserId(): String = userId

  override fun newHttpMetric2(
    url: String,
    httpMethod: String
  ): HttpMetric = FirebasePerformanceProvider.getInstance().newHttpMetric(url, httpMethod)

  override fun flushAnalytics() {
    amplitude.trackSignUpCompleted()
  }

  override fun resetSession() {
    amplitude.trackSettingsEdited()
  }

  /**
   * Calls run in the order Sentry, Intercom, Firebase, Amplitude. The first three receive the Long
   * id as its decimal string, Amplitude receives the Long itself, and email may be null
   * throughout.
   */
  override fun identifyUser(
    userId: Long,
    companyId: Long?,
    email: String?
  ) {
    identifySentryUser(userId, email)
    identifyIntercomUser(userId, email, companyId)
    identifyFirebaseUser(userId)
    identifyAmplitudeUser(userId, email)
  }

  override fun setAppVersion(appVersion: String) =
    setOtherAttribute("app_version", appVersion)

  override fun syncEvents() {
    amplitude.trackPasswordReset()
  }

  private fun enableCrashlytics() {
    FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
  }

  private fun initIntercom() = intercom

  private fun initFirebaseMessaging() {
    // The token arrives asynchronously and overwrites whatever setUserId stored, so getUserId
    // returns the token once the task succeeds; only a success listener is attached.
    FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
      setUserId(token)
    }
  }

  private fun initSentry() {
    SentryAndroid.init(appContext) { options ->
      configureSentry(options)
    }
  }

  /**
   * Walks every network interface and returns the first non-loopback address of the requested
   * family, treating an address as IPv6 when its text contains ':'. For example, fe80::1a2b%wlan0
   * becomes FE80::1A2B. Returns an empty string when nothing matches, or after an enumeration
   * exception has been passed to reportError.
   */
  private fun getIpAddress(useIPv4: Boolean): String {
    try {
      val interfaces: List<NetworkInterface> =
        Collections.list(NetworkInterface.getNetworkInterfaces())
      for (intf: NetworkInterface in interfaces) {
        val addrs: List<InetAddress> = Collections.list(intf.inetAddresses)
        for (addr: InetAddress in addrs) {
          if (!addr.isLoopbackAddress) {
            val sAddr: String = addr.hostAddress
            val isIPv4: Boolean = sAddr.indexOf(':') < 0
            if (useIPv4) {
              if (isIPv4) {
                return sAddr
              }
            } else {
              if (!isIPv4) {
                val delim: Int = sAddr.indexOf('%') // drop the IPv6 zone index suffix
                return if (delim < 0) sAddr.uppercase(Locale.getDefault()) else sAddr.substring(0, delim)
                  .uppercase(Locale.getDefault())
              }
            }
          }
        }
      }
    } catch (ex: Exception) {
      reportError(ex)
    }
    return ""
  }

  /**
   * Called only from identifyUser; when the IPv4 lookup finds nothing, an empty string is stored
   * as the IP address.
   */
  private fun identifySentryUser(userId: Long, email: String?) {
    sentryUser.id = userId.toString()
    sentryUser.email = email
    sentryUser.ipAddress = getIpAddress(useIPv4 = true)
    Sentry.setUser(sentryUser)
  }

  @SuppressLint("MissingPermission")
  private fun identifyFirebaseUser(userId: Long) {
    FirebaseCrashlytics.getInstance().setUserId(userId.toString())
    FirebaseAnalytics.getInstance(appContext).setUserId(userId.toString())
  }

  private fun identifyIntercomUser(
    userId: Long,
    email: String?,
    companyId: Long?
  ) {
    // The user is registered before attributes are updated, so updateUser applies to the
    // identified user; Company ID is added as a custom attribute only when companyId is non-null.
    val registration = Registration.create().withUserId(userId.toString())
    intercom.registerIdentifiedUser(registration)

    val userAttributes = UserAttributes.Builder()
      .withUserId(userId.toString())
      .withEmail(email)
      .apply {
        companyId?.let {
          withCustomAttribute("Company ID", companyId)
        }
      }
      .build()

    intercom.updateUser(userAttributes)
  }

  /**
   * Runs inside SentryAndroid.init, so these options are in place as Sentry starts: the DSN comes
   * from resources, the environment is fixed to prod, and the fragment lifecycle integration is
   * added with both flags true.
   */
  private fun configureSentry(options: SentryAndroidOptions) {
    options.dsn = appContext.getString(R.string.sentry_dsn)
    options.environment = "prod"
    options.addIntegration(FragmentLifecycleIntegration(application, true, true))
  }

  private fun identifyAmplitudeUser(
    userId: Long,
    email: String?
  ) {
    amplitude.setUser(userId, email)
  }

  /**
   * Sends the same throwable to both Sentry and Crashlytics; getIpAddress uses this to report its
   * own failures.
   */
  override fun reportError(t: Throwable) {
    Sentry.captureException(t)
    FirebaseCrashlytics.getInstance().recordException(t)
  }

  /**
   * Keeps the manager so it can hand conversion data back; only the success callback does
   * anything, and the other three overrides are empty.
   */
  class ConversionListener(private val analyticsManager: AnalyticsManager) : AppsFlyerConversionListener {
    override fun onConversionDataSuccess(newConversionData: MutableMap<String, Any>?) {
      // Data is forwarded only when is_first_launch is present and true; a null map or a missing
      // or false flag leaves it untouched.
      newConversionData?.let { conversionData ->
        if (conversionData.containsKey("is_first_launch") &&
          conversionData["is_first_launch"] as Boolean
        ) {
          analyticsManager.handleConversionData(conversionData)
        }
      }
    }

    override fun onConversionDataFail(errorAF: String?) {
    }

    override fun onAppOpenAttribution(deepLinkData: MutableMap<String, String>?) {
    }

    override fun onAttributionFailure(error: String?) {
    }
  }

  fun handleConversionData(conversionData: MutableMap<String, Any>) {
    amplitude.trackAppInstalled(conversionData)
  }
}
