/*
 * Shows one photo as a form element whose String value is the photo's absolute file path. Tapping
 * the picker or the root view checks three permissions, then opens a dialog offering camera,
 * gallery or files. Each launch uses the element id as its request code, and onActivityResult,
 * onDownloadComplete and onRequestPermissionsResult use that code to pick out results meant for
 * this element. A new or processed image is passed to PhotoCallback.onEdit rather than shown
 * directly. cameraImageUri carries camera state between the launch and the result, and the delete,
 * edit and result paths throw if setInteraction has not supplied a callback.
 */
package com.gardalix.contracts.custom_elements

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupMenu
import android.widget.Toast
import androidx.core.app.ActivityCompat
import com.bumptech.glide.Glide
import com.gardalix.GardaLixApplication
import com.gardalix.R
import com.gardalix.data.remote.dto.form.sections.common.elements.FormElement
import com.gardalix.util.BitmapSaver
import com.gardalix.util.BitmapUtils
import io.reactivex.disposables.Disposable
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import unnamed.AppNavigator
import unnamed.AttachmentListener
import unnamed.ColorUtils
import unnamed.ElementPhotoBinding
import unnamed.ErrorLogger
import unnamed.FileTransferListener
import unnamed.ImagePicker
import unnamed.ListUtils
import unnamed.LoadingListener
import unnamed.PermissionChecker
import unnamed.PickImageCallback

/**
 * photoPicker opens the gallery and document pickers and supplies the camera output URI; imageName
 * is the base name given to every saved or processed image.
 */
