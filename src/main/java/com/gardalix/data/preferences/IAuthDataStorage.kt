/*
 * Declares the auth storage contract: session values as mutable properties, stored AuthData read
 * synchronously or as a Maybe or Single, and clearing calls. Top-level extensions then add
 * setter-style and property-style aliases over those members.
 */
package com.gardalix.data.preferences

import com.gardalix.data.db.tables.AuthData
import io.reactivex.Maybe
import io.reactivex.Single

interface IAuthDataStorage {
    fun cleanAuthData()

    var accessToken: String?

    var email: String?

    fun getLastData(): AuthData?

    fun getNeedToSaveAuthData(): Boolean

    var password: String?

    var userId: Long

    fun insert(authData: AuthData)

    fun loadAuthData(combination: String): AuthData?

    fun loadLastData(): Maybe<AuthData>

    fun loadLastDataSingle(): Single<AuthData>

    fun needToSaveAuthData(needToSaveAuthData: Boolean)

    fun removeAllAuthData()

    fun removeCombination()
}

/** The save flag read as a property, and the stored values through the accessor names the repositories call. */
val IAuthDataStorage.needToSaveAuthData: Boolean get() = getNeedToSaveAuthData()

/**
 * Each set alias just assigns the property, so it runs the implementing class's setter.
 */
fun IAuthDataStorage.setAccessToken(value: String?) { accessToken = value }

fun IAuthDataStorage.setUserId(value: Long) { userId = value }

fun IAuthDataStorage.setEmail(value: String?) { email = value }

fun IAuthDataStorage.setPassword(value: String?) { password = value }

/**
 * Null becomes an empty string, so callers cannot tell an unset value from an empty one.
 */
fun IAuthDataStorage.getEmail(): String = email ?: ""

fun IAuthDataStorage.getPassword(): String = password ?: ""
