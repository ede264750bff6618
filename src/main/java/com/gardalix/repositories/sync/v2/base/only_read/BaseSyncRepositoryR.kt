/*
 * Pulls server entities page by page and applies them to local storage without sending anything
 * back. A sync run covers deleted entities first and then live ones. Each pass fetches page 0 and
 * then pages 1..lastPage into one shared list. The deleted pass removes matching local rows, while
 * the live pass goes through handleResponseList to insert entities and prune the rest. Along the
 * way lastTimestamp and lastDeletedTimestamp rise to the newest server times seen, and sync() then
 * stores them as the start points for the next run.
 */
package com.gardalix.repositories.sync.v2.base.only_read

import com.apollographql.apollo.ApolloClient
import com.gardalix.repositories.sync.C
import com.gardalix.repositories.sync.O
import com.gardalix.repositories.sync.h
import com.gardalix.repositories.sync.p
import com.gardalix.repositories.sync.v
import com.gardalix.repositories.sync.F
import com.gardalix.repositories.sync.left
import com.gardalix.repositories.sync.right
import android.text.TextUtils
import com.gardalix.data.remote.entities.BaseSyncResponse
import com.gardalix.data.remote.entities.sync_warnings.SyncWarning
import com.gardalix.repositories.sync.v2.BaseFileUploadModel
import com.gardalix.repositories.sync.v2.ISyncWarnings
import com.gardalix.repositories.sync.v2.base.core.ISyncBaseMethods
import com.gardalix.repositories.sync.v2.base.core.ISyncListFrame
import com.gardalix.repositories.sync.v2.base.core.lastDeletedSyncTime
import com.gardalix.repositories.sync.v2.base.core.lastSyncTime
import com.gardalix.repositories.sync.v2.type
import unnamed.CollectionUtils
import unnamed.Optional
import unnamed.PairValue
import unnamed.TimeUtils
import unnamed.DateParser
import io.reactivex.Observable
import io.reactivex.Single
import kotlin.math.ceil

/**
 * Subclasses supply the storage hooks declared at the bottom plus those from the interfaces, and
 * one instance carries the warnings and timestamps of a run.
 */
