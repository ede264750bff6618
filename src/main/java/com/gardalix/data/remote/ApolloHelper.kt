/*
 * Holds one shared ApolloClient and the OkHttpClient beneath it. getInstanceApolloClient builds
 * the client on first use and afterwards returns it, whatever URL is passed. changeApolloClient
 * swaps in a copy pointed at a new URL. Both builds use the same lazily created OkHttpClient and
 * JSON scalar adapter, and that OkHttpClient adds the app's interceptors, 120-second timeouts and
 * HTTP/1.1 only.
 */
package com.gardalix.data.remote

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.CustomTypeAdapter
import com.apollographql.apollo.api.CustomTypeValue
import com.gardalix.BuildConfig
import com.gardalix.GardaLixApplication
import com.gardalix.data.ScalarJson
import com.gardalix.data.interceptors.AuthorizationInterceptor
import com.gardalix.data.interceptors.CommonInterceptor
import com.gardalix.data.interceptors.CustomSentryOkHttpInterceptor
import com.gardalix.data.interceptors.FirebaseTokenInterceptor
import com.gardalix.data.interceptors.SchemaVersionInterceptor
import com.gardalix.util.JsonUtil
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.logging.HttpLoggingInterceptor
import java.text.ParseException
import java.util.concurrent.TimeUnit
import type.CustomType
import unnamed.UserAgentInterceptor

object ApolloHelper {

    private const val APOLLO_CLIENT: String = ".app-apollo-android"
    private const val TIMEOUT: Int = 120
    @Volatile var apolloClient: ApolloClient? = null

    // 10 MB
    private val cacheSize = 10 * 1024 * 1024L
    private var restEndpoint: String? = null

    /**
     * If the endpoint (url) exists and is different from current change the endpoint for an already existing client
     * @param restEndpoint url to set
     */
    @JvmStatic
    fun changeApolloClient(restEndpoint: String) {
        val currentUrl = apolloClient?.serverUrl

        // Example: a client on URL A asked for URL B is rebuilt. Asking for A again, passing an
        // empty string, or calling before any client exists changes nothing.
        if (currentUrl != null && !currentUrl.equals(restEndpoint) && restEndpoint.isNotEmpty()) {
            apolloClient = apolloClient?.newBuilder()?.serverUrl(restEndpoint.toHttpUrl())?.okHttpClient(httpClient)
                    ?.addCustomTypeAdapter(CustomType.JSON, jsonCustomTypeAdapter)?.build()
        }
    }

    fun getInstanceApolloClient(restEndpoint: String): ApolloClient? {
        ApolloHelper.restEndpoint = restEndpoint
        // Double-checked locking: the outer check skips the lock once a client exists, and the
        // inner one stops two threads that both saw null from each building a client.
        if (apolloClient == null) {
            synchronized(ApolloHelper::class.java) {
                if (apolloClient == null) apolloClient = ApolloClient.builder()
                        .serverUrl(restEndpoint.toHttpUrl())
                        .okHttpClient(httpClient)
                        .addCustomTypeAdapter(CustomType.JSON, jsonCustomTypeAdapter).build()
            }
        }
        return apolloClient
    }


    /**
     * decode turns the raw scalar value into a JSON string and stores a null result as empty.
     * encode parses that string back into an untyped map, which is sent as a GraphQL JSON object.
     */
    private val jsonCustomTypeAdapter = object : CustomTypeAdapter<ScalarJson> {
        override fun decode(value: CustomTypeValue<*>): ScalarJson {
            return try {
                ScalarJson(JsonUtil.toJson2(value.value) ?: "")

            } catch (e: ParseException) {
                throw RuntimeException(e)
            }
        }

        override fun encode(value: ScalarJson): CustomTypeValue<*> {
            return CustomTypeValue.GraphQLJsonObject(JsonUtil.parseUntypedMap(
                    value.string
            ))
        }
    }

    /**
     * OK Http client with all necessary configurations embedded
     */
    val httpClient: OkHttpClient by lazy {
        // Built lazily on first access, so GardaLixApplication must already have an instance.
        val application = GardaLixApplication.instance.applicationContext

        // Logger
        val interceptor = HttpLoggingInterceptor()
        // Full bodies are logged only in debug builds, and release builds log nothing.
        interceptor.level = if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE

        // Interceptors run in the order they are added, so the logging interceptor, added last,
        // sees requests after the earlier ones have changed them.
        OkHttpClient.Builder()
                .connectTimeout(TIMEOUT.toLong(), TimeUnit.SECONDS)
                .readTimeout(TIMEOUT.toLong(), TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT.toLong(), TimeUnit.SECONDS)
                .addInterceptor(AuthorizationInterceptor())
                .addInterceptor(CommonInterceptor(application))
                .addInterceptor(CustomSentryOkHttpInterceptor())
                .addInterceptor(SchemaVersionInterceptor())
                .addInterceptor(FirebaseTokenInterceptor())
                .addInterceptor(UserAgentInterceptor(BuildConfig.APPLICATION_ID + APOLLO_CLIENT, "1.0.0"))
                .addInterceptor(interceptor)
                .protocols(listOf(Protocol.HTTP_1_1))
                .build()
    }
}
