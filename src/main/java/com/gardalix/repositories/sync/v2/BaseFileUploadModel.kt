/*
 * Wraps the two file operations done through the GraphQL client: downloading a file by reference
 * into a local file, and uploading a local file with its MIME type.
 */
package com.gardalix.repositories.sync.v2

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.FileUpload
import com.apollographql.apollo.rx2.rx
import com.gardalix.data.remote.entities.TransformedData
import com.gardalix.generated.graphql.GetFileQuery
import com.gardalix.generated.graphql.UploadFileMutation
import com.gardalix.repositories.sync.BaseRepository
import com.gardalix.util.BitmapSaver
import io.reactivex.Observable
import unnamed.Optional
import unnamed.toTransformedObservable
import unnamed.toTransformedSingle
import io.reactivex.Single
import java.io.File

open class BaseFileUploadModel(private val apolloClient: ApolloClient) : BaseRepository(), IPhotoUpload {

    fun downloadImage(fileName: String, value: String): Observable<Optional<File>> {
        // A missing signed URL or any error becomes an empty Optional, so one failed image does
        // not end the caller's stream.
        return apolloClient.query(GetFileQuery(value)).rx().toTransformedObservable<GetFileQuery.Data>().map<Optional<File>> { result ->
            (result.data?.result?.asGetFilesSuccess?.data?.fragments?.fileFragment?.signed_url?.let {
                Optional(BitmapSaver.saveFromUrl(it, fileName))
            }) ?: Optional(null)
        }.onErrorReturn { Optional(null) }
    }

    override fun uploadImageRequest(imageUri: String?, mimeType: String): Single<TransformedData<UploadFileMutation.Data>> {
        // singleOrError fails if the mutation emits no response or more than one.
        return apolloClient.mutate(UploadFileMutation(FileUpload(mimeType, imageUri))).rx().singleOrError().toTransformedSingle()
    }
}
