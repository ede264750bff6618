/*
 * Keeps the logged-in user's custom record lookups in step between the local database and a
 * GraphQL server by overriding the hooks of BaseSyncRepositoryCRUD. Every DAO query and every
 * stored sync time is scoped by one user id read at construction, and sync times are keyed by the
 * RecordCustomLookup class. Create and update first resolve the lookup's parent from the database,
 * convert the lookup with RecordLookupConverter, send an Apollo mutation and map the returned
 * custom fragment back into a RecordLookup. Incoming entries are checked against local timestamps
 * before insert, and parent links known only by server id are later rewritten to local ids.
 */
package com.gardalix.repositories.sync.v2.list_entities.lookup

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.rx2.Rx2Apollo
import com.gardalix.repositories.sync.C
import com.gardalix.repositories.sync.W
import com.gardalix.repositories.sync.v
import com.gardalix.repositories.sync.F
import com.apollographql.apollo.ApolloClient
import com.gardalix.data.LookupType
import com.gardalix.data.db.dao.RecordLookupsDao
import com.gardalix.data.preferences.LoginPreferences
import com.gardalix.data.preferences.SyncInfoPreferences
import com.gardalix.data.remote.dto.records_lookups.RecordCustomLookup
import com.gardalix.data.remote.dto.records_lookups.RecordLookup
import com.gardalix.data.remote.dto.records_lookups.RecordLookupConverter
import com.gardalix.data.remote.dto.records_lookups.ServerLookup
import com.gardalix.data.remote.entities.TransformedData
import com.gardalix.data.toRecordLookup
import com.gardalix.generated.graphql.CreateRecordLookupMutation
import com.gardalix.generated.graphql.DeleteRecordLookupsMutation
import com.gardalix.generated.graphql.GetRecordLookupsCustomQuery
import com.gardalix.generated.graphql.UpdateRecordLookupMutation
import com.gardalix.repositories.sync.v2.list_entities.crud.BaseSyncRepositoryCRUD
import io.reactivex.Observable
import unnamed.DateParser
import unnamed.Optional
import unnamed.PairValue
import unnamed.TimeUtils
import unnamed.toTransformedSingle

