package start

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import standin.BackendServer

/**
 * The start command (./start.sh), not a test: starts the stand-in backend, points the app's default endpoint
 * at it, launches the launcher activity of the manifest under Robolectric and follows the screens it opens, then
 * says which screen it reached and saves a picture of it to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val server = BackendServer.start(Integer.getInteger("standin.port", 0))
        println("stand-in backend: ${server.graphqlUrl()}")
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("endpoints_file", 0).edit().putString("default_endpoint", server.graphqlUrl()).commit()

        // The user grants what the app asks for (the splash asks for storage before it goes on).
        val requested = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions
        shadowOf(app).grantPermissions(*requested.orEmpty())
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var activity: Activity? = null
        var quiet = Duration.ZERO
        while (intent != null || quiet < Duration.ofSeconds(5)) {
            if (intent != null) {
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(intent.component!!.className) as Class<Activity>
                activity = Robolectric.buildActivity(type, intent).setup().get()
                println("screen: ${type.name}")
                quiet = Duration.ZERO
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(100)
            quiet = quiet.plusMillis(200)
            intent = shadowOf(activity).nextStartedActivity
        }
        val view = activity!!.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/start-screen.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("reached: ${activity.javaClass.name}; picture: ${file.absolutePath}")
        server.stop()
    }
}
