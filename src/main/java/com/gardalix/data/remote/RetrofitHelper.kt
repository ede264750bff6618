/*
 * Holds one shared OkHttpClient, a Retrofit instance and the BackupService created from it.
 * getInstanceBackupService has to run first: it builds Retrofit with Gson and RxJava 2 adapters
 * only while backupService is null, so later calls ignore their restEndpoint. changeBaseUrlClient
 * rebuilds the existing Retrofit with another base URL and recreates the service. The two
 * @Volatile fields are shared without locking.
 */
package com.gardalix.data.remote

import android.content.Context

import com.gardalix.GardaLixApplication
import com.gardalix.data.interceptors.CommonInterceptor

import java.util.concurrent.TimeUnit

import retrofit2.Retrofit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory as RxCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Utility class for Retrofit initialization (BASE_URL and HttpClient)
 */
internal object RetrofitHelper {

    @Volatile
    var retrofit: Retrofit? = null

    @Volatile
    var backupService: BackupService? = null

    /**
     * Seconds, applied to the connect, read and write timeouts alike.
     */
    private const val TIMEOUT = 120

    /**
     * The cache size
     */
    private const val cacheSize = 10485760L

    /**
     * Defines the http client lazily
     */
    val httpClient: OkHttpClient by lazy {
        // Read on first access only, so the application instance has to exist before any service
        // is built.
        val applicationContext: Context =
            GardaLixApplication.instance.applicationContext

        val loggingInterceptor = HttpLoggingInterceptor()
        // BODY level logs headers and the full request and response bodies of every call made
        // through this client.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY)

        return@lazy OkHttpClient.Builder()
            .connectTimeout(TIMEOUT.toLong(), TimeUnit.SECONDS)
            .readTimeout(TIMEOUT.toLong(), TimeUnit.SECONDS)
            .writeTimeout(TIMEOUT.toLong(), TimeUnit.SECONDS)
            .addInterceptor(loggingInterceptor)
            .addInterceptor(CommonInterceptor(applicationContext))
            .build()
    }

    @JvmStatic
    fun changeBaseUrlClient(restEndpoint: String) {
        // With no Retrofit yet, the safe calls give null, the comparison is not false, and nothing
        // is rebuilt.
        if (retrofit?.baseUrl()?.equals(restEndpoint) == false) {
            retrofit = retrofit?.newBuilder()?.baseUrl(restEndpoint)?.build()
            backupService = retrofit!!.create(BackupService::class.java)
        }
    }

    fun getInstanceBackupService(restEndpoint: String): BackupService? {
        if (backupService == null) {
            retrofit = Retrofit.Builder()
                .baseUrl(restEndpoint)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxCallAdapterFactory.create())
                .client(httpClient)
                .build()
            backupService = retrofit!!.create(BackupService::class.java)
        }
        return backupService
    }
}
