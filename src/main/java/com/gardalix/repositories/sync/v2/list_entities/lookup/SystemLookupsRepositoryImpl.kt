/*
 * Supplies the system-lookup hooks for a read-only paged sync base class. It fetches pages of
 * system lookups over GraphQL, keeps per-user sync times under the RecordSystemLookup key, and
 * reconciles server rows with RecordLookupsDao. The user id is read once at construction and
 * scopes every DAO and preference call. checkMore turns each fetched page into a last-page number
 * and a lookup list. addLocalData and getDataForInsert decide whether an incoming row updates a
 * stored one or is inserted.
 */
package com.gardalix.repositories.sync.v2.list_entities.lookup

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.rx2.rxQuery
import com.gardalix.data.LookupType
import com.gardalix.data.db.dao.RecordLookupsDao
import com.gardalix.data.preferences.LoginPreferences
import com.gardalix.data.preferences.SyncInfoPreferences
import com.gardalix.data.remote.dto.records_lookups.RecordLookup
import com.gardalix.data.remote.dto.records_lookups.RecordSystemLookup
import com.gardalix.data.toRecordLookup
import com.gardalix.generated.graphql.GetRecordLookupsSystemQuery
import com.gardalix.repositories.sync.v2.base.only_read.BaseSyncRepositoryR
import io.reactivex.Observable
import unnamed.LookupList
import unnamed.PairValue as Pair
import unnamed.toTransformedObservable
import unnamed.optionalOf

class SystemLookupsRepositoryImpl(
    loginPreferences: LoginPreferences,
    private val recordLookupsDao: RecordLookupsDao,
    private val syncInfoPreferences: SyncInfoPreferences,
    private val apolloClient: ApolloClient,
) : BaseSyncRepositoryR<RecordLookup, Class<*>>(apolloClient) {

    /**
     * Read once, so a later change in login preferences is not seen by this instance.
     */
    private val userId = loginPreferences.userId

    // Reads the last page and the system lookups from the response
    private fun GetRecordLookupsSystemQuery.Data?.checkMore(): Pair<Int, LookupList<List<RecordLookup>>> {
        val data = this?.result?.asGetLookupsSystemSuccess
        if (data == null) {
            // A missing or non-success result gives last page 0 and an empty list.
            return Pair(0, LookupList(ArrayList(0)))
        }

        // Entries without a fragment are left out, and a null data list becomes
        // LookupList(null).
        return Pair(
            calculateLastPage(data.amount),
            optionalOf(data.data?.mapNotNull { raw ->
                raw?.fragments?.recordLookupsSystemFragment?.toRecordLookup(userId)
            })
        )
    }


    /**
     * i is sent unchanged as the first query argument and requestInterval as the second. The
     * timestamp pair and z fill the optional inputs.
     */
    override fun getEntities(
        timestampParams: Pair<Int, Int>,
        z: Boolean,
        i: Int
    ): Observable<Pair<Int, LookupList<List<RecordLookup>>>> {
        return apolloClient
            .rxQuery(
                GetRecordLookupsSystemQuery(
                    i,
                    requestInterval,
                    Input.optional(timestampParams.first),
                    Input.optional(timestampParams.second),
                    Input.optional(z)
                )
            )
            .toTransformedObservable()
            .map {
                it.data.checkMore()
            }
    }

    /**
     * The two getters and two setters below all use the same user id and RecordSystemLookup key.
     */
    override fun getLastDeletedSyncTime(): Long =
        syncInfoPreferences.getLastDeletedSyncTime(userId, RecordSystemLookup::class.java)

    override fun getLastSyncTime(): Long =
        syncInfoPreferences.getLastSyncTime(userId, RecordSystemLookup::class.java)

    override fun saveLastDeletedSyncTime(time: Long) {
        syncInfoPreferences.setLastDeletedSyncTime(userId, time, RecordSystemLookup::class.java)
    }

    override fun saveLastSyncTime(time: Long) {
        syncInfoPreferences.setLastSyncTime(userId, time, RecordSystemLookup::class.java)
    }

    override fun addLocalData(
        inDb: RecordLookup?,
        newValue: RecordLookup?
    ): RecordLookup? {
        // Only a stored row with a local id can be merged. The incoming value then takes over that
        // row's user and local ids, so updating it overwrites the stored row.
        if (inDb?.localId == null || newValue == null) {
            return null
        }
        newValue.userId = inDb.userId
        newValue.localId = inDb.localId

        // When the parent has a server id, the local row with that id and the parent's type
        // supplies its local id. If no row matches, the parent's local id is left unchanged.
        newValue.parentLookup?.serverParentLookupId?.let {
            recordLookupsDao.getRecordLookupsByServerId(
                it.toLong(),
                userId,
                newValue.parentLookup!!.parentType
            )?.let { lookup ->
                newValue.parentLookup!!.localParentLookupId = lookup.localId
            }
        }

        return newValue
    }

    override fun deleteFromDb(el: RecordLookup?) {
        // Nothing is deleted when the element or its server id is null.
        el?.serverId?.let { recordLookupsDao.deleteByServerId(it, userId, el.type) }
    }

    override fun getDataForInsert(
        value: RecordLookup,
        fromUserId: Long?
    ): RecordLookup? {
        // A value is returned for insert only when it has a server id, a source user is given, and
        // no SYSTEM row matches that server id and both user ids. Rows already stored are
        // therefore skipped.
        return if (
            value.serverId == null ||
            fromUserId == null
        ) {
            null
        } else {
            val find = recordLookupsDao.getByIdAndLocalTime(
                value.serverId!!,
                fromUserId,
                userId,
                LookupType.SYSTEM
            )
            if (find == null) {
                value
            } else {
                null
            }
        }
    }

    override fun getDeletedAt(el: RecordLookup?): String? = el?.deletedAt
    override fun getUpdatedAt(el: RecordLookup?): String? = el?.updatedAt

    override fun insertValue(value: Array<out RecordLookup>?) {
        value?.let {
            recordLookupsDao.insert(*it)
        }
    }

    /**
     * The parameter is a RecordLookup, and its server id and type, together with the current user
     * id, select the row.
     */
    override fun loadFromDbByServerId(serverId: RecordLookup?): RecordLookup? =
        serverId?.serverId?.let { recordLookupsDao.getByServerId(it, userId, serverId.type) }

    override fun setLocalUpdateAt(value: RecordLookup, time: Long) {
        value.localUpdatedAt = time
    }

    override fun updateInDb(value: RecordLookup) {
        recordLookupsDao.update(value)
    }

    override fun getType(): Class<*> = RecordSystemLookup::class.java

    override fun deleteExcept(values: List<RecordLookup>) {}

    override fun getEntities(
        usePaging: Boolean,
        page: Int
    ): Observable<Pair<Int, LookupList<List<RecordLookup>>>> {
        // Unlike the other overload, both timestamp inputs are absent, so the query is not bounded
        // by sync time. page is passed directly as the first argument.
        return apolloClient.rxQuery(GetRecordLookupsSystemQuery(page, requestInterval, Input.absent(), Input.absent(), Input.optional(usePaging)))
            .toTransformedObservable()
            .map {
                it.data.checkMore()
            }
    }
}
