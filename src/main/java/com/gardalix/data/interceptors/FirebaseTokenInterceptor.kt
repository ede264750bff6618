package com.gardalix.data.interceptors

import com.google.firebase.messaging.FirebaseMessaging
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the device's push token, once Firebase has one, so the server can notify this device.
 */
class FirebaseTokenInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val task = FirebaseMessaging.getInstance().token
        val token = if (task.isComplete && task.isSuccessful) task.result else null
        val request = if (token.isNullOrEmpty()) {
            chain.request()
        } else {
            chain.request().newBuilder().header(HEADER, token).build()
        }
        return chain.proceed(request)
    }

    companion object {
        private const val HEADER = "X-Firebase-Token"
    }
}
