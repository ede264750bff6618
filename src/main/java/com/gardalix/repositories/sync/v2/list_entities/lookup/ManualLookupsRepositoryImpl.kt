/*
 * Syncs manual lookups for a list of connection ids through the GraphQL lookups query. Each page
 * goes to the inherited handleResponseList. For each id, syncEntities derives timestamp bounds
 * from that connection's last sync time and fetches page 0 to learn the page count, then fans out
 * over the remaining pages. checkMore turns each result into a last-page number plus system and
 * custom lookup lists. After every connection's stream completes, the custom lookups repository
 * replaces global connections with local ones.
 */
package com.gardalix.repositories.sync.v2.list_entities.lookup

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.rx2.rxQuery
import com.gardalix.data.db.dao.RecordLookupsDao
import com.gardalix.data.preferences.SyncInfoPreferences
import com.gardalix.data.remote.dto.records_lookups.RecordLookup
import com.gardalix.data.remote.entities.BaseSyncResponse
import com.gardalix.data.toRecordLookup
import com.gardalix.generated.graphql.GetLookupsQuery
import io.reactivex.Observable
import unnamed.LookupList
import unnamed.SchedulerProvider
import unnamed.UserIdGetter
import unnamed.timestampParams
import unnamed.toTransformedObservable
import unnamed.optionalOf

class ManualLookupsRepositoryImpl(
    private val apolloClient: ApolloClient,
    private val customLookup: CustomLookupsRepositoryImpl,
    systemLookup: SystemLookupsRepositoryImpl,
    recordLookupsDao: RecordLookupsDao,
    schedulerProvider: SchedulerProvider,
    syncInfoPreferences: SyncInfoPreferences,
    userIdGetter: UserIdGetter,
) : LookupsRepositoryImpl(
    recordLookupsDao,
    schedulerProvider,
    syncInfoPreferences,
    systemLookup,
    customLookup,
    apolloClient,
    userIdGetter,
),
    ManualLookupsRepository {

    /**
     * Requests one page for one connection, with offset requestInterval * page and limit
     * requestInterval; with requestInterval 50, page 2 starts at row 100. The connection id is
     * narrowed to Int.
     */
    private fun getEntities(
        ej: Pair<Int?, Int?>,
        page: Int,
        connectionId: Long,
    ): Observable<Triple<Int, LookupList<List<RecordLookup>>, LookupList<List<RecordLookup>>>> {
        return apolloClient
            .rxQuery(
                GetLookupsQuery(
                    requestInterval * page,
                    requestInterval,
                    Input.optional(ej.first),
                    Input.optional(ej.second),
                    Input.optional(connectionId.toInt())
                )
            )
            .toTransformedObservable()
            .map {
                it.data.checkMore()
            }
    }

    private fun syncEntitiesByPage(
        ej: Pair<Int?, Int?>,
        page: Int,
        connectionId: Long
    ): Observable<BaseSyncResponse> {
        // The response is marked not deleted and carries the computed last page, and both lists go
        // to handleResponseList together.
        return getEntities(ej, page, connectionId)
            .flatMap { triple ->
                handleResponseList(
                    BaseSyncResponse().setDeleted(false).setLastPage(triple.first),
                    triple.second,
                    triple.third
                )
            }
    }

    // Reads the last page and the system and custom lookups from the response
    private fun GetLookupsQuery.Data?.checkMore(): Triple<Int, LookupList<List<RecordLookup>>, LookupList<List<RecordLookup>>> {
        val data = this?.result?.asGetLookupsSuccess
        if (data == null) {
            // A missing or non-success result gives last page 0 with two empty lists, which
            // syncEntities treats as a single page.
            return Triple(0, LookupList(ArrayList(0)), LookupList(ArrayList(0)))
        }

        val lastPage = calculateLastPage(data.amount)

        val systemLookups = data.data.system?.map {
            it.fragments.recordLookupsSystemFragment.toRecordLookup(userId)
        }

        val customLookups = data.data.custom?.map {
            it.fragments.recordLookupsCustomFragment.toRecordLookup(userId)
        }


        // A null system or custom list is passed to optionalOf as is, not replaced by an empty
        // list.
        return Triple(lastPage, optionalOf(systemLookups), optionalOf(customLookups))
    }

    override fun syncEntities(dataListDef: List<Long>?): Observable<BaseSyncResponse> {
        // An empty id list completes at once, so the completion step below also runs with no
        // requests made.
        if (dataListDef?.isEmpty() == true) {
            return Observable.empty()
        }
        return Observable.fromIterable(dataListDef!!.toList())
            .flatMap { connectionId ->
                val ej = getLastSyncTime(connectionId).timestampParams()

                // Page 0 is fetched first, bounded by this connection's own last sync time, to
                // learn how many pages follow.
                syncEntitiesByPage(ej, 0, connectionId)
                    .flatMap {
                        val lastPage = it?.lastPage
                        when {
                            // With lastPage 0 or 1 the page-0 response is emitted as is; with
                            // lastPage 3 this branch instead emits the merged responses for pages
                            // 1, 2 and 3.
                            it == null || lastPage == null || lastPage <= 1 -> {
                                it?.let { response -> Observable.just(response) } ?: Observable.empty()
                            }

                            else -> {
                                // The remaining pages are loaded in parallel
                                (1..lastPage).toList().takeIf { it.isNotEmpty() }?.map {
                                    syncEntitiesByPage(ej, it, connectionId)
                                }?.let {
                                    Observable.merge(it)
                                } ?: Observable.just(it)
                            }
                        }
                    }
            }
            .doOnComplete {
                // Runs only when all connections' streams finish without error.
                customLookup.replaceGlobalConnectionsWithLocal()
            }
    }
}
