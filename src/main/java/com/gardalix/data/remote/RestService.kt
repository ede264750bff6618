/*
 * Retrofit API whose single call fetches a URL given at call time, streaming the raw body.
 */
package com.gardalix.data.remote

import retrofit2.Response

import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface RestService {

    @Streaming
    @GET
    fun downloadFile(@Url fileUrl: String) : Observable<Response<ResponseBody>>

}
