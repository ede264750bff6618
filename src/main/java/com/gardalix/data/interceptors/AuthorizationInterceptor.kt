package com.gardalix.data.interceptors

import com.gardalix.GardaLixApplication
import com.gardalix.data.preferences.UserDataPreferencesImpl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the stored access token as "Authorization: Bearer <token>" while the user is logged in.
 */
class AuthorizationInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val token = UserDataPreferencesImpl(GardaLixApplication.instance).accessToken
        val request = if (token.isNullOrEmpty()) {
            chain.request()
        } else {
            chain.request().newBuilder().header("Authorization", "Bearer $token").build()
        }
        return chain.proceed(request)
    }
}
