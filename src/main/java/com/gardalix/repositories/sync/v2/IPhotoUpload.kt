package com.gardalix.repositories.sync.v2

import com.gardalix.repositories.sync.v
import com.gardalix.repositories.sync.F
import com.gardalix.data.remote.entities.TransformedData
import com.gardalix.generated.graphql.UploadFileMutation
import com.gardalix.util.BitmapSaver
import unnamed.DataOptional
import unnamed.fn3
import unnamed.vd2

interface IPhotoUpload {

    // Emits nothing when the file's mime type cannot be determined
    fun uploadImage(filePath: String): vd2<DataOptional<String?>> =
        (BitmapSaver.getMimeType(filePath)?.let { mimeType ->
            uploadImageRequest(filePath, mimeType)
                .v {
                    // The hash is null when the result is not an UploadFileSuccess or any nested
                    // field is absent.
                    DataOptional(it.data?.result?.asUploadFileSuccess?.data?.fragments?.fileFragment?.hash)
                }.F()
        } ?: vd2.empty())

    /**
     * fileType is the mime type resolved in uploadImage.
     */
    fun uploadImageRequest(
        filePath: String?,
        fileType: String
    ): fn3<TransformedData<UploadFileMutation.Data>>

}
