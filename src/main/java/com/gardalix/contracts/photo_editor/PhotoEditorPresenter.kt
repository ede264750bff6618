package com.gardalix.contracts.photo_editor

import android.graphics.Bitmap
import com.gardalix.contracts.base.mvp.presenter.BaseMvpPresenter
import com.gardalix.util.BitmapSaver
import io.reactivex.Single
import java.io.File
import moxy.InjectViewState
import unnamed.Analytics
import unnamed.PhotoEditorView
import unnamed.SchedulerProvider

@InjectViewState
class PhotoEditorPresenter(
    private val analytics: Analytics,
    schedulerProvider: SchedulerProvider
) : BaseMvpPresenter<PhotoEditorView>(schedulerProvider) {

    /**
     * Writes the drawn photo back over the original, or beside it with the "temp_temp" suffix when
     * a temp file is asked for (settings move such files in place only when they are saved).
     * With a width and height the photo is scaled down to fit them.
     */
    fun savePhoto(bitmap: Bitmap, filePath: String, needTempFile: Boolean, maxWidth: Float, maxHeight: Float) {
        val target = File(if (needTempFile) filePath + TEMP_SUFFIX else filePath)
        compositeDisposable.add(
            Single.fromCallable {
                val fitted = fit(bitmap, maxWidth, maxHeight)
                if (filePath.endsWith(".png", ignoreCase = true)) {
                    BitmapSaver.saveBitmap(null, target.name, target.parentFile!!, fitted)
                } else {
                    BitmapSaver.saveImage(null, target.name, target.parentFile!!, fitted)
                }
            }
                .compose(singleSchedulers())
                .doOnSubscribe { viewState.showProgress() }
                .doFinally { viewState.hideProgress() }
                .subscribe(
                    { viewState.onPhotoSaved(it.absolutePath) },
                    {
                        analytics.logError(it)
                        viewState.showSaveError()
                    }
                )
        )
    }

    private fun fit(bitmap: Bitmap, maxWidth: Float, maxHeight: Float): Bitmap {
        if (maxWidth <= 0f || maxHeight <= 0f) return bitmap
        val scale = minOf(maxWidth / bitmap.width, maxHeight / bitmap.height)
        if (scale >= 1f) return bitmap
        return Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt().coerceAtLeast(1),
            (bitmap.height * scale).toInt().coerceAtLeast(1), true)
    }

    companion object {
        const val TEMP_SUFFIX = "temp_temp"
    }
}
