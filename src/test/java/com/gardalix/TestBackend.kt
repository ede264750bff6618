package com.gardalix

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.Uri
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.gardalix.contracts.custom_elements.FormElementView
import com.gardalix.contracts.detail.DetailTab
import com.gardalix.contracts.detail.FormActivity
import com.gardalix.contracts.forms.FormsScreenActivity
import com.gardalix.contracts.home.HomeActivity
import com.gardalix.contracts.login.LoginActivity
import com.gardalix.contracts.photo_editor.ImageViewForDrawing
import com.gardalix.contracts.photo_editor.PhotoEditorActivity
import com.gardalix.data.remote.ApolloHelper
import com.gardalix.data.remote.RetrofitHelper
import com.google.gson.JsonObject
import java.io.File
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

    /** The access token the stand-in gives [account] at login. */
    fun token(account: Pair<String, String>): String = server.call("Login", JsonObject().apply {
        addProperty("email", account.first)
        addProperty("password", account.second)
    }, null).getAsJsonObject("data").get("token").asString
}

/** The device is online: its active network reaches the internet. */
fun online() {
    val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
    shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
        shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    })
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

/** Lets a second pass as the user takes it (on the app's clock too), the screen and the app's threads going on meanwhile. */
fun pause() {
    val end = System.nanoTime() + 1_000_000_000
    waitUntil { System.nanoTime() > end }
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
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

/** The next activity [from] started, waited for, started and resumed; it must be a [type]. */
fun <T : Activity> awaitNextActivity(from: Activity, type: Class<T>): T {
    val next = awaitNextIntent(from)
    assertEquals(type.name, next.component?.className)
    return Robolectric.buildActivity(type, next).setup().get()
}

/** The next intent [from] started, waited for. */
fun awaitNextIntent(from: Activity): Intent {
    var next: Intent? = null
    waitUntil { shadowOf(from).nextStartedActivity?.also { next = it } != null }
    return next!!
}

/** The texts [a]'s screen shows (not those typed into fields). */
fun texts(a: Activity): List<String> = views(a.window.decorView).filter { it !is EditText && it is TextView }.map { (it as TextView).text.toString() }

/** The syncs the app started: the full ones (Home, login) and the background ones (a certificate, a push). */
fun syncs(context: Context): List<WorkInfo> = WorkManager.getInstance(context).run { getWorkInfosForUniqueWork("main_sync").get() + getWorkInfosForUniqueWork("background_manager").get() }

/** Logs [account] in online and stays on Home until the full sync after login has succeeded. */
fun logInAndSync(account: Pair<String, String> = TestBackend.newAccount()): HomeActivity {
    online()
    val login = launchApp() as LoginActivity
    logIn(login, account.first, account.second)
    val home = awaitNextActivity(login, HomeActivity::class.java)
    val work = WorkManager.getInstance(home)
    waitUntil(Duration.ofSeconds(90)) { work.getWorkInfosForUniqueWork("main_sync").get().singleOrNull()?.state?.isFinished == true }
    assertEquals(WorkInfo.State.SUCCEEDED, work.getWorkInfosForUniqueWork("main_sync").get().single().state)
    return home
}

/** Every view under [root] (a window's root is laid out at full height first, so that each list row exists). */
fun views(root: View): List<View> {
    if (root.parent !is View) root.run { measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY)); layout(0, 0, 1080, measuredHeight) }
    return listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
}

/** The first view of [root] that [match] accepts, waited for. */
fun find(root: View, match: (View) -> Boolean): View {
    waitUntil { views(root).any(match) }
    return views(root).first(match)
}

/** Taps the shown text [text] of [a] where the user would: on its nearest clickable parent. */
fun tapText(a: Activity, text: String) {
    var view: View? = find(a.window.decorView) { it.isShown && it !is EditText && (it as? TextView)?.text?.toString() == text }
    while (!view!!.hasOnClickListeners()) view = view.parent as? View
    view.performClick()
}

/** The number [sql] reads from the app's database (first column of the first row). */
fun count(sql: String): Int =
    GardaLixApplication.database.openHelper.readableDatabase.query(sql).use { it.moveToFirst(); it.getInt(0) }

/** Logs [account] in, taps "New certificate" and the form [name]: waits for its download and for its new certificate. */
fun openForm(name: String, account: Pair<String, String> = TestBackend.newAccount()): FormActivity {
    val home = logInAndSync(account)
    tapText(home, "New certificate")
    val forms = awaitNextActivity(home, FormsScreenActivity::class.java)
    tapText(forms, name)
    waitUntil(Duration.ofSeconds(60)) { count("SELECT count(*) FROM form WHERE is_downloaded = 1") == 1 }
    val form = awaitNextActivity(forms, FormActivity::class.java)
    waitUntil { count("SELECT count(*) FROM certificate_table") == 1 }
    return form
}

/** Opens the section [name] of [form] from its drawer (pulled out as the user's swipe from the edge does). */
fun openSection(form: FormActivity, name: String) {
    form.findViewById<DrawerLayout>(R.id.drawer_layout)!!.openDrawer(GravityCompat.START, false)
    tapText(form, name)
}

/** Types [value] into the field labelled [label] on [a]'s screen, then lets the field take it. */
fun typeInto(a: Activity, label: String, value: String) {
    val field = generateSequence(find(a.window.decorView) { it.isShown && (it as? TextView)?.text?.toString() == label }) { it.parent as? View }.first { it is FormElementView<*> }
    views(field).filterIsInstance<EditText>().first().setText(value)
    pause()
}

/** Taps the action [tab] in [form]'s action row. */
fun tapAction(form: FormActivity, tab: DetailTab) {
    form.findViewById<RecyclerView>(R.id.menu_actions)!!.scrollToPosition(tab.position)
    views(form.window.decorView)
    form.findViewById<RecyclerView>(R.id.menu_actions)!!.findViewHolderForAdapterPosition(tab.position)!!.itemView.performClick()
}

/** Answers the gallery [pick] that [activity] started with a small JPEG, as the system's picker would. */
fun returnPickedPhoto(activity: Activity, pick: Intent) {
    val picked = File(activity.cacheDir, "picked.jpg")
    picked.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
    shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
}

/** Waits for the photo editor [form] opened, lets [draw] touch its photo, saves and hands the editor's result back. */
fun passPhotoEditor(form: Activity, draw: (View) -> Unit) {
    val editor = awaitNextActivity(form, PhotoEditorActivity::class.java)
    val photo = views(editor.window.decorView).single { it is ImageViewForDrawing }
    draw(photo)
    shadowOf(editor).clickMenuItem(3)
    photo.draw(Canvas(Bitmap.createBitmap(photo.width, photo.height, Bitmap.Config.ARGB_8888)))
    waitUntil { editor.isFinishing }
    shadowOf(form).receiveResult(editor.intent, shadowOf(editor).resultCode, shadowOf(editor).resultIntent)
}
