package com.gardalix.data.interceptors

import io.sentry.Breadcrumb
import io.sentry.Sentry
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Leaves a Sentry breadcrumb for each request with its method, URL and status code, so an error
 * report shows the calls before it.
 */
class CustomSentryOkHttpInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        Sentry.addBreadcrumb(Breadcrumb.http(request.url.toString(), request.method, response.code))
        return response
    }
}
