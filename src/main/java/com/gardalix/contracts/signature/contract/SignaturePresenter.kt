/*
 * Saves a drawn signature bitmap to a file in the app directory and passes the saved path to the
 * view. saveSignature wraps the write in a Single, applies the base presenter's schedulers, and
 * shows progress while it runs. It adds the subscription to the shared composite disposable. A
 * failure is only logged to analytics, so the view never gets a callback for it.
 */
package com.gardalix.contracts.signature.contract

import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import com.gardalix.contracts.base.mvp.presenter.BaseMvpPresenter
import com.gardalix.util.BitmapSaver
import io.reactivex.Single
import moxy.InjectViewState
import unnamed.Analytics
import unnamed.SaveResult
import unnamed.SchedulerProvider
import unnamed.SignatureView
import java.io.File

@InjectViewState
class SignaturePresenter(
    schedulerProvider: SchedulerProvider, private val appDirectory: File,
    private val appContext: Context, private val analytics: Analytics
) : BaseMvpPresenter<SignatureView>(schedulerProvider) {

    var bitmap: Bitmap? = null
    var saveDisabled = false

    fun saveSignature(fileName: String, bitmap: Bitmap?) {
        // An empty file name or a null bitmap is ignored: nothing is saved and no progress is
        // shown.
        if (!TextUtils.isEmpty(fileName) && bitmap != null) {
            compositeDisposable.add(
                Single.fromCallable {
                    // When saveDisabled is true nothing is written and SaveResult holds null, so
                    // the view receives an empty string instead of a path.
                    SaveResult(if (saveDisabled) null else BitmapSaver.saveBitmap(appContext, fileName, appDirectory, bitmap).absolutePath)
                }
                    .compose(singleSchedulers())
                    .doOnSubscribe { viewState.showProgress() }
                    .doFinally { viewState.hideProgress() }
                    .subscribe(
                        { viewState.onSignatureSaved(it.value ?: "") },
                        { analytics.logError(it) }
                    )
            )
        }
    }

}
