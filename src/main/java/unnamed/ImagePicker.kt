/*
 * Builds intents for choosing an image and turns the returned Intent into a saved File away from
 * the main thread. pickImage saves on a background scheduler, delivers the result on the main
 * thread and reports the outcome to the callback, tagged with the request code.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.provider.MediaStore
import com.gardalix.util.BitmapUtils
import java.io.File
import java.io.FileNotFoundException

object ImagePicker {
    fun createPickIntent(): Intent = Intent(
        Intent.ACTION_PICK,
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    )

    fun createGetContentIntent(): Intent = Intent(Intent.ACTION_GET_CONTENT).apply {
        type = "image/*"
    }

    fun pickImage(
        requestCode: Int,
        data: Intent?,
        imageName: String,
        appDir: File,
        context: Context,
        callback: PickImageCallback
    ): TaskHandle {
        fun resolveFile(fromData: Intent?, subscriber: TaskEmitter<File>) {
            val selectedImage = fromData?.data
            val file = selectedImage?.let {
                BitmapUtils.processAndSave(it, imageName, appDir, context)
            }
            // A null Intent, a missing data uri or a null result from processAndSave all lead to
            // this exception.
            if (file == null) {
                throw FileNotFoundException("file is null")
            } else {
                subscriber.onSuccess(file)
            }
        }

        // showLoading runs when the task is subscribed, and hideLoading runs in doFinally after
        // either success or error.
        return SingleTask.create<File> { subscriber -> resolveFile(data, subscriber) }
            .subscribeOn(TaskSchedulers.background())
            .observeOn(MainThreadSchedulers.mainThread())
            .doOnSubscribe { callback.showLoading() }
            .doFinally { callback.hideLoading() }
            .subscribe({ file -> callback.onFileReady(requestCode, file) }, { error -> callback.onError(requestCode, error) })
    }
}
