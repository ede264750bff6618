/*
 * Turns sync events into view calls. handleSyncEvent routes each event by its status to start,
 * progress, error or success handling. Progress values up to 100 go to showToast for foreground
 * syncs and to showDatePicker with item counts for all other syncs. A successful sync stores the
 * current time in syncInfoPreferences, shows it formatted and starts observing the warnings count,
 * which switches the repository's show-warning flag. The init block subscribes to the repository's
 * showWarningSubject, whose values drive showEmptyState or clearForm on the view.
 */
package com.gardalix.contracts.base.syncable

import com.gardalix.contracts.base.mvp.presenter.BaseMvpPresenter
import com.gardalix.data.ErrorAlertDto
import com.gardalix.data.InternetConnection
import com.gardalix.data.preferences.SyncInfoPreferences
import com.gardalix.repositories.validation_warning.ValidationWarningRepository
import com.gardalix.util.JsonUtil
import moxy.InjectViewState
import unnamed.Analytics
import unnamed.CertificateView
import unnamed.CollectionUtils
import unnamed.DateParser
import unnamed.SchedulerProvider
import unnamed.SyncEvent
import unnamed.SyncEventStatus
import unnamed.SyncType
import unnamed.TimeUtils
import unnamed.b
import unnamed.c
import unnamed.l
import unnamed.Y

