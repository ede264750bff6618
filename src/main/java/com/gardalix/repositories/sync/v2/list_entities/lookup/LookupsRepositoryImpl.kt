/*
 * Keeps the device's record lookups for data lists in step with the server and serves them to the
 * app from the local DAO, scoped to the user id read once at construction. A sync takes the
 * default ids from getDefaultIdsWithMaxTimestamp and asks the GraphQL lookups query for page 0. It
 * derives the page count from the returned amount, fetches the remaining pages, and hands each
 * page's system and custom lookups to the two delegate repositories. Reads hand DAO queries the io
 * scheduler. Local edits insert new custom lookups, or flag or remove lookups and their children
 * so the next sync can act on them.
 */
package com.gardalix.repositories.sync.v2.list_entities.lookup

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.rx2.Rx2Apollo
import com.gardalix.repositories.sync.l0
import com.gardalix.repositories.sync.v
import com.gardalix.repositories.sync.h
import com.gardalix.repositories.sync.q
import com.gardalix.repositories.sync.y
import com.gardalix.repositories.sync.O
import com.gardalix.repositories.sync.D
import android.text.TextUtils
import com.gardalix.data.LookupType
import com.gardalix.data.db.dao.RecordLookupsDao
import com.gardalix.data.preferences.SyncInfoPreferences
import com.gardalix.data.remote.dto.records_lookups.ParentLookup
import com.gardalix.data.remote.dto.records_lookups.RecordLookup
import com.gardalix.data.remote.entities.BaseSyncResponse
import com.gardalix.data.remote.entities.sync_warnings.SyncWarning
import com.gardalix.data.toRecordLookup
import com.gardalix.generated.graphql.GetLookupsByDataListQuery
import com.gardalix.repositories.sync.v2.ISync
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import type.Datalist
import com.apollographql.apollo.api.Input
import unnamed.ListHolder
import unnamed.LookupPair
import unnamed.LookupsRepository
import unnamed.SchedulerProvider
import unnamed.TimeUtils
import unnamed.UserIdGetter
import unnamed.toTransformedObservable
import unnamed.optionalOf

/**
 * Open so subclasses can replace syncEntities and the last-sync-time hooks.
 */
