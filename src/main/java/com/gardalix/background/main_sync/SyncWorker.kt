/*
 * Runs one synchronization as an RxJava WorkManager job and reports its start, progress, error and
 * finish as JSON strings in worker Data. createWork stamps the start time and subscribes the
 * lazily built syncSingle. That pipeline checks connectivity, installs a listener on
 * Synchronization, picks the sync call from the input Data and turns the listener callbacks into
 * one Result. Errors become a failure Result carrying error Data instead of being propagated. The
 * syncType and certId fields are shared between the pipeline and the Data builders, so each event
 * carries whatever those fields hold when it is built.
 */
package com.gardalix.background.main_sync

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.content.Context
import androidx.core.content.ContextCompat
import androidx.work.Data
import androidx.work.ForegroundInfo
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.gardalix.data.InternetConnection
import com.gardalix.data.exceptions.NoInternetException
import com.gardalix.data.preferences.SyncInfoPreferences
import com.gardalix.util.JsonUtil
import com.gardalix.repositories.sync.toSingle
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import unnamed.Analytics
import unnamed.InstanceFactory
import unnamed.NotificationHelper
import unnamed.SchedulerProvider
import unnamed.SchedulerUtils
import unnamed.SendEmailRequest
import unnamed.SyncEvent
import unnamed.SyncEventType
import unnamed.SyncRepository
import unnamed.SyncResult
import unnamed.SyncType
import unnamed.Synchronization
import unnamed.TimeUtils