class CustomLookupsRepositoryImpl(
    loginPreferences: LoginPreferences,
    private val recordLookupsDao: RecordLookupsDao,
    private val syncInfoPreferences: SyncInfoPreferences,
    private val apolloClient: ApolloClient
) : BaseSyncRepositoryCRUD<RecordLookup?, Class<*>, Long?, DeleteRecordLookupsMutation.Data>(apolloClient) {

    /**
     * Read once when the repository is built. Every DAO call and sync-time key below uses this
     * value, not a fresh read from loginPreferences.
     */
    private val userId: Long = loginPreferences.userId

    /**
     * Both getEntities overloads return an empty Observable, so no paged results come out of this
     * repository.
     */
    override fun getEntities(timestampParams: PairValue<Int, Int>, hasMore: Boolean, page: Int): Observable<PairValue<Int, Optional<List<RecordLookup?>>>> = Observable.empty()

    /**
     * Yields the last page computed from the response's amount, paired with the mapped lookups.
     * When the data, its result or the success branch is missing, it falls back to page 0 with an
     * empty list.
     */
    private fun checkMore(data: GetRecordLookupsCustomQuery.Data?): PairValue<Int, Optional<List<RecordLookup>>> {
        var pair: PairValue<Int, Optional<List<RecordLookup>>>? = null
        var lastPage = 0
        val result = data?.result
        val success = result?.asGetLookupsCustomSuccess

        if (data != null && result != null && success != null) {
            lastPage = calculateLastPage(success.amount)

            val optional: Optional<List<RecordLookup>> = Optional(success.data.map {
                it.fragments.recordLookupsCustomFragment.toRecordLookup(userId)
            })

            pair = PairValue(lastPage, optional)
        }

        return pair ?: PairValue(lastPage, Optional<List<RecordLookup>>(mutableListOf()))
    }

    /**
     * Only CUSTOM lookups are searched here, whereas getByServerId takes the type from the caller.
     */
    private fun getByLocalId(localId: Long): RecordLookup? = recordLookupsDao.getCustomLookupByLocalId(localId, userId)

    private fun getByServerId(serverId: Long, type: LookupType?): RecordLookup? =
        recordLookupsDao.getByServerId(serverId, userId, type)

    // Resolves the parent lookup by its server id first, then by its local id.
    private fun getParent(rawRecordLookup: RecordLookup): Observable<Optional<RecordLookup?>> =
        Observable.fromCallable {
            // When serverParentLookupId is set, only the server-id query runs and its result is
            // returned even if it is null. For example, server id 5 with no stored row gives
            // Optional(null) without trying localParentLookupId.
            rawRecordLookup.parentLookup?.let { parentLookup ->
                parentLookup.serverParentLookupId?.let { serverId ->
                    val parent = getByServerId(serverId.toLong(), parentLookup.parentType)
                    return@fromCallable Optional(parent)
                }
                parentLookup.localParentLookupId?.let { localId ->
                    val parent = getByLocalId(localId.toLong())
                    return@fromCallable Optional(parent)
                }
            }

            // Reached when there is no parent or neither id is set. The null is wrapped in
            // Optional because RxJava 2 fromCallable treats a null return as an error.
            Optional(null)
        }

    override fun getEntities(
        new: Boolean,
        page: Int
    ): Observable<PairValue<Int, Optional<List<RecordLookup?>>>> = Observable.empty()

    /**
     * Returns localValue after copying the userId and localId from serverValue onto it. Returns
     * null when localValue is null or serverValue has no localId.
     */
    override fun addLocalData(serverValue: RecordLookup?, localValue: RecordLookup?): RecordLookup? {
        return if (serverValue?.localId != null && localValue != null) {
            localValue.apply {
                userId = serverValue.userId
                localId = serverValue.localId

                // If the stored parent row for this server id and type is found, its local id is
                // copied onto the link. If no row is found, the existing localParentLookupId is
                // left unchanged.
                if (parentLookup?.serverParentLookupId != null) {
                    val parentRecord = recordLookupsDao.getRecordLookupsByServerId(
                        parentLookup!!.serverParentLookupId!!.toLong(),
                        this@CustomLookupsRepositoryImpl.userId,
                        parentLookup!!.parentType
                    )

                    parentRecord?.let {
                        this@apply.parentLookup!!.localParentLookupId = it.localId
                    }
                }
            }
        } else {
            null
        }
    }

    /**
     * A value that parses as a Long is kept as it is. Any other text goes through DateParser.
     * updatedAt is stored as the parsed value's toString(), while createdAt is passed through
     * TimeUtils.format, so the two fields end up written differently.
     */
    override fun changeDateFormatOfUpdatedAt(value: RecordLookup?) {
        value?.apply {
            updatedAt?.let {
                try {
                    it.toLong()
                } catch (e: NumberFormatException) {
                    val updateDate = DateParser.parse(it)
                    updatedAt = updateDate.toString()
                }
            }

            createdAt?.let {
                try {
                    it.toLong()
                } catch (e: NumberFormatException) {
                    val time = DateParser.parse(it)
                    createdAt = TimeUtils.format(time).toString()
                }
            }
        }
    }

    /**
     * A null value throws IllegalArgumentException. If the converter returns null, an empty
     * Observable is returned and no mutation is sent.
     */
    override fun createValueRequest(value: RecordLookup?): Observable<RecordLookup?> {
        requireNotNull(value)

        return getParent(value)
            .C { optional ->
                val data =
                    RecordLookupConverter.convertCustom(value, optional) ?: return@C Observable.empty<RecordLookup>()

                // data, dataListDefaultId and title are force-unwrapped, so the converter must
                // fill them. recordLookupId may be absent and is passed as an optional input.
                Rx2Apollo.from(
                    apolloClient.mutate(
                        CreateRecordLookupMutation(
                            data.data!!,
                            data.dataListDefaultId!!.toInt(),
                            Input.optional(data.recordLookupId?.toInt()),
                            data.title!!
                        )
                    )
                )
                    .W()
                    .toTransformedSingle()
                    .v {
                        // Evaluates to null unless the response is the create-success branch
                        // carrying the custom fragment.
                        it.data?.result?.asCreateRecordLookupSuccess?.data?.fragments?.recordLookupsCustomFragment?.toRecordLookup(userId)
                    }
                    .F()
            }
    }

    /**
     * A null array or null entries are skipped. Only CUSTOM rows of this user are deleted, matched
     * by server id.
     */
    override fun deleteFromDb(ids: Array<Long?>?) {
        ids?.let {
            ids.forEach {
                if (it != null) {
                    recordLookupsDao.deleteByServerId(it, userId, LookupType.CUSTOM)
                }
            }
        }
    }

    override fun deleteExcept(values: List<RecordLookup?>) {
    }

    /**
     * A null id throws here. The Long id is narrowed with toInt, so ids above Int.MAX_VALUE would
     * be truncated.
     */
    override fun deleteRequest(deleted: Long?): Observable<TransformedData<DeleteRecordLookupsMutation.Data>> =
        Rx2Apollo.from(apolloClient.mutate(DeleteRecordLookupsMutation(deleted!!.toInt())))
            .W()
            .toTransformedSingle()
            .F()

    /**
     * Passes the value through only when it has a server id, localUpdateAt is given, and the DAO
     * finds no CUSTOM row for that server id and time. Otherwise it returns null.
     */
    override fun getDataForInsert(value: RecordLookup?, localUpdateAt: Long?): RecordLookup? {
        requireNotNull(value)
        return if (value.serverId != null && localUpdateAt != null &&
            recordLookupsDao.getByIdAndLocalTime(value.serverId!!, localUpdateAt, userId, LookupType.CUSTOM) == null
        ) {
            value
        } else {
            null
        }
    }

    override fun getDeletedAt(deletedEntity: RecordLookup?): String? = deletedEntity?.deletedAt

    /**
     * Returns the stored row's server id only when isLocalTimeMore is false for this server id and
     * time. The row lookup uses the entity's own type, but isLocalTimeMore takes no type.
     */
    override fun getDeletedFromServer(deletedEntity: RecordLookup?, localUpdatedAt: Long): Long? {
        return if (deletedEntity != null && deletedEntity.serverId != null &&
            !recordLookupsDao.isLocalTimeMore(deletedEntity.serverId!!, localUpdatedAt, userId)
        ) {
            recordLookupsDao
                .getRecordLookupsByServerId(deletedEntity.serverId!!, userId, deletedEntity.type)?.let { it.serverId!! }
        } else {
            null
        }
    }

    /**
     * Returns an empty list when nothing qualifies. Entries without a server id
     * or updatedAt, or with deletedAt set, are never included.
     */
    override fun getEntitiesForInsert(dtos: List<RecordLookup?>): List<RecordLookup> {
        // Created only when the first entry qualifies, so a run with no matches returns a new
        // empty list.
        var disconnected: MutableList<RecordLookup>? = null
        dtos.forEach {
            if (it != null && it.serverId != null && it.updatedAt != null) {
                // The server's updatedAt text is parsed and used as the time in the DAO lookup. A
                // matching stored CUSTOM row causes the entry to be skipped.
                val serverTime = DateParser.parse(it.updatedAt!!)
                if (recordLookupsDao.getByIdAndLocalTime(it.serverId!!, serverTime, userId, LookupType.CUSTOM) == null) {
                    if (it.deletedAt == null) {
                        if (disconnected == null) {
                            disconnected = mutableListOf()
                        }

                        disconnected?.add(it)
                    }
                }
            }
        }

        return disconnected ?: mutableListOf()
    }

    override fun getIdForDelete(deletedEntity: RecordLookup?): Long? = deletedEntity?.serverId

    override fun getLastDeletedSyncTime(): Long =
        syncInfoPreferences.getLastDeletedSyncTime(userId, RecordCustomLookup::class.java)

    override fun getLastSyncTime(): Long =
        syncInfoPreferences.getLastSyncTime(userId, RecordCustomLookup::class.java)

    /**
     * Returns an empty list when there is no local value or server id, or when the local
     * copy is not newer than remoteUpdate. Otherwise the list holds at most the one stored CUSTOM
     * row.
     */
    override fun getListForUpdate(local: RecordLookup?, remoteUpdate: Long): List<RecordLookup> {
        return local?.run {
            serverId?.let {
                if (recordLookupsDao.isLocalTimeMore(it, remoteUpdate, this@CustomLookupsRepositoryImpl.userId)) {
                    arrayListOf<RecordLookup>().apply {
                        // The row is fetched as CUSTOM regardless of local's own type. If no row
                        // is found, the list stays empty.
                        recordLookupsDao.getByServerId(
                            serverId!!, this@CustomLookupsRepositoryImpl.userId, LookupType.CUSTOM
                        )?.let { found -> add(found) }
                    }
                } else {
                    arrayListOf()
                }
            }
        } ?: arrayListOf()
    }

    override fun getLocalDeletedValues(): List<RecordLookup> = recordLookupsDao.getForDeleting(userId)

    override fun getLocalValues(): List<RecordLookup> = recordLookupsDao.getLocalLookups(userId)

    override fun getUpdatedAt(value: RecordLookup?): String? = value?.updatedAt

    /**
     * The array is spread into a single DAO insert. A null array does nothing.
     */
    override fun insertValue(value: Array<out RecordLookup?>?) {
        value?.let {
            recordLookupsDao.insert(*value)
        }
    }

    /**
     * Uses the value's own type, unlike the deletes, which are fixed to CUSTOM. Returns null when
     * the value or its server id is null.
     */
    override fun loadFromDbByServerId(value: RecordLookup?): RecordLookup? {
        return value?.run {
            serverId?.run {
                recordLookupsDao.getByServerId(serverId!!, this@CustomLookupsRepositoryImpl.userId, type)
            }
        }
    }

    // Links lookups whose parent is only known by server id to the parent's local id.
    override fun replaceGlobalConnectionsWithLocal() {
        // Changed lookups are gathered so that one batch update can be issued. If none change, the
        // DAO update is not called.
        var lookups: ArrayList<RecordLookup>? = null
        recordLookupsDao.getAllLookups(userId).forEach { lookup ->
            lookup?.parentLookup?.let { parent ->
                if (parent.localParentLookupId == null) {
                    parent.serverParentLookupId?.let { serverId ->
                        val parentRecord = recordLookupsDao.getByServerId(serverId.toLong(), userId, parent.parentType)
                        // If the parent is not stored yet, the lookup keeps a null local parent id
                        // and qualifies again on a later call.
                        if (parentRecord != null) {
                            parent.localParentLookupId = parentRecord.localId
                            if (lookups == null) {
                                lookups = ArrayList()
                            }
                            lookups?.add(lookup)
                        }
                    }
                }
            }
        }

        lookups?.let {
            recordLookupsDao.updateRecordLookups(userId, *it.toTypedArray())
        }
    }

    /**
     * Uses the same user id and RecordCustomLookup key as getLastDeletedSyncTime, so saved and
     * read values match.
     */
    override fun saveLastDeletedSyncTime(time: Long) {
        syncInfoPreferences.setLastDeletedSyncTime(userId, time, RecordCustomLookup::class.java)
    }

    override fun saveLastSyncTime(time: Long) {
        syncInfoPreferences.setLastSyncTime(userId, time, RecordCustomLookup::class.java)
    }

    /**
     * Sets the field on the object only. Nothing is written to the database here.
     */
    override fun setLocalUpdateAt(value: RecordLookup?, time: Long) {
        value?.localUpdatedAt = time
    }

    override fun updateInDb(value: RecordLookup?) {
        recordLookupsDao.update(value)
    }

    /**
     * Works like createValueRequest, except that a converted lookup with no server id sends no
     * mutation and yields an empty Observable.
     */
    override fun updateValueRequest(value: RecordLookup?): Observable<RecordLookup?> {
        requireNotNull(value)
        return getParent(value)
            .C { optional ->
                val data = (RecordLookupConverter.convertCustom(
                    value,
                    optional
                ) as ServerLookup?) ?: return@C Observable.empty<RecordLookup>()

                // id, data, dataListDefaultId and title are force-unwrapped and converted with
                // toInt where they are numbers.
                if (data.id != null) {
                    Rx2Apollo.from(
                        apolloClient.mutate(
                            UpdateRecordLookupMutation(
                                data.id!!.toInt(),
                                data.data!!,
                                data.dataListDefaultId!!.toInt(),
                                data.title!!
                            )
                        )
                    )
                        .W()
                        .toTransformedSingle()
                        .v {
                            // Evaluates to null unless the response is the update-success branch
                            // carrying the custom fragment.
                            it.data?.result?.asUpdateRecordLookupSuccess?.data?.fragments?.recordLookupsCustomFragment?.toRecordLookup(userId)
                        }
                        .F()
                } else {
                    Observable.empty<RecordLookup>()
                }
            }
    }

    /**
     * Does nothing when the value or its server id is null. Otherwise it deletes this user's
     * CUSTOM row with that server id.
     */
    override fun deleteFromDb(value: RecordLookup?) {
        value?.let { value.serverId }?.let {
            recordLookupsDao.deleteByServerId(it, userId, LookupType.CUSTOM)
        }
    }

    /**
     * Returns the same class key that the sync-time getters and setters use.
     */
    override fun getType(): Class<*> = RecordCustomLookup::class.java

    /**
     * Returns the list unchanged, or an empty one for null.
     */
    override fun getUpdatedEntities(list: List<RecordLookup?>?): List<RecordLookup?> = list ?: emptyList()
}
