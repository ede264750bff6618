/*
 * Drives the camera path of a photo element under native graphics, where the test plays the camera
 * app: it catches the capture intent, writes a white JPEG to the Uri that intent names and returns
 * RESULT_OK. It then reopens the photo through the element's edit menu, draws a stroke with
 * synthetic touches, leaves the form and reads the saved file back through the path stored in the
 * database.
 */
package com.gardalix.contracts.elements

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.view.MotionEvent
import com.gardalix.AppTestRunner
import com.gardalix.GardaLixApplication
import com.gardalix.R
import com.gardalix.TestBackend
import com.gardalix.contracts.detail.DetailTab
import com.gardalix.find
import com.gardalix.openForm
import com.gardalix.openSection
import com.gardalix.passPhotoEditor
import com.gardalix.tapAction
import com.gardalix.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu

@RunWith(AppTestRunner::class)
class PhotoCameraTest {

    /**
     * Runs before each test, so every test starts with the app pointed at TestBackend.
     */
    @Before
    fun pointAtBackend() = TestBackend.pointAppAtIt()

    /** A photo taken with the camera passes the editor into the element and is stored; drawn on from the element's edit menu, the stored photo keeps the red stroke. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun takenPhotoIsStoredThenDrawnOn() {
        val form = openForm("Gas Safety Record")
        openSection(form, "Photos and signatures")
        find(form.window.decorView) { it.id == R.id.select_photo_button && it.isShown }.performClick()
        find(ShadowDialog.getLatestDialog().window!!.decorView) { it.id == R.id.action_camera_container }.performClick()
        // The form's started activity is the capture request, taken off Robolectric's queue so no
        // real camera runs.
        val camera = shadowOf(form).nextStartedActivity
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        // The photo goes into the Uri passed as EXTRA_OUTPUT, so the result Intent at the next
        // step can be null.
        form.contentResolver.openOutputStream(camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!)!!.use {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }.compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        shadowOf(form).receiveResult(camera, Activity.RESULT_OK, null)
        passPhotoEditor(form) {}
        find(form.window.decorView) { it.id == R.id.photo_view && it.isShown }
        find(form.window.decorView) { it.id == R.id.edit_button && it.isShown }.performClick()
        ShadowPopupMenu.getLatestPopupMenu().let { shadowOf(it).onMenuItemClickListener.onMenuItemClick(it.menu.findItem(R.id.draw)) }
        passPhotoEditor(form) { photo ->
            val y = photo.height / 2f
            // Four events along one line through the view's middle: with i = 0..3 the x positions
            // are 0.10, 0.35, 0.60 and 0.85 of the width.
            listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP).forEachIndexed { i, action ->
                photo.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, photo.width * (0.1f + 0.25f * i), y, 0))
            }
        }
        tapAction(form, DetailTab.HOME)
        var stored: String? = null
        // Polls until the element's row has data; the assignment inside the lambda keeps the path
        // read on the last pass.
        waitUntil { GardaLixApplication.database.openHelper.readableDatabase.query("SELECT data FROM certificate_element WHERE formSectionElementId = 1041")
            .use { if (it.moveToFirst()) stored = it.getString(0); stored != null } }
        // (20, 15) is the centre of the 40×30 picture, which the horizontal stroke through the
        // middle is expected to cross.
        val drawn = BitmapFactory.decodeFile(stored).getPixel(20, 15)
        // Each channel is compared with 200: white would give three trues, so only a strong red
        // with weak green and blue passes.
        assertEquals(listOf(true, false, false), listOf(Color.red(drawn), Color.green(drawn), Color.blue(drawn)).map { it > 200 })
    }
}
