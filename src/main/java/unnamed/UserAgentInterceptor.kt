package unnamed

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Names the app in the User-Agent header as "<agent>/<version>".
 */
class UserAgentInterceptor(private val agent: String, private val version: String) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("User-Agent", "$agent/$version").build())
}
