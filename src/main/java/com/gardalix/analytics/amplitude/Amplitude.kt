/*
 * Wraps the Amplitude SDK singleton to send named product events, some carrying JSON properties
 * such as form id, certificate name or record group id. start() initializes the SDK once. It then
 * compares the version code stored in preferences with the current one to report an install or an
 * update, and finally sends an app-opened event. The class also observes the process lifecycle, so
 * each time the whole app goes to the background an event is sent. Shared state is the initialized
 * flag and the version code kept in preferences.
 */
package com.gardalix.analytics.amplitude

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.core.content.ContextCompat
import androidx.lifecycle.ProcessLifecycleOwner
import com.amplitude.api.Amplitude as AmplitudeSdk
import com.gardalix.R
import org.json.JSONObject
import unnamed.VersionManager
import unnamed.VersionPrefs

class Amplitude constructor(
        private val appContext: Context,
        private val application: Application,
        private val preferences: SharedPreferences,
        private val versionManager: VersionManager
) : DefaultLifecycleObserver {

    /**
     * Guards start so SDK setup and install or update tracking run once per instance.
     */
    private var initialized = false

    /**
     * The SDK singleton is fetched on first use, not at construction.
     */
    private val amplitude by lazy { AmplitudeSdk.getInstance() }
    /**
     * Sends an event by name with no properties; most no-argument tracking methods go through it.
     */
    private val eventTracker: (String) -> Unit = { key -> this.amplitude.logEvent(key) }

    init {
        // The process lifecycle takes observers on the main thread only, and the first call that
        // builds this tracker may come from a worker thread (a login's result).
        ContextCompat.getMainExecutor(appContext).execute { ProcessLifecycleOwner.get().lifecycle.addObserver(this) }
    }

    @Throws(PackageManager.NameNotFoundException::class)
    private fun getVersionState(): Int {
        val storedVersionCode = VersionPrefs.getStoredVersionCode(preferences)

        // -1 means the stored version matches the current one
        return when {
            storedVersionCode == -1 -> STATE_NO_VERSION
            VersionPrefs.getStoredVersionCode(preferences) != versionManager.currentVersionCode() -> STATE_NEW_VERSION
            else -> -1
        }
    }

    private fun trackInstallOrUpdate() {
        // A state of -1 matches neither branch, so nothing is stored or sent.
        when (getVersionState()) {
            // Both branches store the current code, so later starts no longer report an
            // install.
            STATE_NO_VERSION -> {
                val currentVersion = versionManager.currentVersionCode()
                VersionPrefs.storeVersionCode(
                    preferences,
                    currentVersion
                )
                eventTracker(STATE_NO_VERSION_EVENT)
            }
            STATE_NEW_VERSION -> {
                VersionPrefs.storeVersionCode(preferences, versionManager.currentVersionCode())
                eventTracker(
                    STATE_NEW_VERSION_EVENT
                )
            }
        }
    }

    fun trackSignUpCompleted(): Unit = eventTracker(SIGNUP_COMPLETED)

    fun trackSignUpGoogle(): Unit = eventTracker(SIGNUP_GOOGLE)

    fun trackSignupViewed(): Unit = eventTracker(SIGNUP_VIEWED)

    fun trackAppBackground(): Unit = eventTracker(APP_IN_BACKGROUND)

    /**
     * Uses the same event name as the install event in trackInstallOrUpdate; a null map sends the
     * event with no properties.
     */
    fun trackAppInstalled(trackedData: Map<String, Any>?) =
            amplitude.logEvent(APP_INSTALLED, trackedData?.let { JSONObject(it) })

    fun trackCompanyDetailsEdited(): Unit = eventTracker(COMPANY_DETAILS_EDITED)

    /**
     * Sends formId and certificateName under form_id and certificate_name; for example 42 and
     * "Gas" give {"form_id":42,"certificate_name":"Gas"}.
     */
    fun trackRecordCreated(formId: Long, certId: Int, certificateName: String) =
            amplitude.logEvent(
                    RECORD_CREATED,
                    JSONObject(
                            mapOf(
                                    PROPERTY_FORM_ID to formId,
                                    PROPERTY_CERT_NAME to certificateName
                            )
                    )
            )

    fun trackRecordDuplicated(formId: Long, certId: Int, certificateName: String) =
            amplitude.logEvent(
                    RECORD_DUPLICATED, JSONObject(
                    mapOf(
                            PROPERTY_FORM_ID to formId,
                            PROPERTY_CERT_NAME to certificateName
                    )
            )
            )

    /**
     * The group id goes under data_list_group_id; the update and delete methods below build the
     * same payload.
     */
    fun trackRecordGroupCreated(recordGroupId: Long?) =
            amplitude.logEvent(
                    GROUP_CREATED,
                    JSONObject(mapOf(RECORD_GROUP_ID to recordGroupId))
            )

    fun trackRecordGroupDeleted(recordGroupId: Long?) =
            amplitude.logEvent(
                    GROUP_DELETED,
                    JSONObject(mapOf(RECORD_GROUP_ID to recordGroupId))
            )

    fun trackRecordGroupUpdated(recordGroupId: Long?) =
            amplitude.logEvent(
                    GROUP_UPDATED,
                    JSONObject(mapOf(RECORD_GROUP_ID to recordGroupId))
            )

    fun trackRecordIssued(formId: Long, certId: Int, certificateName: String) =
            amplitude.logEvent(
                    RECORD_ISSUED, JSONObject(
                    mapOf(
                            PROPERTY_FORM_ID to formId,
                            PROPERTY_CERT_NAME to certificateName
                    )
            )
            )

    fun trackRecordPreviewed() = amplitude.logEvent(RECORD_PREVIEWED)

    fun trackRecordSaved(formId: Long, certId: Int, certificateName: String) =
            amplitude.logEvent(
                    RECORD_SAVED, JSONObject(
                    mapOf(
                            PROPERTY_FORM_ID to formId,
                            PROPERTY_CERT_NAME to certificateName
                    )
            )
            )

    /**
     * The process lifecycle sends ON_STOP when the app as a whole leaves the foreground, not when
     * a single activity stops.
     */
    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        trackAppBackground()
    }

    fun setUser(userId: Long, userEmail: String?) {
        // The second argument asks the SDK to start a new session for this user; the email is set
        // only when one is given.
        amplitude.setUserId(userId.toString(), true)
        if (userEmail != null) {
            amplitude.setUserProperties(JSONObject(mapOf("email" to userEmail)))
        }
    }

    fun trackSettingsEdited() = eventTracker.invoke(SETTINGS_EDITS)

    /**
     * The SDK is initialized with the key from resources before the install, update and open
     * events, so those events go to a configured client.
     */
    fun start() {
        if (!initialized) {
            val apiKey = appContext.getString(R.string.amplitude_api_key)
            amplitude
                    .initialize(appContext, apiKey)
                    .enableForegroundTracking(application)
            initialized = true
            trackInstallOrUpdate()
            eventTracker.invoke(APP_OPENED)
        }
    }

    fun trackSyncCentreOpened(): Unit = eventTracker.invoke(SYNC_CENTRE_OPENED)

    fun trackSyncCompleted(): Unit = eventTracker.invoke(SYNC_COMPLETED)

    fun trackSyncErrorDirect(): Unit = eventTracker.invoke(SYNC_ERROR_DIRECT)

    fun trackSyncStarted(): Unit = eventTracker.invoke(SYNC_STARTED)

    fun trackUserLogin(): Unit = eventTracker.invoke(USER_LOGIN)

    fun trackUserLogout() {
        // Sent before the user id is cleared so the logout is still attributed to that user.
        eventTracker.invoke(USER_LOGOUT)
        amplitude.setUserId(null)
    }

    fun trackPasswordReset(): Unit = eventTracker.invoke(PASSWORD_RESET)

    companion object {
        // Distinct from -1, which getVersionState returns when the version is unchanged.
        private const val STATE_NO_VERSION = 0
        private const val STATE_NEW_VERSION = 1
        // Event names sent to Amplitude; changing one starts a new event series there.
        private const val STATE_NO_VERSION_EVENT = "app_installed"
        private const val STATE_NEW_VERSION_EVENT = "app_updated"

        private const val SIGNUP_COMPLETED = "user_sign_up_completed"
        private const val SIGNUP_GOOGLE = "user_sign_up_google"
        private const val SIGNUP_VIEWED = "signup_viewed"
        private const val APP_IN_BACKGROUND = "app_background"
        private const val APP_INSTALLED = "app_installed"
        private const val APP_OPENED = "app_opened"
        private const val COMPANY_DETAILS_EDITED = "company_details_edited"
        private const val SETTINGS_EDITS = "settings_edited"

        private const val RECORD_CREATED = "created_new_record"
        private const val RECORD_DUPLICATED = "record_duplicated"
        private const val RECORD_ISSUED = "issued_record"
        private const val RECORD_PREVIEWED = "record_previewed"
        private const val RECORD_SAVED = "record_saved"
        private const val PROPERTY_FORM_ID = "form_id"
        private const val PROPERTY_CERT_NAME = "certificate_name"

        private const val GROUP_CREATED = "create_record_group"
        private const val GROUP_DELETED = "delete_record_group"
        private const val GROUP_UPDATED = "update_record_group"
        private const val RECORD_GROUP_ID = "data_list_group_id"

        private const val SYNC_CENTRE_OPENED = "sync_centre_opened"
        private const val SYNC_COMPLETED = "sync_completed"
        private const val SYNC_ERROR_DIRECT = "sync_error_direct"
        private const val SYNC_STARTED = "sync_started"

        private const val USER_LOGIN = "user_login"
        private const val USER_LOGOUT = "user_logout"
        private const val PASSWORD_RESET = "password_reset"
    }
}
