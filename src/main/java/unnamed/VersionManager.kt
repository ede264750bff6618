package unnamed

import android.content.Context
import android.os.Build
import javax.inject.Inject

/**
 * The installed app's version and the device it runs on, as shown on the login screen and sent
 * with a database upload.
 */
class VersionManager @Inject constructor(private val context: Context) {

    @Suppress("DEPRECATION")
    fun getVersionCode(): Int = packageInfo()?.versionCode ?: -1

    fun currentVersionCode(): Int = getVersionCode()

    fun getVersionName(): String? = packageInfo()?.versionName

    fun appVersion(): String = getVersionName() ?: ""

    fun apiLevel(): Int = Build.VERSION.SDK_INT

    fun deviceName(): String = "${Build.MANUFACTURER} ${Build.MODEL}"

    private fun packageInfo() = try {
        context.packageManager.getPackageInfo(context.packageName, 0)
    } catch (e: Exception) {
        null
    }
}
