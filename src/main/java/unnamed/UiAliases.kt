@file:Suppress("FunctionName", "unused")

package unnamed

import io.reactivex.Scheduler

/*
 * The short names some UI presenters call the app's Analytics and SchedulerProvider by.
 */

fun SchedulerProvider.a(): Scheduler = ui()
fun SchedulerProvider.c(): Scheduler = io()

fun Analytics.e() = logout2()
fun Analytics.z(t: Throwable) = logError(t)
fun Analytics.h(userId: Long, companyId: Long?, email: String?) = identifyUser(userId, companyId, email)
fun Analytics.w(key: String, value: String) = setOtherAttribute(key, value)

val SchedulerProvider.io: Scheduler get() = io()
val SchedulerProvider.ui: Scheduler get() = ui()
val SchedulerProvider.main: Scheduler get() = main()
val SchedulerProvider.mainThread: Scheduler get() = mainThread()
val SchedulerProvider.computation: Scheduler get() = computation()
val SchedulerProvider.background: Scheduler get() = background()

/** SchedulerTransformers under the name some presenters use. */
typealias RxTransformers = SchedulerTransformers

/** FakeProgressPresenter names the sync event types this way. */
typealias SyncState = SyncEventType

/** SyncablePresenter names the sync event types this way. */
typealias SyncEventStatus = SyncEventType

/** LongSparseArray.put under the short name the line items presenter uses. */
fun <E> androidx.collection.LongSparseArray<E>.l(key: Long, value: E) = put(key, value)

/** The main-thread scheduler under the names some presenters call it by. */
object UiSchedulers {
    fun mainThread(): Scheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
    fun main(): Scheduler = mainThread()
}

/** The login events under the names LoginPresenter uses: both are the user's login. */
fun Analytics.logLogin() = stopSession()
fun Analytics.logGoogleLogin() = stopSession()

val LoginRepository.currentEmail: String get() = getCurrentEmail()
val LoginRepository.currentPassword: String get() = getCurrentPassword()

/**
 * Records whether the user has left the app logged out, in the app's own preferences (the
 * application is the AppLifecycleStorage).
 */
fun AppLifecycleStorage.setLoggedOut(loggedOut: Boolean) {
    (this as? android.content.Context)?.let {
        com.gardalix.data.preferences.PreferencesHelper.getSharedPrefs(it).edit()
            .putBoolean("logged_out", loggedOut).apply()
    }
}

/** The stored version code under the name the splash presenter reads it by. */
fun com.gardalix.data.preferences.UserDataPreferences.getVersion(): Int = version

/** The sign-up screen's view under the name SignupActivity implements. */
typealias SignUpView = SignUpMvpView

/** Closes what a dialog controller still shows, so that nothing outlives its activity. */
fun MessageView.release() = dismiss()

/** Tab.setText under the short name the gas rate screen uses. */
fun com.google.android.material.tabs.TabLayout.Tab.r(text: CharSequence) = setText(text)

/** A sync event's id, as the sync screens collect it: the certificate the run is for (-1 for a full run). */
val SyncEvent<*>.id: Long get() = certId
