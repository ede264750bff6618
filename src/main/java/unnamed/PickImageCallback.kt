package unnamed

import java.io.File

/** What ImagePicker reports to: a picked image is a completed transfer, a failed pick an error. */
interface PickImageCallback : LoadingListener, FileTransferListener {
    fun onFileReady(requestCode: Int, file: File) = onDownloadComplete(requestCode, file)

    fun onError(requestCode: Int, error: Throwable) = onUploadError(requestCode, error)
}
