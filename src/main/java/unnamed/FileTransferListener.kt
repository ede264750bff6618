package unnamed

import java.io.File

/** Result of a file fetched or stored for the element that asked with requestCode. */
interface FileTransferListener {
    fun onDownloadComplete(requestCode: Int, file: File?)

    fun onUploadError(requestCode: Int, throwable: Throwable)
}
