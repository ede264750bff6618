package com.gardalix

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.work.WorkManager
import com.gardalix.contracts.home.HomeActivity
import com.gardalix.contracts.login.LoginActivity
import com.gardalix.data.remote.ApolloHelper
import com.gardalix.data.remote.RetrofitHelper
import com.google.gson.JsonObject
import java.time.Duration
import java.util.concurrent.atomic.AtomicInteger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.BackendServer

/** The stand-in backend on a local port, the app pointed at it through its endpoint setting, and accounts on it. */
object TestBackend {

    val server: BackendServer by lazy { BackendServer.start(0) }
    private val accounts = AtomicInteger()

    /** Points the app at the stand-in: the default endpoint setting, and the clients the app already built. */
    fun pointAppAtIt(context: Context = RuntimeEnvironment.getApplication()) {
        context.getSharedPreferences("endpoints_file", 0).edit()
            .putString("default_endpoint", server.graphqlUrl()).commit()
        ApolloHelper.getInstanceApolloClient(server.graphqlUrl())
        ApolloHelper.changeApolloClient(server.graphqlUrl())
        RetrofitHelper.changeBaseUrlClient(server.restUrl())
    }

    /** A new account on the stand-in (signed up there, not in the app): its email and password. */
    fun newAccount(password: String = "secret-pass"): Pair<String, String> {
        val email = "engineer${accounts.incrementAndGet()}.${System.nanoTime()}@example.com"
        server.call("SignUp", JsonObject().apply {
            addProperty("email", email)
            addProperty("password", password)
        }, null)
        return email to password
    }
}

/** Runs the main looper and lets the app's background threads work until [done] holds (at most [timeout]). */
fun waitUntil(timeout: Duration = Duration.ofSeconds(20), done: () -> Boolean) {
    val end = System.nanoTime() + timeout.toNanos()
    while (!done()) {
        assertTrue("timed out", System.nanoTime() < end)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(20)
    }
}

/** Opens the app as its user does: the launcher's splash, storage granted, up to the screen it routes to. */
fun launchApp(): Activity {
    val app = RuntimeEnvironment.getApplication()
    val requested = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions
    shadowOf(app).grantPermissions(*requested.orEmpty())
    val splash = Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
    val next = awaitNextIntent(splash)
    @Suppress("UNCHECKED_CAST")
    return Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
}

/** Types the email and password into the login screen and taps Login, as the user does. */
fun logIn(login: LoginActivity, email: String, password: String) {
    login.findViewById<EditText>(R.id.login_email_ed)!!.setText(email)
    login.findViewById<EditText>(R.id.login_password_ed)!!.setText(password)
    login.findViewById<View>(R.id.login_button)!!.performClick()
}

/** Online, a new account logged in, and Home once its full foreground sync ("main_sync") has finished. */
fun logInAndSync(): HomeActivity {
    val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
    shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
        shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    })
    val (email, password) = TestBackend.newAccount()
    val login = launchApp() as LoginActivity
    logIn(login, email, password)
    val home = awaitNextActivity(login, HomeActivity::class.java)
    val work = WorkManager.getInstance(RuntimeEnvironment.getApplication())
    waitUntil(Duration.ofSeconds(90)) { work.getWorkInfosForUniqueWork("main_sync").get().singleOrNull()?.state?.isFinished == true }
    return home
}

/** The next activity [from] started, waited for, started and resumed; it must be a [type]. */
fun <T : Activity> awaitNextActivity(from: Activity, type: Class<T>): T {
    val next = awaitNextIntent(from)
    assertEquals(type.name, next.component?.className)
    return Robolectric.buildActivity(type, next).setup().get()
}

/** The next intent [from] started, waited for. */
private fun awaitNextIntent(from: Activity): Intent {
    var next: Intent? = null
    waitUntil { shadowOf(from).nextStartedActivity?.also { next = it } != null }
    return next!!
}
