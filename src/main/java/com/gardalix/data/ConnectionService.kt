/*
 * Asks ConnectivityManager whether the active network reports the internet capability.
 */
package com.gardalix.data

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import io.reactivex.Observable

/**
 * Answers whether the device has a network that reaches the internet.
 */
class ConnectionService(private val context: Context) : InternetConnection {

    /**
     * The check runs on each subscription, not when this method is called, and emits one value.
     */
    override fun checkInternet(): Observable<Boolean> = Observable.fromCallable { checkInternetConnection() }

    override fun checkInternetConnection(): Boolean {
        // A missing manager, no active network or no capabilities all give false.
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
