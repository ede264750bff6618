/*
 * Declares email or Google sign-up, each emitting a success flag, and a method that stores the
 * resulting auth data.
 */
package com.gardalix.repositories.register

import io.reactivex.Single

interface RegisterRepository {

    fun register(email: String, password: String): Single<Boolean>

    fun saveAuthData(userId: Long, companyId: Long?, accessToken: String, refreshToken: String,
                     login: String?, password: String?, needToSave: Boolean)

    fun signUpWithWithGoogle(idToken: String): Single<Boolean>
}
