package com.gardalix.data.remote

import retrofit2.Response

import unnamed.GET
import unnamed.Observable
import unnamed.ResponseBody
import unnamed.Streaming
import unnamed.Url

interface RestService {

    @Streaming
    @GET
    fun downloadFile(@Url fileUrl: String) : Observable<Response<ResponseBody>>

}
