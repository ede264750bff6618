/*
 * Shows the decoded photo in a full-screen ImageViewForDrawing and sends the menu's undo, clear
 * and save to that view. Saving starts in the view. Once the view reports its bitmap is prepared,
 * onBitmapPrepared hands the bitmap, path and size extras to the presenter. The presenter answers
 * through showProgress, hideProgress, onPhotoSaved or showSaveError. A photo that cannot be
 * decoded ends the screen at once with the error toast.
 */
package com.gardalix.contracts.photo_editor

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast
import com.gardalix.R
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import unnamed.BaseActivity
import unnamed.PhotoEditorView
import unnamed.PresenterProvider
import unnamed.ProgressDialogHelper

/**
 * Draws red strokes over a photo and saves the result (extras: file_path, need_temp_file and the
 * optional HEIGHT/WIDTH the saved photo must fit). The saved path goes back under "file_path".
 */
class PhotoEditorActivity : BaseActivity(), PhotoEditorView {

    @InjectPresenter
    lateinit var presenter: PhotoEditorPresenter

    /**
     * lateinit: providePresenter throws if Moxy asks for the presenter before this has been
     * injected.
     */
    lateinit var presenterProvider: PresenterProvider<PhotoEditorPresenter>

    @ProvidePresenter
    fun providePresenter(): PhotoEditorPresenter = presenterProvider.get()

    private lateinit var imageView: ImageViewForDrawing
    private var progressDialog: ProgressDialogHelper? = null
    private var filePath: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra leaves this null, which the decode below treats like an unreadable file.
        filePath = intent.getStringExtra(EXTRA_FILE_PATH)
        imageView = ImageViewForDrawing(this, null).apply {
            // The strokes are mapped onto the bitmap by the view's size, so the photo fills it.
            scaleType = ImageView.ScaleType.FIT_XY
            // 4 dp converted to pixels and truncated: density 2.0 gives 8 px, density 1.5 gives 6
            // px.
            setStrokeWidth((4 * resources.displayMetrics.density).toInt())
            // Only a true report starts the save; false writes nothing and leaves the screen open.
            setBitmapPrepared { saved -> if (saved) onBitmapPrepared() }
        }
        setContentView(FrameLayout(this).apply {
            setBackgroundColor(Color.BLACK)
            addView(imageView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        })
        setupBackButton()
        progressDialog = ProgressDialogHelper(this, R.string.photo_editor_saving)

        val bitmap = filePath?.let { BitmapFactory.decodeFile(it) }
        if (bitmap == null) {
            showSaveError()
            finish()
            return
        }
        imageView.setImageBitmap(bitmap)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menu.add(Menu.NONE, MENU_UNDO, 0, R.string.photo_editor_undo)
        menu.add(Menu.NONE, MENU_CLEAR, 1, R.string.photo_editor_clear)
        menu.add(Menu.NONE, MENU_SAVE, 2, R.string.photo_editor_save)
            .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            MENU_UNDO -> imageView.undo(1)
            MENU_CLEAR -> imageView.clear()
            // Nothing is written here; the view prepares its bitmap and answers through the
            // callback set in onCreate.
            MENU_SAVE -> imageView.requestSave()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    /**
     * The strokes are on the bitmap now; it is written on the io scheduler.
     */
    private fun onBitmapPrepared() {
        // Without a path or bitmap the save ends silently, with no progress or toast.
        val path = filePath ?: return
        val bitmap = imageView.bitmap ?: return
        // Missing WIDTH or HEIGHT extras read as 0f, and the presenter then keeps the bitmap's
        // size. Limits of 1000 by 500 scale a 2000 by 2000 photo by min(0.5, 0.25) = 0.25, giving
        // 500 by 500.
        presenter.savePhoto(
            bitmap,
            path,
            intent.getBooleanExtra(EXTRA_NEED_TEMP_FILE, false),
            intent.getFloatExtra(EXTRA_WIDTH, 0f),
            intent.getFloatExtra(EXTRA_HEIGHT, 0f)
        )
    }

    override fun showProgress() {
        progressDialog?.show()
    }

    override fun hideProgress() {
        progressDialog?.dismiss()
    }

    override fun onPhotoSaved(path: String) {
        // The path comes from the presenter's save, not from filePath; with need_temp_file the
        // presenter writes to filePath plus temp_temp.
        setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_FILE_PATH, path))
        finish()
    }

    override fun showSaveError() {
        Toast.makeText(this, R.string.photo_editor_error, Toast.LENGTH_LONG).show()
    }

    override fun onDestroy() {
        // Dismissed here so the dialog does not outlive the activity when it is destroyed while
        // shown.
        progressDialog?.dismiss()
        super.onDestroy()
    }

    companion object {
        const val EXTRA_FILE_PATH = "file_path"
        const val EXTRA_NEED_TEMP_FILE = "need_temp_file"
        const val EXTRA_HEIGHT = "HEIGHT"
        const val EXTRA_WIDTH = "WIDTH"
        private const val MENU_UNDO = 1
        private const val MENU_CLEAR = 2
        private const val MENU_SAVE = 3
    }
}
