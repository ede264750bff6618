/*
 * Offers two connectivity checks: a reactive Observable stream and a direct boolean call.
 */
package com.gardalix.data

import io.reactivex.Observable

interface InternetConnection {
    fun checkInternet(): Observable<Boolean>

    fun checkInternetConnection(): Boolean
}
