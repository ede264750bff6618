/*
 * Handles a page of synced items by first advancing lastTimestamp to the newest updated-at, then
 * inserting the whole page, and then fetching full details for the IDs chosen by getIdsForGetById
 * and writing them back with updateInDb. When there is nothing to fetch, it emits the response
 * once without further requests.
 */
package com.gardalix.repositories.sync.v2

import android.text.TextUtils
import com.apollographql.apollo.ApolloClient
import com.gardalix.data.remote.entities.BaseSyncResponse
import com.gardalix.repositories.sync.v2.base.core.ISyncDetail
import com.gardalix.repositories.sync.v2.base.only_read.BaseSyncRepositoryR
import io.reactivex.Observable
import unnamed.CollectionsUtil
import unnamed.DateUtils
import unnamed.Optional

abstract class BaseSyncRepositoryDetailR<T, R>(apolloClient: ApolloClient) : BaseSyncRepositoryR<T, R>(apolloClient), ISyncDetail<T> {

    override fun handleResponseList(response: BaseSyncResponse?, listOptional: Optional<List<T>>): Observable<BaseSyncResponse> {
        // Stays null unless there are IDs to fetch in detail; that decides which of the two
        // returns is used.
        var vd: Observable<BaseSyncResponse>? = null
        if (listOptional.get() != null) {
            val itemsForInsert = listOptional.get()

            itemsForInsert?.let {
                if (itemsForInsert.isNotEmpty()) {
                    // The IDs are worked out before the insert, from the same list that is
                    // inserted.
                    val requestKeys = getIdsForGetById(itemsForInsert)
                    for (data in itemsForInsert) {
                        if (!TextUtils.isEmpty(getUpdatedAt(data))) {
                            val longTimestamp = DateUtils.getTimestampFromDate(getUpdatedAt(data))
                            // Keeps the largest updated-at seen. For example, with lastTimestamp
                            // at 200 and items at 100 and 250, it ends at 250.
                            if (longTimestamp > lastTimestamp) {
                                lastTimestamp = longTimestamp
                            }
                        }
                    }
                    insertValue(CollectionsUtil.toArray(itemsForInsert))

                    requestKeys?.let {
                        if (it.isNotEmpty()) {

                            val ids = requestKeys
                            val repository = this@BaseSyncRepositoryDetailR
                            // The response is emitted once for each getById emission, so the
                            // subscriber may receive it several times.
                            vd = Observable.fromIterable(ids)
                                .flatMap { id ->
                                    repository.getById(id).map { formDtoOptional ->
                                        if (!formDtoOptional.isEmpty) {
                                            repository.updateInDb(repository.handleGetByIdResponse(formDtoOptional.get()!!))
                                        }
                                        Optional(true)
                                    }
                                }.map<BaseSyncResponse> {
                                    response
                                }
                        }
                    }
                } else {
                    // Hook for subclasses that need to react to an empty page; it does nothing by
                    // default.
                    itemsForInsertWasEmpty()
                }
            }
        }
        if (vd == null) {
            return Observable.fromCallable<BaseSyncResponse> { response };
        } else {
            return vd!!;
        }
    }

    protected open fun itemsForInsertWasEmpty() {}

    override fun setLocalUpdateAt(data: T, updatedAt: Long) {
        // not implemented
    }

    /**
     * localUpdatedAt is ignored, and the item is inserted exactly as received.
     */
    override fun getDataForInsert(data: T, localUpdatedAt: Long?): T {
        return data
    }

    override fun deleteExcept(values: List<T>) {
        // not implemented
    }
}
