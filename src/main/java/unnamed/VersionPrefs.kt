package unnamed

import android.content.SharedPreferences

object VersionPrefs {

    /**
     * Gets the stored version
     * @param preferences The preferences
     * @return The stored value of version, or -1 if none is stored
     */
    @JvmStatic
    fun getVersion(preferences: SharedPreferences): Int {
        return readVersion(preferences)
    }

    /**
     * Stores the version
     * @param preferences The preferences
     * @param version The version to store
     */
    @JvmStatic
    fun setVersion(preferences: SharedPreferences, version: Int) {
        writeVersion(preferences, version)
    }

    /**
     * -1 is the default for a missing "version" entry, so a stored -1 cannot be told from none.
     */
    private fun readVersion(preferences: SharedPreferences): Int {
        return preferences.getInt("version", -1)
    }

    private fun writeVersion(preferences: SharedPreferences, version: Int) {
        // apply() writes to disk in the background, so a failed write is not reported here.
        preferences.edit().putInt("version", version).apply()
    }

    /** The same as getVersion and setVersion, under the names some callers use. */
    @JvmStatic
    fun getStoredVersionCode(preferences: SharedPreferences): Int = getVersion(preferences)

    @JvmStatic
    fun storeVersionCode(preferences: SharedPreferences, version: Int) = setVersion(preferences, version)
}