open class LookupsRepositoryImpl(
    private val recordLookupsDao: RecordLookupsDao,
    private val schedulerProvider: SchedulerProvider,
    private val syncInfoPreferences: SyncInfoPreferences,
    private val systemLookup: SystemLookupsRepositoryImpl,
    private val customLookup: CustomLookupsRepositoryImpl,
    private val apolloClient: ApolloClient,
    userIdGetter: UserIdGetter
) : LookupsRepository, ISync {

    /**
     * Read once when the repository is built; every DAO query and each created lookup uses this
     * id, so one instance serves one user.
     */
    protected val userId: Long = userIdGetter.getUserId()
    /**
     * Page size: sent with every request and used to turn the server's total amount into a page
     * count.
     */
    protected val requestInterval = 100
    /**
     * Created lazily by getWarnings; null until first requested.
     */
    private var warnings: MutableList<SyncWarning>? = null

    override fun getType(): Class<*> {
        return RecordLookup::class.java
    }

    override fun loadCountRecordsByText(
        dataListDefaultId: Long,
        indexId: LongArray?,
        text: String?
    ): Flowable<Int> {

        // A null indexId selects the DAO overload with no index filter.
        val flow: Flowable<Int> = when (indexId) {
            null -> recordLookupsDao.countByFullText(dataListDefaultId, userId, text)
            .l0(schedulerProvider.io())
            else -> recordLookupsDao.countByFullText(dataListDefaultId, userId, text, indexId)
            .l0(schedulerProvider.io())
        }

        return flow
    }

    override fun sync(): Single<List<SyncWarning>> {
        // Deferred, so clearing the warnings and reading the default ids happen on each
        // subscription rather than when sync() is called.
        return Single.defer {
            clearWarnings()
            syncEntities(recordLookupsDao.getDefaultIdsWithMaxTimestamp(userId))
                .toList().v { getWarnings() }
        }
    }

    private fun addWarning(syncWarning: SyncWarning) {
        getWarnings().add(syncWarning)
    }

    private fun getWarnings(): MutableList<SyncWarning> {

        if (warnings == null) {
            warnings = ArrayList()
        }

        return warnings!!
    }

    private fun clearWarnings() {

        // A null list stays null; an existing list is emptied in place, so the same instance is
        // reused.
        if (!warnings.isNullOrEmpty()) {
            warnings?.clear()
        }
    }

    open fun syncEntities(defaultIds: List<Long>?): Observable<BaseSyncResponse> {

        // Page 0 reports the page count; the remaining pages 1..lastPage are then fetched
        return if (defaultIds?.isEmpty() == true) {
            // An empty id list syncs nothing.
            Observable.empty<BaseSyncResponse>()
        } else syncEntitiesByPage(0, defaultIds!!.toList())
            .h { baseSyncResponse ->
                if (baseSyncResponse?.lastPage != null && baseSyncResponse.lastPage!! > 1) {

                    // For lastPage 3 this yields pages 1, 2 and 3; in this branch the page-0
                    // response is not emitted again, only the later pages' responses.
                    val pages = ArrayList<Int>()
                    var i = 1

                    while (i <= baseSyncResponse.lastPage!!) {
                        pages.add(i)
                        i++
                    }

                    return@h if (pages.isNotEmpty()) Observable.fromIterable(pages)
                        .h { page -> syncEntitiesByPage(page, defaultIds.toList()) }
                    else Observable.just(baseSyncResponse)
                }
                // With lastPage 0 or 1, page 0 was the only page and its response is passed
                // through.
                if (baseSyncResponse != null) {
                    Observable.just(baseSyncResponse)
                } else {
                    Observable.empty<BaseSyncResponse>()
                }
            }
    }

    fun syncEntitiesByPage(page: Int, dataListDefaultIds: List<Long>): Observable<BaseSyncResponse> {
        // Each page's response carries the page count computed from that page's amount and is
        // marked as not deleted.
        return getEntities(page, dataListDefaultIds)
            .h { entities ->
                handleResponseList(
                    BaseSyncResponse().setDeleted(false).setLastPage(entities.first),
                    entities.second,
                    entities.third
                )
            }
    }

    fun handleResponseList(
        response: BaseSyncResponse?,
        listSystem: ListHolder<List<RecordLookup>>,
        listCustom: ListHolder<List<RecordLookup>>
    ): Observable<BaseSyncResponse> {

        // The system and custom handlers are merged and their outputs collected, but the value
        // emitted is the response passed in, not the handlers' results.
        return Observable.merge(
            systemLookup.handleResponseList(response, listSystem),
            customLookup.handleResponseList(response, ListHolder(listCustom.get()))
        )
            .toList()
            .q { Observable.fromCallable<BaseSyncResponse> { response } }
    }

    private fun getEntities(
        page: Int,
        dataListDefaultIds: List<Long>
    ): Observable<Triple<Int, ListHolder<List<RecordLookup>>, ListHolder<List<RecordLookup>>>> {

        // One Datalist entry per default id, carrying that list's last sync time split in two by
        // TimeUtils.splitTimestamp plus the page window: for page 2 the optional inputs are 200
        // and 100.
        val observableQuery = apolloClient.y(GetLookupsByDataListQuery(dataListDefaultIds.map {
            val dataListDefaultId = it
            val pair = TimeUtils.splitTimestamp(getLastSyncTime(it))

            return@map Datalist(
                dataListDefaultId.toInt(),
                pair.first,
                Input.optional(requestInterval * page),
                Input.optional(requestInterval),
                pair.second
            )
        }))

        val query = Rx2Apollo.from(observableQuery)
        return query.toTransformedObservable().O { checkMore(it.data) }
    }

    private fun checkMore(data: GetLookupsByDataListQuery.Data?): kotlin.Triple<Int, ListHolder<List<RecordLookup>>, ListHolder<List<RecordLookup>>> {

        // A missing or non-success result yields page count 0 and two empty lists, so syncEntities
        // requests no further pages.
        val result = data?.result?.asGetLookupsByDataListSuccess ?:

        return kotlin.Triple(0,
            ListHolder<List<RecordLookup>>(ArrayList<RecordLookup>(0)),
            ListHolder<List<RecordLookup>>(ArrayList<RecordLookup>(0))
        )

        // Server fragments become RecordLookup rows stamped with this user's id.
        return kotlin.Triple(
            calculateLastPage(result.amount),
            optionalOf(result.data.system?.map { it.fragments.recordLookupsSystemFragment.toRecordLookup(userId) }),
            optionalOf(result.data.custom?.map { it.fragments.recordLookupsCustomFragment.toRecordLookup(userId) })
        )
    }

    override fun loadByDataListDefaultIdAndParentId(
        dataListDefaultId: Long,
        lookUpsIds: LongArray?,
        text: String?
    ): Flowable<List<RecordLookup>> {

        // Null or empty text selects the DAO overload without a text filter.
        return (if (text != null && !TextUtils.isEmpty(text)) {
            recordLookupsDao.loadByDataListDefaultIdAndParentId(
                dataListDefaultId,
                lookUpsIds,
                userId,
                text
            )
        } else {
            recordLookupsDao.loadByDataListDefaultIdAndParentId(
                dataListDefaultId,
                lookUpsIds,
                userId
            )
        })
            .l0(schedulerProvider.io())
    }

    override fun loadByDataListDefaultId(
        dataListDefaultId: Long,
        text: String?
    ): Flowable<List<RecordLookup>> {

        // Null or empty text selects the DAO overload without a text filter.
        return (if (text != null && !TextUtils.isEmpty(text)) {
            recordLookupsDao.getRecordLookupsByDataListDefaultId(
                dataListDefaultId,
                userId,
                text
            )
        } else {
            recordLookupsDao.getRecordLookupsByDataListDefaultId(
                dataListDefaultId,
                userId
            )
        })
            .l0(schedulerProvider.io())
    }

    fun loadByLocalIds(lookUpsIds: LongArray?): Single<List<RecordLookup>> {
        // A null id array is replaced by an empty one before the query.
        return recordLookupsDao.getByLocalIds(lookUpsIds ?: LongArray(0), userId).D(
            schedulerProvider.io()
        )
    }

    fun loadByLocalIdsAndDataListDefaults(
        lookUpsIds: LongArray?,
        dataListDefaults: Set<Long>?
    ): Flowable<List<LookupPair<Long, ArrayList<RecordLookup>>>> {

        // fromCallable defers the DAO call until subscription, and it runs again on each
        // subscription.
        return Flowable
            .fromCallable { recordLookupsDao.loadByLocalIdsAndDataListDefaults(userId, dataListDefaults, lookUpsIds) }
            .l0(schedulerProvider.io())
    }

    override fun markAsDelete(recordLookup: RecordLookup?): Observable<Boolean> {

        return Observable.fromCallable<Boolean> {
            // A null lookup, or one never stored (no localId), emits false and changes nothing.
            if (recordLookup != null && recordLookup.localId != null) {
                // Only rows getChildes returns for this localId are cascaded; each non-null child
                // is flagged needToDelete, while recordLookup itself is written as passed in.
                val children = recordLookupsDao.getChildes(recordLookup.localId!!.toLong(), userId)
                val toUpdate = ArrayList<RecordLookup>()
                toUpdate.add(recordLookup)

                if (!children.isNullOrEmpty()) {
                    for (item in children) {
                        if (item != null) {
                            item.needToDelete = true
                            toUpdate.add(item)
                        }
                    }
                }

                // Flagged rows wait for the sync to delete them on the server; rows never sent
                // there (no server id) simply go from the device.
                val (synced, neverSent) = toUpdate.partition { it.serverId != null }
                // For example, a synced parent with one synced and one unsynced child gives two
                // updated rows and one deleted row.
                recordLookupsDao.update(*synced.toTypedArray())
                recordLookupsDao.delete(*neverSent.toTypedArray())

                return@fromCallable true
            }

            false
        }.subscribeOn(schedulerProvider.io())
    }

    override fun createRecordLookup(
        data: String?,
        dataListDefaultId: Long,
        parentLookupLocalId: Long?
    ): Observable<RecordLookup> {

        return Observable.fromCallable<RecordLookup> {
            val lookup = RecordLookup()
            lookup.dataListDefaultId = dataListDefaultId
            lookup.data = data
            lookup.title = data
            lookup.type = LookupType.CUSTOM
            lookup.createdAt = TimeUtils.currentTimestamp().toString()
            lookup.localUpdatedAt = TimeUtils.currentLocalTime()
            lookup.userId = userId
            // The parent link is set only if the parent row exists with a type and localId; its
            // serverId is copied as is and may be null for a parent not yet synced.
            parentLookupLocalId?.let {
                val parentLook = recordLookupsDao.loadByLocalId(it, userId)
                if (parentLook?.type != null && parentLook.localId != null) {
                    val parentLookup = ParentLookup()
                    parentLookup.localParentLookupId = parentLook.localId
                    parentLookup.serverParentLookupId = parentLook.serverId
                    parentLookup.parentType = parentLook.type
                    lookup.parentLookup = parentLookup
                }

            }

            // insert returns the new row ids; the first is this lookup's id, stored back so the
            // emitted object matches its database row.
            val ids = recordLookupsDao.insert(lookup)
            lookup.localId = ids[0]

            lookup
        }.subscribeOn(schedulerProvider.io())
    }

    /**
     * This getter and getByLocalId run the DAO query on the calling thread, with no scheduler,
     * unlike the loaders above.
     */
    fun getByServerId(serverId: Long, type: LookupType?): RecordLookup {
        return recordLookupsDao.getByServerId(serverId, userId, type)
    }

    fun getByLocalId(localId: Long): RecordLookup {
        return recordLookupsDao.getLookupByLocalId(localId, userId)
    }

    protected fun calculateLastPage(amount: Int?): Int {
        // For example, amount 250 with requestInterval 100 gives ceil(2.5) = 3; a null amount
        // gives 0.
        return if (amount == null)
            0
        else
            Math.ceil(amount.toDouble() / requestInterval).toInt()
    }

    open fun getLastSyncTime(defaultId: Long): Long {
        // With no stored rows for the list, 0 is used, so the request carries timestamp 0.
        return recordLookupsDao.getLastUpdatedByDataList(userId, defaultId) ?: 0
    }

    open fun saveLastSyncTime(defaultId: Long, lastSync: Long) {
        // Stores 1000 past lastSync, so 5000 becomes 6000; getLastSyncTime reads the DAO, not
        // these preferences.
        syncInfoPreferences.setLastSyncDataListDefault(userId, defaultId, lastSync + 1000)
    }
}
