/*
 * Syncs the logged-in user's data list groups with the server and serves them from
 * DataListGroupDao. Paged GraphQL queries are mapped into DataPage results by checkMore, and
 * getIdsForGetById picks the ids whose stored copy is not current. The other overrides are the
 * insert, update, delete and sync-time hooks of BaseSyncRepositoryDetailR. All DAO and preferences
 * calls use the user id read at construction, and the Maybe loaders run on the io scheduler from
 * SchedulerProvider. sort orders group ids so a parent precedes its direct child, and getKeys
 * lists a group's schema keys by sequenceOrder.
 */
package com.gardalix.repositories.sync.v2.list_entities.datalist

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.rx2.rxQuery
import com.gardalix.data.db.dao.DataListGroupDao
import com.gardalix.data.preferences.LoginPreferences
import com.gardalix.data.preferences.SyncInfoPreferences
import com.gardalix.data.remote.dto.data_list_groups.DataListGroup
import com.gardalix.data.remote.dto.data_list_groups.DataListGroupRelation
import com.gardalix.data.remote.dto.ui_response.UiElement
import com.gardalix.data.toDataListGroup
import com.gardalix.generated.graphql.GetDataListGroupsQuery
import com.gardalix.repositories.sync.v2.BaseSyncRepositoryDetailR
import io.reactivex.Maybe
import io.reactivex.Observable
import unnamed.DataPage
import unnamed.DateTimeUtils
import unnamed.SchedulerProvider
import unnamed.PairValue as Pair
import unnamed.toTransformedObservable

