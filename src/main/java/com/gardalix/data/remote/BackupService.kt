package com.gardalix.data.remote

import io.reactivex.Single
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The REST side of the backend: the database copy the user sends to support.
 */
interface BackupService {

    /**
     * Posts the multipart form (device_meta, project, user_email, company_id and the zip as
     * "file") to "upload" under the REST base URL.
     */
    @POST("upload")
    fun upload(@Body body: MultipartBody): Single<Response<Void?>>
}
