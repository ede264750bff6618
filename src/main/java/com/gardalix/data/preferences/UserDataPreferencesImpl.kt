/*
 * Reads and writes the login session and the remembered login form in one shared preferences file,
 * under the keys in the companion object. Each getter reads the file again on every call, so
 * values written through the setters, or by other code using the same file, show up at once. Every
 * setter and clear writes with apply(), which updates memory at once and writes to disk in the
 * background.
 */
package com.gardalix.data.preferences

import android.content.Context
import android.content.SharedPreferences

/**
 * UserDataPreferences kept in PreferencesHelper's shared preferences.
 */
class UserDataPreferencesImpl(context: Context) : UserDataPreferences {
    private val prefs: SharedPreferences = PreferencesHelper.getSharedPrefs(context)

    override val accessToken: String? get() = prefs.getString(ACCESS_TOKEN, null)

    override val email: String? get() = prefs.getString(EMAIL, null)

    override val needToSaveAuthData: Boolean get() = prefs.getBoolean(NEED_TO_SAVE_AUTH_DATA, false)

    override val password: String? get() = prefs.getString(PASSWORD, null)

    /**
     * This returns -1 when no id is stored, which is also what cleanAuthData and removeAllAuthData
     * leave behind.
     */
    override val userId: Long get() = prefs.getLong(USER_ID, -1L)

    override val version: Int get() = prefs.getInt(VERSION, -1)

    /** Logged in while an access token is stored. */
    override fun isLogin(): Boolean = !accessToken.isNullOrEmpty()

    /** Ends the session; the remembered email and password stay for the login form. */
    override fun cleanAuthData() {
        prefs.edit().remove(ACCESS_TOKEN).remove(USER_ID).apply()
    }

    override fun removeAllAuthData() {
        // Unlike cleanAuthData, this also drops the remembered email, the password and the save
        // flag, so the login form starts empty.
        prefs.edit().remove(ACCESS_TOKEN).remove(USER_ID).remove(EMAIL).remove(PASSWORD)
            .remove(NEED_TO_SAVE_AUTH_DATA).apply()
    }

    override fun setAccessToken(accessToken: String?) = prefs.edit().putString(ACCESS_TOKEN, accessToken).apply()

    override fun setEmail(email: String?) = prefs.edit().putString(EMAIL, email).apply()

    override fun needToSaveAuthData(needToSaveAuthData: Boolean) =
        prefs.edit().putBoolean(NEED_TO_SAVE_AUTH_DATA, needToSaveAuthData).apply()

    override fun setPassword(password: String?) = prefs.edit().putString(PASSWORD, password).apply()

    override fun setUserId(userId: Long) = prefs.edit().putLong(USER_ID, userId).apply()

    override fun setVersion(version: Int) = prefs.edit().putInt(VERSION, version).apply()

    companion object {
        const val ACCESS_TOKEN = "access_token"
        const val EMAIL = "email"
        const val PASSWORD = "password"
        const val NEED_TO_SAVE_AUTH_DATA = "need_to_save_auth_data"
        // LoginPreferences reads the user id under this same key in the same file, so changing the
        // key here means changing it there as well.
        const val USER_ID = "user_id"
        const val VERSION = "version"
    }
}