@InjectViewState
open class SyncablePresenter(
    schedulerProvider: SchedulerProvider,
    private val connectionService: InternetConnection,
    private val syncInfoPreferences: SyncInfoPreferences,
    private val validationWarningRepository: ValidationWarningRepository,
    private val analytics: Analytics
) : BaseMvpPresenter<CertificateView>(schedulerProvider) {
    /**
     * A null event is dropped; otherwise the progress and the optional counts are passed on
     * unchanged.
     */
    private fun <T> showProgressEvent(syncEvent: SyncEvent<T>?, currentProgress: Int?, total: Int?) {
        if (syncEvent != null) {
            dispatchSyncEvent(syncEvent, currentProgress, total)
        }
    }

    private fun notifySyncEvent(syncProgress: Int, currentProgress: Int?, total: Int?) {
        viewState.showDatePicker(syncProgress, currentProgress, total)
    }

    /**
     * A null progress counts as 0, and values of 101 or more are dropped, so 100 is the largest
     * value shown; for example, progress 150 changes nothing on the view.
     */
    fun dispatchSyncEvent(syncEvent: SyncEvent<*>, currentProgress: Int?, total: Int?) {
        val syncProgress = syncEvent.progress ?: 0
        if (syncProgress < 101) {
            if (syncEvent.syncType === SyncType.FOREGROUND) {
                showProgressPercent(syncProgress)
            } else {
                notifySyncEvent(syncProgress, currentProgress, total)
            }
        }
    }

    fun showProgressPercent(progress: Int) {
        viewState.showToast(progress)
    }

    /**
     * Subclasses can override this. With a connection the base version only calls showProgress;
     * without one it calls hideRefreshing.
     */
    open fun loadIfConnected() {
        if (connectionService.checkInternetConnection()) {
            viewState.showProgress()
        } else {
            viewState.hideRefreshing()
        }
    }

    /**
     * Connectivity is checked before delegating, so an override of loadIfConnected runs only when
     * online; the base loadIfConnected then checks a second time.
     */
    fun refreshIfConnected() {
        if (connectionService.checkInternetConnection()) {
            loadIfConnected()
        } else {
            viewState.hideRefreshing()
        }
    }

    fun showSyncComplete() {
        viewState.showLoading()
    }

    fun disableWarning() {
        validationWarningRepository.disableShowWarning()
    }

    /**
     * The counts default to null for callers that don't track items. Statuses other than the four
     * matched here are ignored.
     */
    fun <T> handleSyncEvent(
        syncEvent: SyncEvent<T>,
        currentProgress: Int? = null,
        total: Int? = null
    ) {
        when (syncEvent.status()) {
            SyncEventStatus.START -> handleStartEvent(syncEvent)
            SyncEventStatus.IN_PROGRESS -> showProgressEvent(syncEvent, currentProgress, total)
            SyncEventStatus.ERROR -> handleErrorEvent(syncEvent)
            SyncEventStatus.SUCCESS_FINISH -> handleSuccessEvent(syncEvent, currentProgress, total)
            else -> {}
        }
    }

    /**
     * handleSuccessEvent calls this after each success, and each call creates a new subscription
     * that is passed to compositeDisposable.b.
     */
    fun observeWarningsCount() {
        val disposable = validationWarningRepository
            .warningsCount
            .c(maybeSchedulers())
            .l(
                { warningsCount: Int? -> this.onWarningsCountChanged(warningsCount) },
                { throwable: Throwable -> this.onWarningsCountError(throwable) })
        compositeDisposable.b(disposable)
    }

    private fun onWarningsCountChanged(warningsCount: Int?) {
        // A count above 0 enables the warning, and 0 or below disables it; the !! requires a
        // non-null count.
        if (warningsCount!! > 0) {
            validationWarningRepository.enableShowWarning()
        } else {
            validationWarningRepository.disableShowWarning()
        }
    }

    private fun onWarningsCountError(throwable: Throwable) {
        throwable.printStackTrace()
        analytics.logError(throwable)
    }


    /**
     * Runs once per presenter at construction, so the showWarningSubject subscription exists
     * before any sync event is handled.
     */
    init {
        val disposable = validationWarningRepository
            .showWarningSubject
            .Y(
                { show: Boolean -> onShowWarningChanged(show) },
                { throwable: Throwable -> onShowWarningError(throwable) })
        // The result is checked for null before being passed to compositeDisposable.b.
        if (disposable != null) {
            compositeDisposable.b(disposable)
        }
    }

    private fun onShowWarningChanged(show: Boolean) {
        if (show) {
            viewState!!.showEmptyState()
        } else {
            viewState!!.clearForm()
        }
    }

    private fun onShowWarningError(throwable: Throwable) {
        throwable.printStackTrace()
        analytics.logError(throwable)
    }

    fun showLastSyncTime() {
        val syncTime = syncInfoPreferences.getLastSyncTime()
        // A stored time of 0 is skipped; any other value is formatted and sent to showMessage.
        if (syncTime != 0L) {
            val dateTime = DateParser.formatDateTime(syncTime)
            viewState!!.showMessage(dateTime)
        }
    }

    /**
     * Maps error codes to view calls. 0 calls hideRefreshing, 1 calls onBackPressed2, 2 joins all
     * messages for showText, 3 and 4 pass the first message to showError, and 5 calls
     * hideKeyboard. 6 to 8 parse the first message into an ErrorAlertDto, and any other code calls
     * navigateTo with the payload. Codes 2, 3 and 4 fall back to navigateTo(null) when there is no
     * text.
     */
    fun <T> handleErrorEvent(syncEvent: SyncEvent<T>?) {
        val syncEventError = syncEvent?.error()
        // A missing event or error still navigates, passing the payload, or null when the event
        // itself is null.
        if (syncEvent != null && syncEventError != null) {
            // numeric error codes reported by the sync event
            when (syncEventError.code()) {
                1 -> viewState!!.onBackPressed2()
                2 -> {
                    // Null messages become an empty list. Each message is then followed by a
                    // newline, and the whole string is trimmed, so ["a", "b"] becomes "a", a
                    // newline, "b".
                    val strings = syncEventError.messages() ?: ArrayList(0)
                    val text = if (!CollectionUtils.isEmpty(strings)) {
                        val sb = StringBuilder()
                        for (str in strings) {
                            sb.append(str).append("\n")
                        }
                        // Trimming removes every leading and trailing character at or below a
                        // space, which covers control characters as well as blanks.
                        sb.toString().trim { it <= ' ' }
                    } else null

                    // A list holding only blank messages trims to an empty string, so it also ends
                    // in navigateTo(null).
                    if (text != null && text.isNotEmpty()) {
                        viewState!!.showText(text)
                    } else {
                        viewState!!.navigateTo(null)
                    }
                }

                3 -> {
                    val errorTextList = syncEventError.messages()
                    if (errorTextList != null && errorTextList.isNotEmpty()) {
                        viewState!!.showError(errorTextList[0])
                    } else {
                        viewState!!.navigateTo(null)
                    }
                }

                4 -> {
                    val errorText = syncEventError.messages()
                    if (errorText != null && errorText.isNotEmpty()) {
                        viewState!!.showError(errorText[0])
                    } else {
                        viewState!!.navigateTo(null)
                    }
                }

                6, 7, 8 -> {
                    val strings = syncEventError.messages()
                    // Only the first message is parsed; with no messages, showErrorAlert receives
                    // null.
                    val errorAlertDto: ErrorAlertDto? = if (strings != null && strings.isNotEmpty()) {
                        JsonUtil.parseErrorAlert(strings[0])
                    } else {
                        null
                    }
                    viewState!!.showErrorAlert(errorAlertDto)
                }

                0 -> viewState!!.hideRefreshing()
                5 -> viewState!!.hideKeyboard()
                else -> viewState!!.navigateTo(syncEvent.payload())
            }
        } else {
            viewState!!.navigateTo(syncEvent?.payload())
        }
    }

    /**
     * Forwards the final progress the same way as an in-progress event, then shows the result,
     * which is null for a null event. It then saves and displays the sync time and restarts
     * warning-count observation.
     */
    fun <T> handleSuccessEvent(
        syncEvent: SyncEvent<T>?,
        currentProgress: Int?,
        total: Int?
    ) {
        if (syncEvent != null) {
            dispatchSyncEvent(syncEvent, currentProgress, total)
        }
        viewState!!.showResult(syncEvent?.result())
        // The stored and displayed time come from one reading, so a later showLastSyncTime shows
        // exactly this value.
        val syncTime = TimeUtils.currentTime()
        syncInfoPreferences.setLastSyncTime(syncTime)
        val dateTime = DateParser.formatDateTime(syncTime)
        viewState!!.showMessage(dateTime)
        observeWarningsCount()
    }

    fun <T> handleStartEvent(syncEvent: SyncEvent<T>?) {
        // Only a foreground sync calls finish2 at start; every other start changes nothing on the
        // view.
        if (syncEvent != null && syncEvent.syncType == SyncType.FOREGROUND) {
            viewState!!.finish2()
        }
    }
}