class DataListGroupsRepositoryImpl(
    loginPreferences: LoginPreferences,
    private val syncInfoPreferences: SyncInfoPreferences,
    private val dataListGroupDao: DataListGroupDao,
    private val schedulerProvider: SchedulerProvider,
    private val apolloClient: ApolloClient,
) : BaseSyncRepositoryDetailR<DataListGroup, Class<*>>(apolloClient) {
    private val currentUserId = loginPreferences.userId

    /**
     * Subscribes on the io scheduler so the DAO read runs off the caller's thread.
     */
    fun getDataListGroupById(id: Long): Maybe<DataListGroup> =
        dataListGroupDao.loadById(id, currentUserId).subscribeOn(schedulerProvider.io())

    fun getDataListGroupRelationById(id: Long): Maybe<DataListGroupRelation> =
        dataListGroupDao.loadByIdRelation(id, currentUserId).subscribeOn(schedulerProvider.io())

    /**
     * Windowed page fetch. skip is the offset, take is requestInterval, from/to come from the
     * timestamp pair and isRefresh is sent as archive; checkMore builds the result.
     */
    override fun getEntities(
        timestampParams: Pair<Int, Int>,
        isRefresh: Boolean,
        offset: Int,
    ): Observable<Pair<Int, DataPage<List<DataListGroup>>>> =
        apolloClient.rxQuery(
            query = GetDataListGroupsQuery(
                skip = offset,
                take = requestInterval,
                from = Input.optional(timestampParams.first),
                to = Input.optional(timestampParams.second),
                archive = Input.optional(isRefresh),
            ),
        ).toTransformedObservable().map { checkMore(it.data) }

    /**
     * Collects the ids of groups with no local row that matches both the id and the parsed
     * updatedAt, so only changed or unknown groups are listed. Example: a dto with id 3 and
     * updatedAt T adds 3 unless getByIdAndTime(3, T, user) returns a row. Dtos without an id are
     * skipped.
     */
    override fun getIdsForGetById(dtos: List<DataListGroup>): List<Long> {
        val result = mutableListOf<Long>()
        var lastUpdate = 0L
        dtos.forEach {
            if (it.dataListGroupId != null) {
                val dataListGroupUpdatedAt = DateTimeUtils.parseToLong(it.updatedAt)
                if (lastUpdate < dataListGroupUpdatedAt) {
                    lastUpdate = dataListGroupUpdatedAt
                }

                it.dataListGroupId?.let { dataListGroupId ->
                    if (!(
                        dataListGroupDao.getByIdAndTime(
                            dataListGroupId,
                            dataListGroupUpdatedAt,
                            currentUserId,
                        ) != null
                        )
                    ) {
                        result.add(it.dataListGroupId!!)
                    }
                }
            }
        }
        return result
    }

    /**
     * Same query as the windowed overload, sent without from/to.
     */
    override fun getEntities(
        isRefresh: Boolean,
        offset: Int,
    ): Observable<Pair<Int, DataPage<List<DataListGroup>>>> =
        apolloClient.rxQuery(
            query = GetDataListGroupsQuery(
                skip = offset,
                take = requestInterval,
                archive = Input.optional(isRefresh),
            ),
        ).toTransformedObservable().map { checkMore(it.data) }

    override fun getLastDeletedSyncTime(): Long =
        syncInfoPreferences.getLastDeletedSyncTime(currentUserId, DataListGroup::class.java)

    override fun getLastSyncTime(): Long =
        syncInfoPreferences.getLastSyncTime(currentUserId, DataListGroup::class.java)

    fun loadById(id: Long): DataListGroup? =
        dataListGroupDao.load(id, currentUserId)

    /**
     * Emits nothing and completes, so no group is fetched one by one here.
     */
    override fun requestById(id: Long): Observable<DataListGroup> =
        Observable.empty()

    override fun saveLastDeletedSyncTime(time: Long) {
        syncInfoPreferences.setLastDeletedSyncTime(currentUserId, time, DataListGroup::class.java)
    }

    override fun saveLastSyncTime(time: Long) {
        syncInfoPreferences.setLastSyncTime(currentUserId, time, DataListGroup::class.java)
    }

    /**
     * Returns the ids in an order where each parent comes before its direct child. Ids with no
     * stored row are dropped, and a null or empty input gives an empty set. The returned set keeps
     * insertion order, so iteration follows the sorted list.
     */
    fun sort(ids: Set<Long>?): MutableSet<Long> {
        val result = mutableSetOf<Long>()

        if (!ids.isNullOrEmpty()) {
            // Loads all stored groups for the ids in one DAO call through the private vararg
            // overload.
            val listForSort = loadById(*(ids.toLongArray()))

            if (!listForSort.isNullOrEmpty()) {
                // Parents are placed before their direct children
                listForSort.sortWith(
                    Comparator<DataListGroup> { o1, o2 ->
                        if (o1 != null && o2 != null && o1.dataListGroupId != null && o2.dataListGroupId != null) {
                            // Only a direct parent/child pair is ordered. If o1 is the parent of
                            // o2 it goes first (-1), and if o2 is the parent of o1 it goes last
                            // (1). Example: group 5 and its child 7 (parent 5) compare as -1, so 5
                            // is placed before 7.
                            if (o1.dataListGroupId == o2.parentDataListGroupId) {
                                return@Comparator -1
                            } else if (o2.dataListGroupId == o1.parentDataListGroupId) {
                                return@Comparator 1
                            }
                        }
                        // All other pairs compare as equal, including pairs where a group or an id
                        // is null.
                        return@Comparator 0
                    },
                )

                listForSort.forEach {
                    result.add(it.dataListGroupId!!)
                }
            }
        }

        return result
    }

    private fun loadById(vararg ids: Long): MutableList<DataListGroup> =
        dataListGroupDao.load(currentUserId, *ids)

    /**
     * A null dto deletes nothing. A non-null dto must carry a server id, since the id is forced
     * with !!.
     */
    override fun deleteFromDb(dto: DataListGroup?) {
        if (dto != null) {
            dataListGroupDao.deleteById(dto.dataListGroupId!!, currentUserId)
        }
    }

    override fun getDeletedAt(dto: DataListGroup?): String? =
        dto?.deletedAt

    override fun getUpdatedAt(dto: DataListGroup?): String? =
        dto?.updatedAt

    /**
     * Stamps the current user id onto a group returned by a by-id request before it is passed on.
     */
    override fun handleGetByIdResponse(value: DataListGroup): DataListGroup {
        value.userId = currentUserId

        return value
    }

    override fun insertValue(value: Array<out DataListGroup>?) {
        value?.let {
            dataListGroupDao.insertDataListGroups(currentUserId, *it)
        }
    }

    /**
     * The dto's id is forced with !!, so a non-null dto must have one; a null dto returns null.
     */
    override fun loadFromDbByServerId(dto: DataListGroup?): DataListGroup? =
        dto?.let { dataListGroupDao.getById(it.dataListGroupId!!, currentUserId) }

    override fun updateInDb(value: DataListGroup) {
        dataListGroupDao.updateDataListGroups(currentUserId, value)
    }

    /**
     * Returns the second argument unchanged and ignores the first.
     */
    override fun addLocalData(apiData: DataListGroup?, repositoryData: DataListGroup?): DataListGroup? {
        return repositoryData
    }

    /**
     * Maps a query response to an offset and a page. A null response or a result that is not the
     * success variant yields offset 0 and an empty page. Otherwise the offset comes from
     * calculateLastPage on the reported amount, and each group fragment is mapped with the user
     * id.
     */
    private fun checkMore(data: GetDataListGroupsQuery.Data?): Pair<Int, DataPage<List<DataListGroup>>> {
        var offset = 0

        val dataPage = data?.result?.asGetDataGroupsSuccess?.let { listDataSuccess ->
            offset = calculateLastPage(listDataSuccess.amount)

            val dataList = listDataSuccess.data.map { dataResultFull ->
                dataResultFull.fragments.dataGroupFragment.toDataListGroup(currentUserId)
            }

            DataPage(dataList)
        }

        return Pair(offset, dataPage ?: DataPage(ArrayList<DataListGroup>(0)))
    }

    override fun getType(): Class<*> =
        DataListGroup::class.java

    companion object {
        /**
         * Returns the group's schema keys in ascending sequenceOrder, leaving out empty keys. A
         * null group or schema gives an empty list. Example: schema {"a" → order 2, "b" → order 1}
         * yields ["b", "a"].
         */
        fun getKeys(value: DataListGroup?): MutableList<String> {
            val result = mutableListOf<String>()
            if (value != null && value.schema != null) {
                // Copies the entries into a mutable list so they can be sorted without touching
                // the schema map.
                val listForSort = mutableListOf<Map.Entry<String, UiElement?>>().apply {
                    addAll(value.schema!!.entries)
                }

                listForSort.sortWith(
                    Comparator<Map.Entry<String, UiElement?>> { o1, o2 ->
                        if (o1 != null && o2 != null) {
                            val value1 = o1.value
                            val value2 = o2.value
                            if (value1 != null && value2 != null) {
                                if (value1.sequenceOrder != null && value2.sequenceOrder != null) {
                                    if (value1.sequenceOrder!! < value2.sequenceOrder!!) {
                                        return@Comparator -1
                                    } else if (value1.sequenceOrder!! > value2.sequenceOrder!!) {
                                        return@Comparator 1
                                    }
                                }
                            }
                        }
                        // Entries with equal orders, a null element or a null sequenceOrder
                        // compare as 0, so these are not moved relative to each other.
                        return@Comparator 0
                    },
                )

                listForSort.forEach {
                    if (it.key.isNotEmpty()) {
                        result.add(it.key)
                    }
                }
            }
            return result
        }
    }
}
