/*
 * Declares the stored user values as read-only properties with separate setter functions, plus a
 * version number, a login check and two clearing calls. AuthDataStorage forwards its session
 * values to it.
 */
package com.gardalix.data.preferences

interface UserDataPreferences {
    fun cleanAuthData()

    val accessToken: String?

    val email: String?

    val needToSaveAuthData: Boolean

    val password: String?

    val userId: Long

    val version: Int

    fun isLogin(): Boolean

    fun removeAllAuthData()

    fun setAccessToken(accessToken: String?)

    fun setEmail(email: String?)

    fun needToSaveAuthData(needToSaveAuthData: Boolean)

    fun setPassword(password: String?)

    fun setUserId(userId: Long)

    fun setVersion(version: Int)
}
