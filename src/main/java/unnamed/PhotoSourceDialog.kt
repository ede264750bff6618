package unnamed

import android.app.Activity
import android.content.Intent
import android.provider.MediaStore
import androidx.appcompat.app.AlertDialog
import com.gardalix.R

/**
 * Lets the user take a photo or pick one from the gallery or the files. The chosen source's result
 * comes back to the activity under CAMERA, GALLERY or FILES; before it starts, onChosen names the
 * element that takes the result.
 */
object PhotoSourceDialog {

    const val CAMERA = 7101
    const val GALLERY = 7102
    const val FILES = 7103

    /**
     * Where the camera writes its picture.
     */
    var cameraUri: android.net.Uri? = null
        private set

    fun show(activity: Activity?, onChosen: () -> Unit) {
        activity ?: return
        val navigator = AppNavigator.create(activity)
        AlertDialog.Builder(activity)
            .setTitle(R.string.photo_dialog)
            .setItems(
                arrayOf(
                    activity.getString(R.string.photo_source_camera),
                    activity.getString(R.string.photo_source_gallery),
                    activity.getString(R.string.photo_source_files)
                )
            ) { _, which ->
                onChosen()
                when (which) {
                    0 -> {
                        cameraUri = navigator.getFileUri()
                        activity.startActivityForResult(
                            Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                                .putExtra(MediaStore.EXTRA_OUTPUT, cameraUri)
                                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION),
                            CAMERA
                        )
                    }
                    1 -> navigator.pickImage(GALLERY)
                    else -> navigator.pickDocument(FILES)
                }
            }
            .setNegativeButton(R.string.signature_cancel, null)
            .show()
    }
}
