package com.gardalix.data.interceptors

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Tells the server which schema version the app's operations were written against; a server that
 * no longer supports it answers UNSUPPORTED_SCHEMA_VERSION.
 */
class SchemaVersionInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header(HEADER, SCHEMA_VERSION).build())

    companion object {
        private const val HEADER = "X-Schema-Version"
        private const val SCHEMA_VERSION = "1"
    }
}
