package com.gardalix.data.preferences

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's own shared preferences file: the session (UserDataPreferences) and what depends on it.
 */
object PreferencesHelper {
    @JvmStatic
    fun getSharedPrefs(context: Context): SharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
}
