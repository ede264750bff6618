/*
 * Uploads an image file. uploadImage gets the file's mime type from BitmapSaver, hands the path
 * and type to the implementer's uploadImageRequest, and maps the mutation result to the uploaded
 * file's hash.
 */
package com.gardalix.repositories.sync.v2

import com.gardalix.repositories.sync.v
import com.gardalix.repositories.sync.F
import com.gardalix.data.remote.entities.TransformedData
import com.gardalix.generated.graphql.UploadFileMutation
import com.gardalix.util.BitmapSaver
import io.reactivex.Observable
import io.reactivex.Single
import unnamed.DataOptional

interface IPhotoUpload {

    // Emits nothing when the file's mime type cannot be determined
    fun uploadImage(filePath: String): Observable<DataOptional<String?>> =
        (BitmapSaver.getMimeType(filePath)?.let { mimeType ->
            uploadImageRequest(filePath, mimeType)
                .v {
                    // A null anywhere along the response chain gives a DataOptional holding null,
                    // not an error.
                    DataOptional(it.data?.result?.asUploadFileSuccess?.data?.fragments?.fileFragment?.hash)
                }.F()
        } ?: Observable.empty())

    fun uploadImageRequest(
        filePath: String?,
        fileType: String
    ): Single<TransformedData<UploadFileMutation.Data>>

}