class PhotoElement(
    context: Context,
    data: FormElement?,
    imageName: String,
    formInteraction: FormElementView.SectionInteraction?,
    private var photoPicker: AppNavigator?,
    attachmentsListener: AttachmentListener?
) : FormElementView<String?>(context, data, formInteraction), LoadingListener, FileTransferListener,
    PickImageCallback {
    private val binding: ElementPhotoBinding
    private var loading = false
    /**
     * Absolute path of the displayed file; null or empty means the placeholder is showing, which
     * both isTextEmpty and the edit button check.
     */
    private var photoPath: String? = null
    /**
     * Set when the camera is launched. If it is non-null when a result arrives, that result is
     * treated as a camera capture.
     */
    private var cameraImageUri: Uri? = null
    private var callback: PhotoCallback? = null
    private var attachmentListener: AttachmentListener?
    private var editMenu: PopupMenu? = null
    private var actionDialog: Dialog? = null
    /**
     * Handle returned by ImagePicker.pickImage; disposed when the view is detached.
     */
    private var downloadSubscription: Disposable? = null
    private var imageName: String? = null

    init {
        binding = ElementPhotoBinding.inflate(LayoutInflater.from(context), this, true)
        this.imageName = imageName
        this.attachmentListener = attachmentsListener
        showPlaceholder(true)
    }

    /**
     * Each source does nothing when data is null, and the request code is always data.id narrowed
     * to Int.
     */
    private fun handleSourceSelected(photoSource: PhotoSource) {
        when (photoSource) {
            PhotoSource.GALLERY -> data?.let { photoPicker?.pickImage(it.id.toInt()) }
            PhotoSource.CAMERA -> data?.let {
                // The URI is fetched and kept before launching, because the camera writes its
                // image there and onActivityResult reads it back from this field.
                cameraImageUri = photoPicker?.getFileUri()
                (context as? Activity)?.startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    .putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri).addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION), it.id.toInt())
            }
            PhotoSource.FILES -> data?.let { photoPicker?.pickDocument(it.id.toInt()) }
        }
    }

    private fun onCameraClick(view: View) {
        actionDialog?.dismiss()
        handleSourceSelected(PhotoSource.CAMERA)
    }

    private fun onGalleryClick(view: View) {
        actionDialog?.dismiss()
        handleSourceSelected(PhotoSource.GALLERY)
        // Cleared so that a URI left over from an earlier camera launch is not taken as this
        // result's image.
        cameraImageUri = null
    }

    private fun onFilesClick(view: View) {
        actionDialog?.dismiss()
        handleSourceSelected(PhotoSource.FILES)
        cameraImageUri = null
    }

    private fun onActionCancelClick(view: View) {
        actionDialog?.dismiss()
    }

    private fun onEditButtonClick(view: View) {
        // The edit menu opens only for a group that is not archived and only while a photo is
        // shown.
        if (!isGroupArchived && !TextUtils.isEmpty(photoPath)) {
            showEditMenu()
        }
    }

    private fun showPhoto(context: Context?, path: File?) {
        if (context != null && path != null) {
            // The container switches to wrap-content height once a real photo is shown.
            binding.photoContainer.layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            Glide.with(context)
                .load(path)
                .apply(BitmapSaver.requestOptions)
                .into(binding.photoView)
            // setPhotoPath then copies this path into text and reports it through onImageChanged
            // with isNew false.
            photoPath = path.absolutePath
            setPhotoPath(photoPath)
            showPlaceholder(false)
        }
    }

    private fun showEditMenu() {
        // The menu is built on first use and reused after that.
        if (editMenu == null) {
            editMenu = PopupMenu(context, binding.editButton)
            editMenu!!.inflate(R.menu.menu_edit_popup)
            editMenu!!.setOnMenuItemClickListener { item: MenuItem -> onEditMenuItemClick(item) }
        }
        editMenu!!.show()
    }

    private fun onEditMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.edit -> {
                notifyPhotoAction(photoPath, false)
                return true
            }

            R.id.draw -> {
                notifyPhotoAction(photoPath, true)
                return true
            }
        }
        // Any other item id is left unhandled.
        return false
    }

    private fun notifyPhotoAction(path: String?, isDrawingMode: Boolean) {
        // Edit mode sends a watermark size taken from the first location; both values stay 0
        // unless height and width are both present. For example, height 120 and width 300 give
        // onEdit(path, 120f, 300f, id), while a missing width gives onEdit(path, 0f, 0f, id). Draw
        // mode sends no size.
        if (!isDrawingMode) {
            var height = 0f
            var width = 0f
            if (data != null && !ListUtils.isEmpty(
                    data!!.locations
                )
            ) {
                val position =
                    data!!.locations!![0].position
                if (position != null) {
                    val watermarkHeight = position.height
                    val watermarkWidth = position.width
                    if (watermarkHeight != null && watermarkWidth != null) {
                        height = watermarkHeight
                        width = watermarkWidth
                    }
                }
            }
            if (data != null) {
                callback!!.onEdit(path, height, width, data!!.id.toInt())
            }
        } else {
            callback!!.onDraw(path, data!!.id.toInt())
        }
    }

    /**
     * Each button gets the description with a prefix, so "front" becomes "delete_front",
     * "edit_front" and "select_photo_front".
     */
    override fun setContentDescription(contentDescription: String?) {
        binding.photoView.contentDescription = contentDescription
        binding.deleteButton.contentDescription = "delete_$contentDescription"
        binding.editButton.contentDescription = "edit_$contentDescription"
        binding.selectPhotoButton.contentDescription = "select_photo_$contentDescription"
    }

    /**
     * Deleting is left entirely to the callback; nothing in this view is cleared here.
     */
    private fun onDeleteClick(view: View) {
        if (!isGroupArchived) {
            callback!!.onDelete()
        }
    }

    private fun onPickerClick(view: View) {
        // Taps are ignored between showLoading and hideLoading, and for archived groups.
        if (!isGroupArchived && !loading) {
            requestPermissionsThenShowDialog()
        }
    }

    private fun requestPermissionsThenShowDialog() {
        // Does nothing when the context is not an Activity or there is no data.
        val activity = context as? Activity ?: return

        val currentData = data ?: return
        val requestCode = currentData.id.toInt()

        val permissionsList = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )

        val permissionChecker = PermissionChecker
        // The dialog opens only if all three permissions are already granted. Otherwise they are
        // requested under the element id, and onRequestPermissionsResult opens the dialog once the
        // user has granted all three.
        val allGranted = permissionsList.all {
            permissionChecker.isGranted(activity, it)
        }

        if (allGranted) {
            showActionDialog()
        } else {
            ActivityCompat.requestPermissions(
                activity,
                permissionsList,
                requestCode
            )
        }
    }

    override fun onEnabled() {
        super.onEnabled()
        binding.editButton.isEnabled = true
        binding.deleteButton.isEnabled = true
        binding.selectPhotoButton.isEnabled = true
        binding.photoContainer.isEnabled = true
        binding.photoView.isEnabled = true
    }

    /**
     * The loading flag, the progress bar and the enabled state of the controls change together;
     * hideLoading turns every control back on whatever its state was before.
     */
    override fun showLoading() {
        loading = true
        binding.progressBar.visibility = VISIBLE
        onDisabled()
    }

    override fun hideLoading() {
        loading = false
        binding.progressBar.visibility = GONE
        onEnabled()
    }

    /**
     * fillView with an empty string shows no photo, so the path and placeholder are reset
     * explicitly afterwards.
     */
    override fun clearValue() {
        super.clearValue()
        fillView("", localRecordGroupId, serverRecordGroupId)
        photoPath = null
        showPlaceholder(true)
    }

    override fun onDisabled() {
        super.onDisabled()
        binding.editButton.isEnabled = false
        binding.deleteButton.isEnabled = false
        binding.selectPhotoButton.isEnabled = false
        binding.photoContainer.isEnabled = false
        binding.photoView.isEnabled = false
    }

    /**
     * text holds the element's value. The callback receives the photoPath field, not the
     * parameter; the two are equal when called from showPhoto.
     */
    protected fun setPhotoPath(photoPath: String?) {
        text = photoPath
        if (callback != null) {
            callback!!.onImageChanged(this.photoPath, false)
        }
    }

    fun setInteraction(photoCallback: PhotoCallback?) {
        callback = photoCallback
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A result is accepted if its code equals the element id, or is the fixed code 125, and
        // only when it is RESULT_OK.
        val isDataValid = this.data != null && requestCode.toLong() == this.data!!.id
        val isCameraRequest = requestCode == 125

        if ((isDataValid || isCameraRequest) && resultCode == Activity.RESULT_OK) {

            // A pending camera capture is processed into a file named imageName in the app files
            // directory and passed to onEdit. If processing throws, the error is logged and the
            // URI stays set.
            if (cameraImageUri != null) {
                try {
                    val appDir = GardaLixApplication.getAppFilesDir()

                    val processedFile =
                        BitmapUtils.processAndSave(cameraImageUri!!, imageName!!, appDir, context)

                    cameraImageUri = null

                    if (processedFile != null) {
                        notifyPhotoAction(processedFile.absolutePath, false)
                    }

                } catch (e: IOException) {
                    ErrorLogger.log(e)
                }
            }

            // Path delivered directly in the result intent
            if (data != null) {
                // A path in the "file_path" extra is shown at once and reported with isNew true.
                val path = data.getStringExtra("file_path")

                if (!TextUtils.isEmpty(path)) {
                    fillView(path, localRecordGroupId, serverRecordGroupId)
                    callback!!.onImageChanged(path, true)
                }
            }

            // Every accepted result, camera captures included, is also handed to ImagePicker with
            // this view as its listener. It reports back through onDownloadComplete or
            // onUploadError.
            val name = imageName!!
            val appDir = GardaLixApplication.getAppFilesDir()

            this.downloadSubscription = ImagePicker.pickImage(
                requestCode,
                data,
                name,
                appDir,
                context,
                this
            )
        }
    }

    /**
     * The base class handles the value first. A photo is shown only for a non-empty path; an empty
     * one leaves the view as it was.
     */
    override fun fillView(
        t: String?,
        createdAt: Long?,
        updatedAt: Long?,
        isNew: Boolean?
    ) {
        super.fillView(t, createdAt, updatedAt, isNew)
        if (context != null && !TextUtils.isEmpty(t)) {
            val path = File(t)
            showPhoto(context, path)
        }
    }

    /**
     * The delivered file's EXIF orientation is read, the file is saved again under imageName in
     * the app files directory using that orientation, and the saved file goes to onEdit. An
     * IOException is only logged.
     */
    override fun onDownloadComplete(requestCode: Int, file: File?) {
        if (requestCode.toLong() == data!!.id) {
            try {

                val appFilesDir = GardaLixApplication.getAppFilesDir();
                val workingDir = File(appFilesDir.getAbsolutePath());
                val orientation = BitmapSaver.exifOrientation(file?.getAbsolutePath());
                val finalFile = BitmapSaver.save(imageName, workingDir, file, orientation);
                notifyPhotoAction(finalFile.getAbsolutePath(), false);

            } catch (e: IOException) {
                ErrorLogger.log(e)

            }
        }
    }

    /**
     * A FileNotFoundException is dropped silently; any other error for this element is logged, and
     * nothing is shown to the user.
     */
    override fun onUploadError(requestCode: Int, throwable: Throwable) {
        if (requestCode.toLong() == data!!.id) {
            if (throwable !is FileNotFoundException) {
                ErrorLogger.log(throwable)
            }
        }
    }

    override fun isTextEmpty(): Boolean =
        TextUtils.isEmpty(photoPath)

    fun showActionDialog() {
        val activityContext = context ?: return

        // Returning early while a dialog is showing keeps repeated taps from stacking dialogs.
        if (actionDialog != null && actionDialog!!.isShowing) {
            return
        }

        actionDialog = Dialog(activityContext, R.style.CustomDialogTheme)
        actionDialog!!.setContentView(R.layout.dialog_action)
        actionDialog!!.show()
        // The dialog cannot be cancelled, so it closes only through the cancel button, by choosing
        // a source, or when the view detaches.
        actionDialog!!.setCancelable(false)
        actionDialog!!.setTitle(activityContext.getString(R.string.photo_dialog))

        val cameraView = actionDialog!!.findViewById<View>(R.id.action_camera_container)
        val galleryView = actionDialog!!.findViewById<View>(R.id.action_gallery_container)
        val filesView = actionDialog!!.findViewById<View>(R.id.action_files_container)
        val cancelButton = actionDialog!!.findViewById<View>(R.id.action_header_cancel_btn)

        val headerFrame = actionDialog!!.findViewById<View>(R.id.action_header_container)
        ColorUtils.applyBackground(headerFrame, R.color.light_blue)

        val bottomFrame = actionDialog!!.findViewById<View>(R.id.action_container)
        ColorUtils.applyTint(bottomFrame, Color.WHITE)

        cameraView?.setOnClickListener { onCameraClick(it) }
        galleryView?.setOnClickListener { onGalleryClick(it) }
        filesView?.setOnClickListener { onFilesClick(it) }
        cancelButton?.setOnClickListener { onActionCancelClick(it) }
    }

    /**
     * Results for other request codes are ignored. For this element, the dialog opens only if all
     * three permissions appear as granted; otherwise a long toast is shown.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode.toLong() == data!!.id) {
            if (PermissionChecker.allGranted(
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ),
                    permissions,
                    grantResults
                )
            ) {
                showActionDialog()
            } else {

                Toast.makeText(context, R.string.permission_result_error, Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * With show true, the photo becomes INVISIBLE, so it keeps its space, and any Glide load on it
     * is cleared; only the select button is visible. With show false, the photo, edit and delete
     * are visible. The photo height is reset to photo_height in pixels in both cases.
     */
    fun showPlaceholder(show: Boolean) {
        val photoHeight = context.resources.getDimension(R.dimen.photo_height)
        binding.photoView.visibility = if (show) INVISIBLE else VISIBLE
        binding.selectPhotoButton.visibility = if (show) VISIBLE else GONE
        binding.editButton.visibility = if (show) GONE else VISIBLE
        binding.deleteButton.visibility = if (show) GONE else VISIBLE
        if (show) {
            Glide.with(context)
                .clear(binding.photoView)
        }
        val layoutParams = binding.photoView.layoutParams
        layoutParams?.height = photoHeight.toInt()
    }

    /**
     * Click listeners are attached here, not in init. The label is set only when data exists and
     * the label is not empty.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (data != null) {
            val label = label
            if (!TextUtils.isEmpty(label)) {
                binding.labelView.text = label
            }
        }
        binding.editButton.setOnClickListener { view: View -> onEditButtonClick(view) }
        binding.deleteButton.setOnClickListener { view: View -> onDeleteClick(view) }
        binding.selectPhotoButton.setOnClickListener { onPickerClick(it) }
        binding.root.setOnClickListener { onPickerClick(it) }
        // The view is registered twice, once as a listener and once as a form;
        // onDetachedFromWindow undoes both.
        if (attachmentListener != null) {
            attachmentListener!!.register(this)
            attachmentListener!!.registerForm(this)
        }
    }

    /**
     * Any pending pick is disposed, the registrations are dropped and the dialog is dismissed
     * before the base class detaches.
     */
    override fun onDetachedFromWindow() {
        if (downloadSubscription != null) {
            if (!downloadSubscription!!.isDisposed) {
                downloadSubscription!!.dispose()
            }
            downloadSubscription = null
        }
        if (attachmentListener != null) {
            attachmentListener!!.unregister(this)
            attachmentListener!!.unregisterForm(this)
        }
        actionDialog?.dismiss()
        actionDialog = null
        super.onDetachedFromWindow()
    }

    private enum class PhotoSource {
        CAMERA,
        GALLERY,
        FILES
    }

    /**
     * Receives edit and draw requests, deletions, and every path change; isNew is true only for a
     * path read from the result extra.
     */
    interface PhotoCallback {
        fun onDraw(path: String?, id: Int)
        fun onEdit(path: String?, watermarkHeight: Float, watermarkWidth: Float, id: Int)
        fun onDelete()
        fun onImageChanged(path: String?, isNew: Boolean)
    }
}
