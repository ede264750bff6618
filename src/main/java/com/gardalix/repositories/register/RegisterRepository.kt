package com.gardalix.repositories.register

import io.reactivex.Single as RxObservable

interface RegisterRepository {

    fun register(email: String, password: String): RxObservable<Boolean>

    fun saveAuthData(userId: Long, companyId: Long?, accessToken: String, refreshToken: String,
                     login: String?, password: String?, needToSave: Boolean)

    fun signUpWithWithGoogle(idToken: String): RxObservable<Boolean>
}
