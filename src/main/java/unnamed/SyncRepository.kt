/*
 * Runs groups of sync jobs as reactive flows of (progress, warnings request, type) triples and
 * reports their results to a single SyncListener. The entry points sync, sync2, sendSyncOne and
 * sendEmail each build a deferred flow that starts with the remote-config fetch, and each passes
 * that flow to subscribeResults. subscribeResults turns every triple into a SyncEntity, retries
 * after one token refresh, checks connectivity, and forwards progress, warning entries and errors
 * to the listener. The listener field, the syncEntities list, requestStack and warningsFlowable
 * are shared by every run, so setListener should be called before a run starts.
 */
package unnamed

import com.apollographql.apollo.exception.ApolloHttpException
import com.gardalix.data.ConnectionService
import com.gardalix.data.SyncReactiveStackFlowable
import com.gardalix.data.exceptions.NoInternetException
import com.gardalix.data.exceptions.RequestTooLargeException
import com.gardalix.data.exceptions.TokenExpiredException
import com.gardalix.data.remote.ApolloHelper
import com.gardalix.data.remote.entities.sync_warnings.SyncWarning
import com.gardalix.repositories.sync.v2.ICertificateSync
import com.gardalix.repositories.sync.v2.ISync
import com.gardalix.repositories.sync.v2.single_entity.EmailTemplateRepository
import com.gardalix.util.stack_observable.ObservableStack
import com.gardalix.repositories.sync.D
import com.gardalix.repositories.sync.current
import com.gardalix.repositories.sync.endpoint
import com.gardalix.repositories.sync.fetch
import com.gardalix.repositories.sync.getUrl
import com.gardalix.repositories.sync.E
import com.gardalix.repositories.sync.G
import com.gardalix.repositories.sync.I
import com.gardalix.repositories.sync.R
import com.gardalix.repositories.sync.T
import com.gardalix.repositories.sync.a0
import com.gardalix.repositories.sync.c0
import com.gardalix.repositories.sync.d0
import com.gardalix.repositories.sync.j0
import com.gardalix.repositories.sync.k
import com.gardalix.repositories.sync.l0
import com.gardalix.repositories.sync.m
import com.gardalix.repositories.sync.p
import com.gardalix.repositories.sync.v
import com.gardalix.repositories.sync.y
import com.gardalix.repositories.sync.z
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.subscribers.DisposableSubscriber
import java.util.concurrent.atomic.AtomicInteger

/**
 * dataListGroupsSync, dataListDefaultsSync, formCategoriesSync and formsSync are not stored as
 * properties; only the lazy list initializers below capture them.
 */
