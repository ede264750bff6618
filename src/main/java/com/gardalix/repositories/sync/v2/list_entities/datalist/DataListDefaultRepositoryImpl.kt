/*
 * Keeps the logged-in user's data list default records in step with the server. Paged GraphQL
 * queries are mapped into DataPage results, records are written to and deleted from
 * DataListDefaultDao, and the last sync and last deleted sync times are stored in
 * SyncInfoPreferences. Every DAO and preferences call is keyed by the user id read once at
 * construction, and preferences calls also by the DataListDefault class, so one instance serves
 * one user only. The overridden members are the hooks BaseSyncRepositoryR calls for this entity
 * type.
 */
package com.gardalix.repositories.sync.v2.list_entities.datalist

import com.gardalix.repositories.sync.l0
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.rx2.rxQuery
import com.gardalix.data.db.dao.DataListDefaultDao
import com.gardalix.data.preferences.LoginPreferences
import com.gardalix.data.preferences.SyncInfoPreferences
import com.gardalix.data.remote.dto.data_list_defaults.DataListDefault
import com.gardalix.data.remote.dto.data_list_defaults.DataListDefaultRelation
import com.gardalix.data.toDataListDefault
import com.gardalix.generated.graphql.GetDataListDefaultsQuery
import com.gardalix.repositories.sync.v2.base.only_read.BaseSyncRepositoryR
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import unnamed.DataPage
import unnamed.PairValue as Pair
import unnamed.toTransformedObservable

class DataListDefaultRepositoryImpl(
    loginPreferences: LoginPreferences,
    private val dataListDefaultDao: DataListDefaultDao,
    private val syncInfoPreferences: SyncInfoPreferences,
    private val apolloClient: ApolloClient,
) : BaseSyncRepositoryR<DataListDefault, List<DataListDefault>>(apolloClient) {
    /**
     * Read once at construction, so a later change of login in LoginPreferences does not reach an
     * existing instance.
     */
    private val userId: Long = loginPreferences.userId

    /**
     * Fetches one page limited to the from/to timestamp pair, starting at offset and taking
     * requestInterval items. isRefresh is sent as the archive flag, and checkMore turns each
     * response into an offset and a page.
     */
    override fun getEntities(
        timestampParams: Pair<Int, Int>,
        isRefresh: Boolean,
        offset: Int,
    ): Observable<Pair<Int, DataPage<List<DataListDefault>>>> =
        apolloClient.rxQuery(
            query = GetDataListDefaultsQuery(
                skip = offset,
                take = requestInterval,
                from = Input.optional(timestampParams.first),
                to = Input.optional(timestampParams.second),
                archive = Input.optional(isRefresh),
            ),
        ).toTransformedObservable().map { checkMore(it.data) }

    /**
     * Same query as the overload above but with no time window, so only the offset, the page size
     * and the archive flag are sent.
     */
    override fun getEntities(
        isRefresh: Boolean,
        offset: Int,
    ): Observable<Pair<Int, DataPage<List<DataListDefault>>>> =
        apolloClient.rxQuery(
            query = GetDataListDefaultsQuery(
                skip = offset,
                take = requestInterval,
                archive = Input.optional(isRefresh),
            ),
        ).toTransformedObservable().map { checkMore(it.data) }

    override fun getLastDeletedSyncTime(): Long =
        syncInfoPreferences.getLastDeletedSyncTime(userId, DataListDefault::class.java)

    override fun getLastSyncTime(): Long =
        syncInfoPreferences.getLastSyncTime(userId, DataListDefault::class.java)

    fun loadById(id: Long): DataListDefault? =
        dataListDefaultDao.getById(id, userId)

    fun loadDataListDefaultById(id: Long): Flowable<DataListDefaultRelation> =
        dataListDefaultDao.loadDataDefaultById(id, userId).l0(Schedulers.io())

    override fun saveLastDeletedSyncTime(time: Long) {
        syncInfoPreferences.setLastDeletedSyncTime(userId, time, DataListDefault::class.java)
    }

    override fun saveLastSyncTime(time: Long) {
        syncInfoPreferences.setLastSyncTime(userId, time, DataListDefault::class.java)
    }

    /**
     * Does nothing when the dto or its server id is null.
     */
    override fun deleteFromDb(dto: DataListDefault?) {
        dto?.dataListDefaultId?.let {
            dataListDefaultDao.delete(it, userId)
        }
    }

    /**
     * Returns the value to insert, or null to skip it. When the user has no stored defaults at
     * all, every value is accepted without a lookup. Otherwise a value is accepted only if it has
     * an id and no row matches that id at currentTime, and a value without an id is skipped.
     * currentTime must be non-null on that second path because it is forced with !!.
     */
    override fun getDataForInsert(
        value: DataListDefault,
        currentTime: Long?,
    ): DataListDefault? {
        if (dataListDefaultDao.isDataListDefaultsEmpty(userId)) {
            return value
        }
        value.dataListDefaultId?.let { dataListDefaultId ->
            if (dataListDefaultDao.getByIdAndTimeDataListDefault(userId, dataListDefaultId, currentTime!!) == null) {
                return value
            }
        }
        return null
    }

    override fun getDeletedAt(dto: DataListDefault?): String? =
        dto?.deletedAt

    override fun getUpdatedAt(dto: DataListDefault?): String? =
        dto?.updatedAt

    /**
     * A null array inserts nothing.
     */
    override fun insertValue(value: Array<out DataListDefault>?) {
        value?.let {
            dataListDefaultDao.insertDataListDefaults(userId, *it)
        }
    }

    override fun loadFromDbByServerId(dto: DataListDefault?): DataListDefault? =
        dto?.dataListDefaultId?.let { dataListDefaultDao.getById(it, userId) }

    override fun setLocalUpdateAt(value: DataListDefault, time: Long) {
        value.localUpdateAt = time
    }

    override fun updateInDb(value: DataListDefault) {
        dataListDefaultDao.insertDataListDefaults(userId, value)
    }

    /**
     * The server copy is returned as is and the stored copy is ignored.
     */
    override fun addLocalData(repositoryData: DataListDefault?, apiData: DataListDefault?): DataListDefault? =
        apiData

    /**
     * Turns a query response into an offset and a page. If data is null or the result is not the
     * success variant, the offset stays 0 and the page is empty. Otherwise the offset comes from
     * calculateLastPage on the reported amount, and each fragment is mapped to a DataListDefault
     * with the user id.
     */
    private fun checkMore(data: GetDataListDefaultsQuery.Data?): Pair<Int, DataPage<List<DataListDefault>>> {
        var offset = 0

        val dataPage = data?.result?.asGetDataListDefaultsSuccess?.let { listDataSuccess ->
            offset = calculateLastPage(listDataSuccess.amount)

            val dataList = listDataSuccess.data.map { dataListDefaultResultFull ->
                dataListDefaultResultFull.fragments.dataListDefaultFragment.toDataListDefault(userId)
            }

            DataPage(dataList)
        }

        return Pair(offset, dataPage ?: DataPage(ArrayList<DataListDefault>(0)))
    }

    override fun deleteExcept(values: List<DataListDefault>) {
        // Intentionally a no-op for this entity.
    }

    override fun getType(): Class<*> =
        DataListDefault::class.java
}