abstract class BaseSyncRepositoryR<T, R>(apolloClient: ApolloClient) :
    BaseFileUploadModel(apolloClient),
    ISyncListFrame<T, R>,
    ISyncBaseMethods<T>,
    ISyncWarnings {

    /**
     * Shared by addWarning, clearWarnings and getWarnings. getWarnings hands out this same list
     * rather than a copy.
     */
    protected val warningsList: MutableList<SyncWarning> by lazy { ArrayList<SyncWarning>() }

    override fun addWarning(syncWarning: SyncWarning) {
        warningsList.add(syncWarning)
    }

    protected fun calculateLastPage(integer: Int?): Int {
        // Turns a total count into a page count, e.g. 250 with the default interval of 100 gives
        // ceil(2.5) = 3, and null gives 0.
        return if (integer == null) 0 else ceil(integer.toDouble() / requestInterval).toInt()
    }

    override fun clearWarnings() {
        warningsList.clear()
    }

    /**
     * A stored time of 0 means nothing was synced yet, so the request goes out without from/to
     * params. The offset is page times requestInterval, e.g. page 2 gives 200.
     */
    fun getEntitiesBase(deleted: Boolean, page: Int): Observable<PairValue<Int, Optional<List<T>>>> {
        return Observable.fromCallable {
            val timestamp: Long = if (deleted) lastDeletedSyncTime else lastSyncTime
            if (timestamp == 0L) Optional<Long?>(null) else Optional<Long?>(timestamp)
        }.C { longOptional: Optional<Long?>? ->
            if (longOptional!!.value != null) getEntities(getFromToParams(longOptional.value!!), deleted, page * requestInterval)
            else getEntities(deleted, page * requestInterval)
        }
    }

    override fun getWarnings(): List<SyncWarning> {
        return warningsList
    }

    /**
     * A null or empty list passes the response through without inserting or deleting anything.
     */
    override fun handleResponseList(response: BaseSyncResponse?, listOptional: Optional<List<T>>): Observable<BaseSyncResponse> {
        val list = listOptional.value
        if (list == null || CollectionUtils.isEmpty(list)) {
            return Observable.fromCallable { response }
        }
        val insertArray: MutableList<T> = ArrayList()
        val serverIds: MutableList<T> = ArrayList()
        for (remoteEntity in list) {
            // Entities with a blank updatedAt are skipped entirely, so they are neither inserted
            // nor protected from deleteExcept.
            if (remoteEntity != null && !TextUtils.isEmpty(getUpdatedAt(remoteEntity))) {
                serverIds.add(remoteEntity)
                val localTimeStamp: Long = DateParser.getUtcDate(getUpdatedAt(remoteEntity))
                // Keeps lastTimestamp at the newest updatedAt seen, which sync() later saves.
                if (localTimeStamp > lastTimestamp) {
                    lastTimestamp = localTimeStamp
                }
                val localUpdateAt: Long = DateParser.getUtcDate(getUpdatedAt(remoteEntity))
                setLocalUpdateAt(remoteEntity, localUpdateAt)
                // A null result skips the insert, but the entity still counts in serverIds.
                val localEntity: T? = getDataForInsert(remoteEntity, localUpdateAt)
                if (localEntity != null) {
                    insertArray.add(localEntity)
                }
            }
        }
        if (insertArray.isNotEmpty()) {
            insertValue(CollectionUtils.toArray(insertArray))
        }
        // Only runs when at least one entity had an updatedAt, so a list where every updatedAt is
        // blank never reaches deleteExcept.
        if (serverIds.isNotEmpty()) {
            deleteExcept(serverIds)
        }
        return Observable.fromCallable { response }
    }

    override fun sync(): Single<List<SyncWarning>> {
        // Deferred so that warnings are cleared on each subscription rather than once. The live
        // pass is started from the callback on the finished deleted list.
        return Single.defer {
            clearWarnings()
            syncDeletedEntities()
                .toList()
                .p { deletedTypes: List<Class<*>> -> syncEntities().toList() }
                .v { classes ->
                    // Advance the stored sync times past the newest server timestamps seen
                    if (lastDeletedTimestamp > 0) {
                        // Saves 1000 past the newest time seen, and only if that time is newer
                        // than what is stored, e.g. newest 5000 with stored 4000 saves 6000. When
                        // no time was seen, the current time is stored instead.
                        if (lastDeletedTimestamp > lastDeletedSyncTime) {
                            saveLastDeletedSyncTime(lastDeletedTimestamp + 1000)
                        }
                    } else {
                        saveLastDeletedSyncTime(TimeUtils.getCurrentTime())
                    }
                    if (lastTimestamp > 0) {
                        if (lastTimestamp > lastSyncTime) {
                            saveLastSyncTime(lastTimestamp + 1000)
                        }
                    } else {
                        saveLastSyncTime(TimeUtils.getCurrentTime())
                    }
                    classes
                }
                .v { syncedTypes: List<Class<*>> -> getWarnings() }
        }
    }

    override fun syncDeletedEntities(): Observable<Class<*>> {
        return syncEntities(true)
    }

    /**
     * The caller's result list is filled in place and returned, so every page of a pass adds to
     * the same list.
     */
    override fun syncDeletedEntitiesByPage(page: Int, result: MutableList<T>): Observable<PairValue<BaseSyncResponse?, MutableList<T>>> {
        return getEntitiesBase(true, page)
            .O { listPair: PairValue<Int, Optional<List<T>>> ->
                val lastPage = listPair.left
                val response = BaseSyncResponse().setDeleted(true).setLastPage(lastPage)
                val entities = listPair.right
                // An empty Optional adds nothing, but a response carrying lastPage is still
                // produced.
                if (!entities.isEmpty()) {
                    result.addAll(entities.value!!)
                }
                PairValue(response, result)
            }
    }

    override fun syncEntities(): Observable<Class<*>> {
        return syncEntities(false)
    }

    /**
     * Same as the deleted variant, except that the response is marked not deleted.
     */
    override fun syncEntitiesByPage(page: Int, result: MutableList<T>): Observable<PairValue<BaseSyncResponse?, MutableList<T>>> {
        return getEntitiesBase(false, page)
            .h { listPair: PairValue<Int, Optional<List<T>>> ->
                val lastPage: Int? = listPair.left
                val response = BaseSyncResponse().setDeleted(false).setLastPage(lastPage)
                val value = listPair.right
                if (!value.isEmpty()) {
                    result.addAll(value.value!!)
                }
                Observable.fromCallable { PairValue<BaseSyncResponse?, MutableList<T>>(response, result) }
            }
    }

    private fun syncEntities(deleted: Boolean): Observable<Class<*>> {
        return (if (deleted) syncDeletedEntitiesByPage(0, ArrayList())
        else syncEntitiesByPage(0, ArrayList()))
            .h { response: PairValue<BaseSyncResponse?, MutableList<T>> ->
                val response1 = response.left
                val result = response.right
                // The first page is already loaded; fetch pages 1..lastPage into the same list
                if (response1 != null && response1.lastPage != null && response1.lastPage!! > 1) {
                    val requests: MutableList<Int> = ArrayList()
                    var i = 1
                    while (i <= response1.lastPage!!) {
                        requests.add(i)
                        i++
                    }
                    if (requests.isNotEmpty()) {
                        return@h Observable.fromIterable(requests)
                            .h { page: Int -> if (deleted) syncDeletedEntitiesByPage(page, result) else syncEntitiesByPage(page, result) }
                            .toList()
                            .F()
                            .O { list -> PairValue<BaseSyncResponse?, MutableList<T>>(response1, result) }
                    }
                }
                // A null response yields no element, so nothing after this point runs for it.
                return@h if (response1 != null) Observable.just(response) else Observable.empty()
            }
            .C { response: PairValue<BaseSyncResponse?, MutableList<T>> ->
                if (response.left != null && response.left!!.isDeleted) {
                    Observable.fromCallable {
                        val list: MutableList<T> = response.right
                        if (!list.isEmpty()) {
                            for (entity in list) {
                                if (entity != null && loadFromDbByServerId(entity) != null) {
                                    val localTimeStamp: Long = DateParser.getUtcDate(getDeletedAt(entity))
                                    if (lastDeletedTimestamp < localTimeStamp) {
                                        lastDeletedTimestamp = localTimeStamp
                                    }
                                    deleteFromDb(entity)
                                }
                            }
                        }
                        response.left
                    }
                } else {
                    // The live pass goes through handleResponseList for insert and prune.
                    handleResponseList(response.left, Optional(response.right))
                }
            }
            .O { syncResponse: BaseSyncResponse? -> type }
    }

    /**
     * Serves both as the offset step in getEntitiesBase and as the divisor in calculateLastPage,
     * so an override changes both together.
     */
    open val requestInterval: Int
        get() = 100

    /**
     * Receives every entity of one response list that had an updatedAt.
     */
    protected abstract fun deleteExcept(list: List<T>)

    /**
     * lastSync is the entity's parsed updatedAt, the same value passed to setLocalUpdateAt.
     */
    protected abstract fun getDataForInsert(entity: T, lastSync: Long?): T?

    protected abstract fun setLocalUpdateAt(entity: T, date: Long)
}

/** The page size, under the getter name some repositories call it by. */
fun BaseSyncRepositoryR<*, *>.getRequestInterval(): Int = requestInterval