open class SyncWorker(
        private val synchronization: Synchronization,
        private val syncInfoPreferences: SyncInfoPreferences,
        private val connectionService: InternetConnection,
        private val schedulerProvider: SchedulerProvider,
        private val analytics: Analytics,
        context: Context,
        params: WorkerParameters
) : RxWorker(context, params) {

    /**
     * Set by createWork before the pipeline is subscribed, so every event built afterwards carries
     * it.
     */
    private var startTime: Long? = null
    /**
     * Holds the handle returned by sendEmail or sync so that doFinally can dispose it; sync2 and
     * sendSyncOne leave it unset.
     */
    private var disposable: Disposable? = null
    /**
     * Read by every Data builder. The pipeline overwrites it from the sync_key input only after
     * the start data is published, so the start event carries this initial value.
     */
    open var syncType: SyncType = SyncType.FOREGROUND
    /**
     * Can be null, so each use goes through a safe call, and notifications are skipped when it is
     * missing.
     */
    val notificationManager by lazy {
        ContextCompat.getSystemService(context, NotificationManager::class.java)
    }
    /**
     * -1 means no certificate; the value is loaded from cert_id_key and reset to -1 when the
     * pipeline finishes.
     */
    private var certId: Long = -1L
    private val notification = notificationManager?.let { NotificationHelper.create(it)}
    /**
     * Built once per worker on first access, and it runs only when createWork subscribes it.
     */
    protected val syncSingle: Single<Result> by lazy {
        connectionService.checkInternet()
                .toSingle()
                .map {
                    // A false connectivity result becomes NoInternetException, which skips the
                    // sync and ends in the failure path of createWork.
                    if (!it) {
                        throw NoInternetException()
                    } else {
                        it
                    }
                }
                .flatMap {
                    // The listener is installed before the sync call so that callbacks from that
                    // call reach this emitter; the Single ends only through onComplete or onError.
                    Single.create { emitter ->
                        synchronization.setListener(object: SyncRepository.SyncListener {
                            @SuppressLint("VisibleForTests")
                            override fun onProgress(i: Int) {
                                // This uses the same id 12 that init passes to ForegroundInfo.
                                notificationManager?.let { it.notify(12, NotificationHelper.progress(it, i)) }
                                buildProgressData(i)?.let { setProgressAsync(it) }
                            }

                            override fun onComplete(list: List<SyncResult>?) {
                                // Signals are dropped once the subscriber has disposed, so late
                                // callbacks cannot reach a finished Single.
                                if (!emitter.isDisposed) {
                                    emitter.onSuccess(buildSuccessData(list?.toMutableList())?.let { Result.success(it) } ?: Result.success())
                                }
                            }

                            override fun onError(e: Throwable?) {
                                if (!emitter.isDisposed) {
                                    // The error Data is published as progress before the error is
                                    // emitted; createWork later attaches error Data to the failure
                                    // result as well.
                                    buildErrorData(e)?.let { setProgressAsync(it) }
                                    e?.let {
                                        analytics.logError(e)
                                        emitter.onError(e)
                                    }
                                }
                            }
                        })
                        // Published before syncType and certId are read from the input, so it
                        // carries their initial values, with certId still -1.
                        buildStartData()?.let { setProgressAsync(it) }
                        // A missing or unknown tag falls back to BACKGROUND_FULL.
                        val type = inputData.getString("sync_key") ?: SyncType.BACKGROUND_FULL.tag
                        syncType = SyncType.fromTag(type) ?: SyncType.BACKGROUND_FULL
                        certId = inputData.getLong("cert_id_key", -1)
                        // Branch order matters. For example, BACKGROUND with no cert_id_key gives
                        // certId -1, fails the certId > 0 test and falls through to the full sync
                        // branch, as FOREGROUND and BACKGROUND_FULL do.
                        when {
                            syncType == SyncType.SETTINGS -> synchronization.sync2()
                            syncType == SyncType.BACKGROUND && certId > 0 -> synchronization.sendSyncOne(certId)
                            syncType == SyncType.SEND_EMAIL -> {
                                val data = inputData.getString("send_email_key")
                                // If parsing yields null, a request built with the no-argument
                                // constructor is sent instead.
                                val emailRequest = SendEmailRequest.parse(data) ?: SendEmailRequest()
                                disposable = synchronization.sendEmail(certId, emailRequest)
                            }
                            else -> {
                                // logSyncStart fires for every type that reaches this branch,
                                // whereas logSyncSuccess below fires only for BACKGROUND_FULL.
                                analytics.logSyncStart()
                                disposable = synchronization.sync()
                            }
                        }
                    }
                }
                .compose(SchedulerUtils.toScheduler(schedulerProvider))
                .doOnSuccess {
                    if (syncType == SyncType.BACKGROUND_FULL) {
                        analytics.logSyncSuccess()
                    }
                }
                .doOnError {
                    analytics.logError(it)
                }
                .doFinally {
                    // Runs on success, error and disposal; it clears certId and disposes any
                    // subscription held from sendEmail or sync.
                    certId = -1L
                    disposable?.let {
                        if (!it.isDisposed) {
                            it.dispose()
                        }
                    }
                }
    }

    init {
        notification?.let {
            // Runs during construction, so the foreground request is made before createWork is
            // called.
            setForegroundAsync(ForegroundInfo(12, it))
        }
    }

    override fun createWork(): Single<Result> {
        startTime = TimeUtils.now()
        return syncSingle
                .doOnError {
                    // Cancels the notification for whatever syncType holds when the failure
                    // happens.
                    notificationManager?.let {
                        NotificationHelper.cancel(it, syncType)
                    }
                }
                .onErrorReturn {
                    analytics.logError(it)
                    // Every error, NoInternetException included, becomes Result.failure, so the
                    // returned Single never signals an error to WorkManager.
                    return@onErrorReturn buildErrorData(it)?.let {data -> Result.failure(data) } ?: Result.failure()}
    }

    /**
     * Takes schedulerProvider second, unlike the worker constructor, and reorders the arguments
     * when it builds the worker.
     */
    open class SyncWorkerFactory(private val synchronization: Synchronization,
                                 private val schedulerProvider: SchedulerProvider,
                                 private val syncInfoPreferences: SyncInfoPreferences,
                                 private val connectionService: InternetConnection,
                                 private val analytics: Analytics
    ) : InstanceFactory<SyncWorker> {

        override fun create(appContext: Context, params: WorkerParameters): SyncWorker {
            return SyncWorker(synchronization, syncInfoPreferences, connectionService, schedulerProvider, analytics, appContext, params)
        }
    }

    open fun buildErrorData(e: Throwable?): Data? {
        // Each builder stores one JSON string under its own key, and the companion parse helpers
        // read the same four keys. This builder alone passes the throwable to the event, using a
        // different argument order.
        val json = JsonUtil.toSyncResultJson(SyncEvent<List<SyncResult>>(SyncEventType.ERROR, e, syncType, startTime, certId))
        return workDataOf("exception_key" to json)
    }

    open fun buildProgressData(i: Int): Data? {
        val json = JsonUtil.toSyncResultJson(SyncEvent<List<SyncResult>>(SyncEventType.IN_PROGRESS, startTime, syncType, certId)
                .apply { progress = i })
        return workDataOf("progress_key" to json)
    }

    open fun buildStartData(): Data? {
        val json = JsonUtil.toSyncResultJson(SyncEvent<List<SyncResult>>(SyncEventType.START, startTime, syncType, certId))
        return workDataOf("start_key" to json)
    }

    open fun buildSuccessData(list: MutableList<SyncResult>?): Data? {
        // Every success, of any sync type, records the current time as lastSyncTime before the
        // finish Data is built.
        syncInfoPreferences.lastSyncTime = TimeUtils.currentTimeMillis()
        val json = JsonUtil.toSyncResultJson(SyncEvent<List<SyncResult>>(SyncEventType.SUCCESS_FINISH, startTime, syncType, certId)
                .apply {
                    // The results list is attached as given, so it is null when onComplete
                    // received null.
                    progress = 101
                    results = list
                })
        return workDataOf("finish_key" to json)
    }

    companion object {

        fun parseExceptionData(data: Data): SyncEvent<List<SyncResult>>? {
            // Returns whatever JsonUtil.parseSyncResult gives for the exception_key string, which
            // is absent from Data that did not come from buildErrorData.
            return JsonUtil.parseSyncResult(data.getString("exception_key"))
        }

        // Exception data takes precedence over finish data
        fun parseResultData(data: Data?): SyncEvent<List<SyncResult>>? {
            // Finish data is parsed even when exception data is present, then discarded.
            val finishData = data?.let { parseFinishData(it) }
            return data?.let { parseExceptionData(it) } ?: finishData
        }

        // Start data takes precedence over progress data
        fun <T> parseProgressData(data: Data?): SyncEvent<T>? {
            val progressData: SyncEvent<T>? = JsonUtil.parseTyped(data?.getString("progress_key"))
            val startData: SyncEvent<T>? = JsonUtil.parseTyped(data?.getString("start_key"))
            return startData ?: progressData
        }

        fun parseFinishData(data: Data): SyncEvent<List<SyncResult>>? {
            // Reads the finish_key string written by buildSuccessData.
            return JsonUtil.parseSyncResult(data.getString("finish_key"))
        }
    }
}
