/*
 * Checks connectivity before each request. With no connected network the call fails at once with
 * NoInternetException, and the request never reaches the later interceptors or the network.
 */
package com.gardalix.data.interceptors

import android.content.Context
import android.net.ConnectivityManager
import com.gardalix.data.exceptions.NoInternetException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Fails a request at once with NoInternetException when no network is connected.
 */
class CommonInterceptor(private val context: Context) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null activeNetworkInfo also counts as offline, because ?. yields null and null is not
        // true.
        if (connectivityManager.activeNetworkInfo?.isConnected != true) {
            throw NoInternetException()
        }
        return chain.proceed(chain.request())
    }
}