class SyncRepository(
        val companySync: ISync,
        val userSync: ISync,
        val certificateSync: ICertificateSync,

        val lookupsSync: ISync,
        val customLookupsSync: ISync,

        dataListGroupsSync: ISync,
        dataListDefaultsSync: ISync,
        formCategoriesSync: ISync,
        formsSync: ISync,
        val recordGroupsSync: ISync,
        val uisSync: ISync,
        private val loginRepository: LoginRepository,
        private val emailTemplateRepository: EmailTemplateRepository,
        private val schedulerProvider: SchedulerProvider,
        private val connectionService: ConnectionService,
        private val remoteConfig: RemoteConfig,
        private val endpointsStore: EndpointsStore,
        private val analytics: Analytics
) : SyncApi {

    /**
     * Stays null until setListener is called; every callback uses a safe call, so events raised
     * before then are dropped.
     */
    private var listener: SyncListener? = null

    fun getListener(): SyncListener? = listener

    /**
     * Lazy, so one Single is built and reused by all runs. When the fetch yields true, the
     * endpoint store and the Apollo client are switched to the remote endpoint. The first lambda
     * passes the flag on unchanged, and the second ignores its argument and yields false.
     */
    private val fetchRemoteConfig: Single<Boolean> by lazy {
        remoteConfig.fetch()
                .v { result ->
                    if (result) {
                        // Must come before reading current, which is read straight after this
                        // call; if current is null, the Apollo client keeps its URL.
                        endpointsStore.initEndpoint(remoteConfig.endpoint())
                        endpointsStore.current?.let {
                            ApolloHelper.changeApolloClient(
                                    it.getUrl()
                            )
                        }
                    }
                    result
                }
                .z { _ -> false }
                .D(schedulerProvider.computation())
    }

    /**
     * This list is cleared when each run starts, so only warnings from the current run are
     * handed to onComplete.
     */
    private val syncEntities: MutableList<SyncWarningEntry> by lazy {
        ArrayList<SyncWarningEntry>()
    }

    /**
     * Replaces any earlier listener; runs already subscribed read the field at callback time, so
     * they report to the new one.
     */
    override fun setListener(listener: SyncListener) {
        this.listener = listener
    }

    /**
     * Holds only companySync. Single.defer delays each sync() call until subscription, so every
     * subscription makes a fresh call.
     */
    private val syncRequests: List<Pair<Single<List<SyncWarning>>, Class<out Any>>> by lazy {
        listOf(companySync).asSequence().map { sync ->
            Single.defer { sync.sync() } to sync.getType()
        }.toList()
    }

    /**
     * Created once and shared by every sync() run, unlike the stacks built per call in
     * companyAndUserSyncs and lookupsFlow.
     */
    private val warningsFlowable: ObservableStack<Single<List<SyncWarning>>, Class<out Any>> by lazy {
        SyncReactiveStackFlowable.create(syncRequests)
    }

    private val allSyncs: List<Pair<Single<List<SyncWarning>>, Class<out Any>>> by lazy {
        // The list order sets the progress numbers used below: company 1, user 2, dataListDefaults
        // 3, dataListGroups 4.
        listOf(companySync, userSync, dataListDefaultsSync, dataListGroupsSync).map { sync ->
            Single.defer { sync.sync() } to sync.getType()
        }
    }

    private val formSyncs: List<Pair<Single<List<SyncWarning>>, Class<out Any>>> by lazy {
        // Fed into requestStack in this order, with certificateSync last.
        listOf(formCategoriesSync, lookupsSync, customLookupsSync, recordGroupsSync, formsSync, certificateSync)
            .map { sync ->
            Single.defer { sync.sync() } to sync.getType()
        }
    }

    // Runs the base syncs together and emits each result with its 1-based position as progress.
    private val parallelsRequestsFlowable: Flowable<Triple<Int, Single<List<SyncWarning>>, Class<out Any>>> by lazy {
        // The defer rebuilds the indexed list for each subscription. Single.zip waits until all
        // four Singles succeed, casts the result array back to SyncEntity, and fails if any one of
        // them fails.
        Flowable.defer {
            Single.just(allSyncs)
                .v { list ->
                    list.mapIndexed { index, item ->
                        Triple(index + 1, item.first, item.second)
                    }
                }
                .v { list ->
                    list.map { (x, y, z) ->
                        y.v { data ->
                            SyncEntity().withMessages(data).withProgress(x).withType(z)
                        }
                    }
                }
                .p { Single.zip(it) { data -> data.asList().map { it as SyncEntity } } }
                .E().I { it }
                .R {
                    // A null progress becomes 0 and null warnings become an empty list wrapped in
                    // Single.just, so downstream gets the same shape as other flows; a null type
                    // throws at the !!.
                    Triple(
                            it.progress ?: 0,
                            Single.just<List<SyncWarning>>((it.warnings ?: emptyList<SyncWarning>()).toMutableList()),
                            it.type!!
                    )
                }
        }
    }

    /**
     * onError also uses this stack, whichever entry point started the run.
     */
    private val requestStack: ObservableStack<Single<List<SyncWarning>>, Class<out Any>> by lazy {
        SyncReactiveStackFlowable.create(formSyncs)
    }

    private val sequentialRequestsFlowable: Flowable<Triple<Int, Single<List<SyncWarning>>, Class<out Any>>> by lazy {
        requestStack.getFlowable()
    }

    private val combinedRequestsFlowable: Flowable<Triple<Int, Single<List<SyncWarning>>, Class<out Any>>> by lazy {
        // The lambda ignores the fetched flag, so uisSync.sync() runs whether the remote config
        // was applied or not. Its result is tagged with progress 1, and the parallel, sequential
        // and warnings flows follow through m, in that order.
        fetchRemoteConfig.p { uisSync.sync() }.v {
            Triple(
                    1, Single.just(it), uisSync.getType()
            )
        }.E().m(parallelsRequestsFlowable)
                .m(sequentialRequestsFlowable).m(warningsFlowable.getFlowable())
    }

    override fun sync(): Disposable {
        return subscribeResults(Flowable.defer {
            // Created inside the defer, so each subscription gets its own trace, started in the y
            // lambda and stopped in the z lambda.
            val trace = analytics.createSyncTrace()

            combinedRequestsFlowable
                    .y { trace.start() }
                    .z { trace.stop() }

        })
    }

    /**
     * Covers only the company and user syncs, with a general trace rather than the sync trace.
     */
    override fun sync2(): Disposable {
        return subscribeResults(Flowable.defer {
            val trace = analytics.createTrace()

            companyAndUserSyncs()
                    .y {
                        trace.start()
                    }
                    .z { trace.stop() }
        })
    }

    /**
     * syncId reaches only certificateSync.syncOne; the other three syncs run in full.
     */
    override fun sendSyncOne(syncId: Long): Disposable {
        return subscribeResults(Flowable.defer {
            val trace = analytics.createTrace()

            lookupsFlow(syncId)
                    .y { trace.start() }
                    .z { trace.stop() }
        })
    }

    /**
     * Unlike the other entry points, this one creates no analytics trace. Its only request is
     * tagged with SendEmailRequest's class as its type.
     */
    override fun sendEmail(id: Long, sendEmail: SendEmailRequest): Disposable {
        return subscribeResults(Flowable.defer {
            fetchRemoteConfig.E().k {
                SyncReactiveStackFlowable.create(
                        listOf(
                                Single.defer {
                                    emailTemplateRepository.sendEmail(id, sendEmail)
                                } to SendEmailRequest::class.java
                        )
                ).getFlowable().l0(schedulerProvider.computation())
            }
        })
    }

    private fun companyAndUserSyncs(): Flowable<Triple<Int, Single<List<SyncWarning>>, Class<out Any>>> {
        // The fetched flag is ignored here as well, and a new stack is built on every call.
        return fetchRemoteConfig.E().k {
            SyncReactiveStackFlowable.create(listOf(companySync, userSync).map { sync ->
                Single.defer { sync.sync() } to sync.getType()
            })
                    .getFlowable()
                    .l0(schedulerProvider.computation())
        }
    }

    private fun lookupsFlow(syncId: Long): Flowable<Triple<Int, Single<List<SyncWarning>>, Class<out Any>>> {
        return fetchRemoteConfig.E().k {
            SyncReactiveStackFlowable.create(
                    listOf(lookupsSync, customLookupsSync, recordGroupsSync).map { sync ->
                        Single.defer { sync.sync() } to sync.getType()
                    } + (Single.defer { certificateSync.syncOne(syncId) } to certificateSync.getType())
            )
                    .getFlowable()
                    .l0(schedulerProvider.computation())
        }
    }

    companion object

    /**
     * errorCount is local, so each run gets its own one-time token refresh.
     */
    private fun subscribeResults(
            requests: Flowable<Triple<Int, Single<List<SyncWarning>>, Class<out Any>>>
    ): Disposable {
        val errorCount = AtomicInteger(0)
        syncEntities.clear()

        val flowable = requests.l0(schedulerProvider.computation())
                .G { (progress, warningsRequest, type) ->
                    warningsRequest.E().d0(
                            SyncEntity()
                    ) { entity, messages ->
                        entity.copy().withProgress(progress).withMessages(messages).withType(type)
                    }
                }.E { it.isFinished() }
                // Refreshes an expired token once and retries; other errors are passed on.
                .c0 { throwableFlowable ->
                    throwableFlowable.a0(1).G { throwable ->
                        when {
                            // The first expiry moves errorCount from 0 to 1 and refreshes the
                            // token. A second expiry in the same run finds 1 and falls through to
                            // else, so the error is passed on.
                            throwable is TokenExpiredException && errorCount.get() == 0 -> {
                                errorCount.incrementAndGet()

                                loginRepository.refreshToken().E()
                            }
                            // An HTTP 413 from Apollo becomes RequestTooLargeException, which does
                            // not carry the original exception.
                            throwable is ApolloHttpException && throwable.code() == 413 ->
                                Flowable.error(RequestTooLargeException())
                            else -> Flowable.error(throwable)
                        }
                    }
                }
                .R { syncEntity ->
                    if (connectionService.checkInternetConnection()) {
                        syncEntity
                    } else {
                        throw NoInternetException()
                    }
                }.T(schedulerProvider.mainThread())
        val subscriber = object : DisposableSubscriber<SyncEntity>() {
                    // Prints and logs the error, tells the listener, then calls updateStackSize on
                    // the shared form-sync stack.
                    override fun onError(t: Throwable) {
                        t.printStackTrace()
                        analytics.logError(t)
                        listener?.onError(t)
                        requestStack.updateStackSize()
                    }

                    override fun onComplete() {
                        // This list holds the entries collected by the run that just finished.
                        listener?.onComplete(syncEntities.toList())
                    }

                    override fun onNext(syncEntity: SyncEntity) {
                        // Only entities that have both a type and at least one warning are
                        // recorded; a null progress skips onProgress.
                        if (!syncEntity.warnings.isNullOrEmpty() && syncEntity.type != null) {
                            syncEntities.add(
                                    SyncWarningEntry(
                                            syncEntity.type!!,
                                            syncEntity.warnings!!
                                    )
                            )
                        }

                        syncEntity.progress?.let { listener?.onProgress(it.toInt()) }

                        this.request(1)
                    }
                }
        // The subscriber is returned as the Disposable, so the caller can dispose it to stop the
        // run and its callbacks.
        flowable.j0(subscriber)

        return subscriber
    }

    /**
     * Receives callbacks from every run subscribed through subscribeResults; onComplete gets only
     * the entries gathered since that run started.
     */
    interface SyncListener {
        fun onProgress(progress: Int)

        fun onComplete(warnings: List<SyncWarningEntry>?)

        fun onError(throwable: Throwable?)
    }
}
