/*
 * Adds two-way reconciliation on top of the read-only sync base. handleResponseList scans the
 * server list, raising lastTimestamp, removing records the server reports deleted and choosing
 * which items to update or insert; it then builds up to four streams: local creates, updates,
 * local deletions sent out, and detail fetches that insert new records. These run merged with
 * errors held until all finish, and the original response is emitted at the end. sync() finishes
 * by replacing global connections with local ones.
 */
package com.gardalix.repositories.sync.v2.list_entities.crud

import com.apollographql.apollo.ApolloClient
import com.gardalix.repositories.sync.e0
import com.gardalix.repositories.sync.F
import android.text.TextUtils
import com.gardalix.data.remote.entities.BaseSyncResponse
import com.gardalix.data.remote.entities.sync_warnings.SyncWarning
import com.gardalix.repositories.sync.v2.base.core.ISyncCreate
import com.gardalix.repositories.sync.v2.base.core.ISyncDeleted
import com.gardalix.repositories.sync.v2.base.core.localDeletedValues
import com.gardalix.repositories.sync.v2.base.core.ISyncUpdate
import com.gardalix.repositories.sync.v2.base.only_read.BaseSyncRepositoryR
import io.reactivex.Observable
import io.reactivex.Single
import unnamed.CollectionUtils
import unnamed.DateParser
import unnamed.Optional

abstract class BaseSyncRepositoryCRUD<T, R, I, D>(
    apolloClient: ApolloClient
) : BaseSyncRepositoryR<T, R>(apolloClient),
        ISyncCreate<T>,
        ISyncUpdate<T>,
        ISyncDeleted<T, I, D> {

    /**
     * Lazily filled by successOptional so every branch emits the same Optional(true) instance.
     */
    private var optional: Optional<Boolean>? = null


    /**
     * Picks, from the server list, the records to fetch details for and insert.
     */
    protected abstract fun getEntitiesForInsert(list: List<T>): List<T>

    /**
     * Receives the latest getListForUpdate result, which is null when the server list is empty.
     */
    protected abstract fun getUpdatedEntities(list: List<T>?): List<T>

    private val successOptional: Optional<Boolean>
        get() {
            if (optional == null) {
                optional = Optional(true)
            }
            return optional!!
        }

    override fun handleResponseList(response: BaseSyncResponse?, listOptional: Optional<List<T>>): Observable<BaseSyncResponse> =

            listOptional.getValue()?.let {
                var list: MutableList<Observable<*>>? = null

                val listForInsert = it
                val listForCreate = getLocalValues()
                // Local records pending deletion, turned into the ids that deleteValue sends.
                val idsForDelete = localDeletedValues.mapTo(ArrayList()) { getIdForDelete(it) }


                var listForUpdate: List<T>? = null
                var ids: MutableList<I>? = null
                var listForInsertSyncedIds: List<T>? = null

                if (!CollectionUtils.isEmpty(listForInsert)) {
                    listForInsertSyncedIds = getEntitiesForInsert(listForInsert)

                    // lastTimestamp only moves forward: with it at 200 and items at 100, 250 and
                    // 180, it ends at 250; items with an empty updatedAt are skipped here.
                    listForInsert.forEach {
                        if (!TextUtils.isEmpty(getUpdatedAt(it))) {
                            val time = DateParser.parse(getUpdatedAt(it))
                            if (time > lastTimestamp) {
                                lastTimestamp = time
                            }
                        }

                        val time = DateParser.parse(getUpdatedAt(it))
                        // Each call's return replaces the previous one, so getUpdatedEntities gets
                        // what the last item's call returned.
                        listForUpdate = getListForUpdate(it, time)

                        // Server deletions are only collected when the response is flagged
                        // isDeleted.
                        if (response != null && response.isDeleted &&
                                getDeletedFromServer(it, time) != null) {
                            if (ids == null) {
                                ids = ArrayList()
                            }
                            ids!!.add(getDeletedFromServer(it, time))
                        }
                    }
                }
                if (!CollectionUtils.isEmpty(ids)) {
                    // Local rows are removed before any outgoing stream is built.
                    deleteFromDb(CollectionUtils.toArray<I>(ids!!))
                }
                val entityList = getUpdatedEntities(listForUpdate)

                if (!CollectionUtils.isEmpty(listForCreate)) {
                    // One at a time, in the order given: a parent gets its server id before its children are sent.
                    val insertCreate = Observable.fromIterable<T>(listForCreate)
                            .concatMap<Optional<T>> { value -> createValue(value) }
                            .map { empty -> successOptional }
                    list = ArrayList()
                    list.add(insertCreate)
                }
                if (!CollectionUtils.isEmpty(entityList)) {
                    // flatMap runs updates without waiting for each other, so their order is not
                    // kept, unlike creates.
                    val insertUpdate = Observable.fromIterable<T>(entityList)
                            .flatMap<Optional<T>> { value -> updateValue(value) }
                            .map { empty -> successOptional }
                    if (list == null) {
                        list = ArrayList()
                    }
                    list.add(insertUpdate)
                }
                if (!CollectionUtils.isEmpty(idsForDelete)) {
                    val insertDelete = Observable.fromIterable<I>(idsForDelete)
                            .flatMap { id -> deleteValue(id) }.map { empty -> successOptional }
                    if (list == null) {
                        list = ArrayList()
                    }
                    list.add(insertDelete)
                }
                if (listForInsertSyncedIds != null && !listForInsertSyncedIds!!.isEmpty()) {
                    // getDetails may enrich the new records before they are written; by default it
                    // passes the list through unchanged.
                    val insertSync = getDetails(listForInsertSyncedIds)
                            .map {
                                insertValue(CollectionUtils.toArray(it))
                                successOptional
                            }

                    if (list == null) {
                        list = ArrayList()
                    }
                    list.add(insertSync)
                }

                if (!CollectionUtils.isEmpty(list)) {
                    // An error in one is passed on only once the others end, so that a create the server
                    // made is still written back.
                    val listObservable = Observable.fromIterable(list).flatMap({ observable -> observable }, true)

                    // Whatever the combined stream yields is replaced by the original response.
                    listObservable.e0(list!!.size)
                            .F()
                            .map { optionals -> response }
                } else {
                    // With no work to do, the response is emitted straight away.
                    Observable.fromCallable { response }
                }

            } ?: Observable.fromCallable { response }

    protected open fun getDetails(list: List<T>): Observable<List<T>>{
        return Observable.just<List<T>>(list)
    }



    /**
     * replaceGlobalConnectionsWithLocal runs only after the parent sync succeeds; on error it is
     * skipped.
     */
    override fun sync(): Single<List<SyncWarning>> {
        return super.sync()
                .doOnSuccess { replaceGlobalConnectionsWithLocal() }
    }
}
