/*
 * Declares a paged list sync for entity type T on top of ISync. getEntities fetches pages of
 * entities. syncEntities and syncDeletedEntities run the update pass and the deletion pass page by
 * page. Each pass keeps its own stored last-sync time.
 */
package com.gardalix.repositories.sync.v2.base.core

import com.gardalix.data.remote.entities.BaseSyncResponse
import com.gardalix.repositories.sync.v2.ISync
import unnamed.Optional as DataOptional
import unnamed.PairValue
import io.reactivex.Observable

interface ISyncListFrame<T,R> : ISync {

    fun getEntities(
        requestPair: PairValue<Int, Int>,
        withDeleted: Boolean,
        maxAmount: Int
    ): Observable<PairValue<Int, DataOptional<List<T>>>>

    fun getEntities(withDeleted: Boolean, maxAmount: Int): Observable<PairValue<Int, DataOptional<List<T>>>>

    fun syncDeletedEntities(): Observable<Class<*>>

    fun syncEntities(): Observable<Class<*>>

    /**
     * Both by-page methods take the accumulated local entities as a mutable list and return it
     * paired with that page's response, which may be null.
     */
    fun syncDeletedEntitiesByPage(
        page: Int,
        localEntities: MutableList<T>
    ): Observable<PairValue<BaseSyncResponse?, MutableList<T>>>

    fun syncEntitiesByPage(
        page: Int,
        localEntities: MutableList<T>
    ): Observable<PairValue<BaseSyncResponse?, MutableList<T>>>

    fun handleResponseList(
        responseValue: BaseSyncResponse?,
        remoteEntities: DataOptional<List<T>>
    ): Observable<BaseSyncResponse>

    fun saveLastSyncTime(time: Long)

    fun saveLastDeletedSyncTime(time: Long)

    fun getLastSyncTime(): Long

    fun getLastDeletedSyncTime(): Long

    /**
     * The updatedAt and deletedAt values are strings that may be null, and a null entity is
     * accepted.
     */
    fun getUpdatedAt(entity: T?): String?

    fun getDeletedAt(entity: T?): String?

    fun deleteFromDb(entity: T?)

}

/** The stored sync times, read as properties. */
val ISyncListFrame<*, *>.lastSyncTime: Long get() = getLastSyncTime()

val ISyncListFrame<*, *>.lastDeletedSyncTime: Long get() = getLastDeletedSyncTime()
