/*
 * Keeps the logged-in user's record groups in step between the local RecordGroupDao tables and a
 * GraphQL server, supplying the entity-specific hooks that BaseSyncRepositoryCRUD overrides
 * require. Server pages arrive through getEntities and checkMore and are filtered against local
 * timestamps by getEntitiesForInsert, getListForUpdate and getDeletedFromServer, while local
 * changes go out through createValueRequest, updateValueRequest and deleteRequest. A link between
 * record groups is held twice, as a local id and as a server id; replaceGlobalConnectionsWithLocal
 * fills local links from server ids, and preCreateUpdateObservable fills server ids from local
 * links before a request. UI-facing methods load, save and link record groups, and
 * updateNewRecordGroup also copies changed field values into installed certificates. Every DAO
 * call is scoped by the userId read at construction.
 */
package com.gardalix.repositories.sync.v2.list_entities

import android.annotation.SuppressLint
import android.text.TextUtils

import com.gardalix.data.ScalarJson
import com.gardalix.data.db.dao.CertificateDao
import com.gardalix.data.db.dao.RecordGroupDao
import com.gardalix.data.db.tables.certificate.tables.nextVersion
import com.gardalix.data.preferences.LoginPreferences
import com.gardalix.data.preferences.SyncInfoPreferences
import com.gardalix.data.remote.dto.certificates.new_response.CertificateDto
import com.gardalix.data.remote.dto.certificates.response.RecordGroup
import com.gardalix.data.remote.dto.record_groups.RecordGroupRelation
import com.gardalix.data.remote.entities.TransformedData
import com.gardalix.data.toRecordGroup
import com.gardalix.generated.graphql.CreateRecordGroupMutation
import com.gardalix.generated.graphql.DeleteRecordGroupMutation
import com.gardalix.generated.graphql.GetRecordGroupsQuery
import com.gardalix.generated.graphql.UpdateRecordGroupMutation
import com.gardalix.repositories.sync.v2.base.only_read.getRequestInterval
import com.gardalix.repositories.sync.v2.list_entities.crud.BaseSyncRepositoryCRUD
import com.gardalix.repositories.sync.v2.list_entities.datalist.DataListGroupsRepositoryImpl
import com.gardalix.repositories.sync.v2.list_entities.form.FormRepositoryImpl
import com.gardalix.util.JsonUtil

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.rx2.Rx2Apollo
import unnamed.ChainLink
import unnamed.CollectionUtils
import unnamed.DataGroup
import unnamed.DateParser
import com.apollographql.apollo.api.Input
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import unnamed.PairValue
import unnamed.ResultList
import unnamed.SchedulerProvider
import unnamed.TimeUtils
import unnamed.toTransformedObservable
import unnamed.toTransformedSingle
import unnamed.optionalOf

class RecordGroupsRepository(
        loginPreferences: LoginPreferences,
        private val recordGroupDao: RecordGroupDao,
        private val schedulerProvider: SchedulerProvider,
        private val syncInfoPreferences: SyncInfoPreferences,
        private val dataListGroupsRepositoryImpl: DataListGroupsRepositoryImpl,
        private val certificateDao: CertificateDao,
        private val formRepositoryImpl: FormRepositoryImpl,
        private val apolloClient: ApolloClient
) : BaseSyncRepositoryCRUD<RecordGroup?, RecordGroup?, Long?, DeleteRecordGroupMutation.Data>(apolloClient) {

    /**
     * Read once when the repository is built; a later change of login is not seen by this
     * instance, so every query keeps using this id.
     */
    val userId: Long = loginPreferences.userId

    override fun getType(): Class<*> = RecordGroup::class.java

    /**
     * Sync times are stored per user and keyed by the RecordGroup class, so other entity types
     * keep their own timestamps.
     */
    override fun saveLastSyncTime(time: Long) {
        syncInfoPreferences.setLastSyncTime(userId, time, RecordGroup::class.java)
    }

    override fun saveLastDeletedSyncTime(time: Long) {
        syncInfoPreferences.setLastDeletedSyncTime(userId, time, RecordGroup::class.java)
    }

    override fun getLastSyncTime(): Long {
        return syncInfoPreferences.getLastSyncTime(userId, RecordGroup::class.java)
    }

    override fun getLastDeletedSyncTime(): Long {
        return syncInfoPreferences.getLastDeletedSyncTime(userId, RecordGroup::class.java)
    }

    /**
     * For each stored group that has a server link but no local link, looks up the linked group by
     * its server id and copies that row's localId. For example, linkedRecordGroupId 42 with a
     * stored row 42 whose localId is 7 sets localLinkedRecordGroupId to 7. Groups whose linked row
     * is not stored yet stay unchanged and are tried again on the next call.
     */
    override fun replaceGlobalConnectionsWithLocal() {
        val recordGroups = recordGroupDao.getRecords(userId)
        // Created only when a group actually changes, so when nothing changes no list is built and
        // no update is written.
        var arr: ArrayList<RecordGroup>? = null
        for (recordGroup in recordGroups) {
            if (recordGroup != null && recordGroup.localLinkedRecordGroupId == null && recordGroup.linkedRecordGroupId != null) {
                val linkedRecordGroup = recordGroupDao.getRecordGroupByServerId(recordGroup.linkedRecordGroupId!!, userId)
                if (linkedRecordGroup != null) {
                    recordGroup.localLinkedRecordGroupId = linkedRecordGroup.localId
                    if (arr == null)
                        arr = ArrayList()
                    arr.add(recordGroup)
                }
            }
        }
        if (arr != null) {
            recordGroupDao.updateRecordGroups(userId, false, *arr.toTypedArray())
        }
    }

    /**
     * The server id; it is null for a group that was never created on the server.
     */
    override fun getIdForDelete(recordGroup: RecordGroup?) = recordGroup?.recordGroupId

    override fun deleteFromDb(recordGroup: RecordGroup?) {
        // A group without a server id is skipped, so local-only rows are never removed here.
        if (recordGroup?.recordGroupId != null)
            recordGroupDao.deleteByServerId(userId, recordGroup.recordGroupId)
    }

    override fun deleteFromDb(ids: Array<Long?>?) {
        if (ids != null)
            recordGroupDao.deleteByServerId(userId, *ids)
    }

    /**
     * Keeps only server groups that have an id and an updatedAt, are not deleted, and for which
     * the DAO finds no stored row for that id and parsed updatedAt. When none qualify, a new empty
     * list is returned.
     */
    override fun getEntitiesForInsert(dto: List<RecordGroup?>): List<RecordGroup?> {
        var arrayList: ArrayList<RecordGroup?>? = null
        for (recordGroup in dto) {
            if (recordGroup?.recordGroupId != null && recordGroup.updatedAt != null &&
                    recordGroupDao.getByIdAndLocalTime(recordGroup.recordGroupId!!,
                            DateParser.parse(recordGroup.updatedAt!!), userId) == null && recordGroup.deletedAt == null) {
                if (arrayList == null)
                    arrayList = ArrayList()
                arrayList.add(recordGroup)
            }
        }
        return arrayList ?: ArrayList(0)
    }

    override fun getListForUpdate(recordGroup: RecordGroup?, updatedAt: Long): List<RecordGroup?> {
        // The stored copy is returned only when isLocalTimeMore reports true for this id and
        // updatedAt; otherwise the list is empty. If the server-id lookup finds no row, the single
        // entry is null.
        if (recordGroup != null && recordGroup.recordGroupId != null && recordGroupDao.isLocalTimeMore(recordGroup.recordGroupId!!,
                        updatedAt, userId)) {
            return arrayListOf(recordGroupDao.getRecordGroupByServerId(recordGroup.recordGroupId!!, userId))
        }
        return ArrayList(0)
    }

    /**
     * dataListId is passed to the DAO as the parent record group id. The query is subscribed on
     * the IO scheduler and keeps emitting through the Flowable.
     */
    fun loadRecordGroupsByParentId(dataListId: Long, search: String?, tags: LongArray?): Flowable<List<RecordGroup>> {
        return recordGroupDao.loadByParentRecordGroupId(dataListId, userId, search, tags)
                .subscribeOn(schedulerProvider.io())
    }

    fun loadRecordGroups(dataListId: Long, search: String?, tags: LongArray?): Flowable<List<RecordGroup>> {
        return recordGroupDao.loadByDataListGroupId(dataListId, userId, search, tags)
                .subscribeOn(schedulerProvider.io())
    }

    /**
     * Single versions give one result of RecordGroupRelation rows and take no tags filter.
     */
    fun loadRecordGroups(dataListId: Long, search: String?): Single<List<RecordGroupRelation>> {
        return recordGroupDao.loadByDataListGroupIdSingle(dataListId, userId, search)
                .subscribeOn(schedulerProvider.io())
    }

    fun loadRecordGroupsByParentIdSingle(dataListId: Long, search: String?): Single<List<RecordGroupRelation>> {
        return recordGroupDao.loadByParentRecordGroupIdSingle(dataListId, userId, search)
                .subscribeOn(schedulerProvider.io())
    }

    /**
     * No scheduler is set, so the insert or update runs on the thread that subscribes. A DAO
     * exception surfaces as the Single's error; otherwise the Single emits true.
     */
    fun saveRecordGroup(recordGroup: RecordGroup?): Single<Boolean> {
        return Single.fromCallable {
            insertOrUpdate(recordGroup)
            true
        }
    }

    fun deleteByLocalId(localId: Long) {
        recordGroupDao.deleteByLocalId(localId, userId)
    }

    /**
     * Each ChainLink carries the record group in third and a parent id in second. Every group gets
     * a fresh localUpdateAt, may take its links from dataGroup, and is then inserted or written.
     * The same lists are emitted, holding groups that now carry their local ids. An empty chain is
     * emitted as is, without touching the database.
     */
    fun updateRecordGroups(recordGroupsChain: List<List<ChainLink<Long?, Long?, RecordGroup?>>>,
                           dataGroup: DataGroup?): Single<List<List<ChainLink<Long?, Long?, RecordGroup?>>>> {
        return if (!CollectionUtils.isEmpty(recordGroupsChain)) {
            Flowable.fromIterable(recordGroupsChain)
                    .toList()
                    .map { records ->
                        for (x in records.filterNotNull()) {
                            for (index in x.indices) {
                                val record = x[index]
                                val recordGroup = record?.third
                                val parentId = record?.second
                                if (recordGroup != null) {
                                    recordGroup.localUpdateAt = TimeUtils.now()
                                    // Both the local and the server link ids come from the linked
                                    // record group that dataGroup finds for this parent and its
                                    // data list group id. When any lookup yields null, the group's
                                    // existing links are kept.
                                    if (parentId != null && dataGroup != null) {
                                        val parentDataListGroup = dataGroup.getDataListGroup(parentId)
                                        if (parentDataListGroup != null) {
                                            val linkedRecord = dataGroup.getLinkedRecordGroup(parentId,
                                                    parentDataListGroup.dataListGroupId?.toLong())
                                            if (linkedRecord != null) {
                                                recordGroup.localLinkedRecordGroupId = linkedRecord.localId
                                                recordGroup.linkedRecordGroupId = linkedRecord.recordGroupId
                                            }
                                        }
                                    }
                                    // A group without a localId is inserted; one with a localId is
                                    // written only when isUpdated is set.
                                    insertOrUpdate(recordGroup)
                                }
                            }

                        }
                        records
                    }
                    .subscribeOn(schedulerProvider.io())
        } else Single.just(recordGroupsChain)
    }

    /**
     * Runs synchronously: the rows are written first, so the certificate pass works on record
     * groups that are already saved.
     */
    fun updateNewRecordGroup(vararg recordsGroups: RecordGroup?) {
        recordGroupDao.updateRecordGroups(userId, true, *recordsGroups)
        updateCertificatesWithRecordGroups(*recordsGroups)
    }

    fun getRecordGroupByLocalIdMaybe(localId: Long): Maybe<RecordGroup> {
        return recordGroupDao.getByLocalIdMaybe(localId, userId)
    }

    fun getRecordGroupByLocalId(localId: Long): RecordGroup? {
        return recordGroupDao.getByLocalId(localId, userId)
    }

    fun getRecordGroupByServerId(serverId: Long): RecordGroup? {
        return recordGroupDao.getRecordGroupByServerId(serverId, userId)
    }

    fun loadFromDbByLocalId(localId: Long) : Flowable<RecordGroup?>{
        return recordGroupDao.getByLocalIdFLowable(localId, userId)
    }

    override fun updateInDb(recordGroup: RecordGroup?) {
        recordGroupDao.updateRecordGroups(userId, false, recordGroup)
    }

    override fun getLocalDeletedValues(): List<RecordGroup?> {
        return recordGroupDao.getRecordsForDeleting(userId)
    }

    /**
     * The LinkedHashSet drops entries that are equal while keeping their first order, and the sort
     * callback from dataListGroupsRepositoryImpl then orders the list the DAO returns.
     */
    override fun getLocalValues(): List<RecordGroup?> {
        return recordGroupDao.getLocalRecordByOrder(userId, {list -> dataListGroupsRepositoryImpl.sort(LinkedHashSet(list))})
    }

    /**
     * Builds the list of groups to send as updates. Server ids of values, nulls included, filter
     * the DAO query; with no values the query runs without ids. An empty DAO result counts as
     * none. Then values is appended, or used alone when the DAO had nothing.
     */
    override fun getUpdatedEntities(values: List<RecordGroup?>?): List<RecordGroup?> {
        val ids = values?.let {
            if (values.isEmpty()) {
                null
            } else {
                val idsArray = ArrayList<Long?>()
                values.forEach { value -> idsArray.add(value?.recordGroupId) }
                idsArray
            }
        }
        var updatedEntities = ids?.let { recordGroupDao.getUpdatedRecords(userId, *ids.toTypedArray()) }
        if (updatedEntities == null)
            updatedEntities = recordGroupDao.getUpdatedRecords(userId)
        // Turning an empty result into null lets the branch below choose between using values
        // alone and appending to the DAO result.
        if (updatedEntities.isNullOrEmpty())
            updatedEntities = null
        values?.let {
            if (values.isNotEmpty()){
                if (updatedEntities == null)
                    updatedEntities = values.toMutableList()
            else
                    updatedEntities?.addAll(values)
            }
        }
        // Refreshes each passed group's server id from its stored row, found by localId. For
        // example, a value with localId 3 and no server id, whose row 3 now has server id 15, gets
        // 15. The ids for the query above were collected before this step.
        values?.forEach { value ->
            run {
                if (value?.localId != null) {
                    val updateValue = recordGroupDao.getByLocalId(value?.localId!!, userId)
                    if (updateValue?.recordGroupId != null)
                        value?.recordGroupId = updateValue?.recordGroupId
                }
            }
        }
        return updatedEntities ?: ArrayList(0)
    }

    override fun getUpdatedAt(recordGroup: RecordGroup?) = recordGroup?.updatedAt

    override fun getDeletedAt(recordGroup: RecordGroup?) = recordGroup?.deletedAt

    /**
     * Returns the server id to delete locally only when the stored row exists and its local time
     * is not newer than updatedAt, so a newer local edit is kept. Otherwise it returns null.
     */
    override fun getDeletedFromServer(recordGroup: RecordGroup?, updatedAt: Long): Long? {
        val id = recordGroup?.recordGroupId
        if (id != null){
            if (!recordGroupDao.isLocalTimeMore(id, updatedAt, userId)
                    && recordGroupDao.getRecordGroupByServerId(id, userId) != null)
                return id
        }
        return null
    }

    override fun setLocalUpdateAt(value: RecordGroup?, time: Long) {
        value?.localUpdateAt = time
    }

    /**
     * A value that already parses as a Long, such as "12345", is left as it is. Any other text is
     * parsed by DateParser, converted by TimeUtils.convertTime and stored as its string. Only
     * NumberFormatException is caught, so a DateParser failure propagates.
     */
    override fun changeDateFormatOfUpdatedAt(recordGroup: RecordGroup?) {
        if (recordGroup?.updatedAt != null) {
            try {
                recordGroup.updatedAt!!.toLong()
            } catch (e: NumberFormatException) {
                recordGroup.updatedAt = TimeUtils.convertTime(DateParser.parse(recordGroup.updatedAt!!)).toString()
            }
        }
        if (recordGroup?.createdAt != null) {
            try {
                recordGroup.createdAt!!.toLong()
            } catch (e: NumberFormatException) {
                recordGroup.createdAt = TimeUtils.convertTime(DateParser.parse(recordGroup.createdAt!!)).toString()
            }
        }

    }

    override fun loadFromDbByServerId(recordGroup: RecordGroup?): RecordGroup?{
        return recordGroup?.recordGroupId?.let { id -> recordGroupDao.getRecordGroupByServerId(id, userId) }
    }

    override fun createValueRequest(value: RecordGroup?): Observable<RecordGroup?> {
        requireNotNull(value)
        // preCreateUpdateObservable first sets linkedRecordGroupId from the local link, so the
        // check below sees whether the linked group already has a server id.
        return preCreateUpdateObservable(value)
                .flatMap { recordGroup ->
                    // A child whose parent is not on the server yet waits for a later sync.
                    if (recordGroup.localLinkedRecordGroupId != null &&
                            recordGroup.dataListGroupId != null) {
                        // blockingGet blocks whichever thread runs this flatMap until the data
                        // list group is loaded.
                        val dataList = dataListGroupsRepositoryImpl.getDataListGroupById(recordGroup.dataListGroupId!!)?.blockingGet()
                        if (dataList?.parentDataListGroupId != null && recordGroup.linkedRecordGroupId == null)
                            return@flatMap Observable.just(recordGroup)
                    }
                    // Long ids are narrowed with toInt for the mutation inputs, and data is sent
                    // as a JSON scalar. The response is unwrapped down to the record group
                    // fragment and converted for this user; any missing step gives null.
                    Rx2Apollo.from(apolloClient.mutate(CreateRecordGroupMutation(
                            Input.fromNullable(value.dataListGroupId?.toInt()),
                            Input.fromNullable(value.linkedRecordGroupId?.toInt()),
                            Input.fromNullable(JsonUtil.toJson(value.data)?.let { ScalarJson(it) })
                    )))
                            .singleOrError()
                            .toTransformedSingle()
                            .map {
                                it.data
                                        ?.result
                                        ?.asCreateRecordGroupSuccess
                                        ?.data
                                        ?.fragments
                                        ?.recordGroupFragment
                                        ?.toRecordGroup(userId)
                            }
                            .toObservable()
                }
    }

    /**
     * The DAO step that adds local ids runs on the same array before safetyInsertRecordGroup, so
     * the insert receives the groups after that step.
     */
    override fun insertValue(recordGroups: Array<out RecordGroup?>?) {
        if (recordGroups != null) {
            recordGroupDao.findAndAddLocalIds(userId, *recordGroups)
            recordGroupDao.safetyInsertRecordGroup(userId, *recordGroups)
        }
    }

    override fun updateValueRequest(value: RecordGroup?): Observable<RecordGroup?> {
        requireNotNull(value)
        // Only groups already on the server are updated. A group without a server id gives an
        // empty Observable, so nothing is emitted. The mutation sends the id, data, archive and
        // accept, but not the link.
        return if (value.recordGroupId != null) {
            preCreateUpdateObservable(value).flatMap { recordGroup ->
                Rx2Apollo.from(apolloClient.mutate(
                        UpdateRecordGroupMutation(
                                Input.fromNullable(value.recordGroupId?.toInt()),
                                Input.fromNullable(JsonUtil.toJson(value.data)?.let { ScalarJson(it) }),
                                Input.fromNullable(value.archive),
                                Input.fromNullable(value.accept)
                        )
                ))
                        .singleOrError()
                        .toTransformedSingle()
                        .map {
                            it.data
                                    ?.result
                                    ?.asUpdateRecordGroupSuccess
                                    ?.data
                                    ?.fragments
                                    ?.recordGroupFragment
                                    ?.toRecordGroup(userId)
                        }
                        .toObservable()
            }
        } else {
            Observable.empty()
        }
    }

    // Replaces the local link with the server id of the linked record group once it is known.
    private fun preCreateUpdateObservable(value: RecordGroup): Observable<RecordGroup> {
        // Runs when subscribed and changes value in place. If the linked group has no server id
        // yet, linkedRecordGroupId keeps its previous value.
        return Observable.fromCallable<RecordGroup> {
            if (value.localLinkedRecordGroupId != null){
                val linkedRecordGroup = recordGroupDao.getByLocalId(value.localLinkedRecordGroupId!!, userId)
                if (linkedRecordGroup?.recordGroupId != null)
                    value.linkedRecordGroupId = linkedRecordGroup.recordGroupId
            }
            value
        }
    }

    private fun insertOrUpdate(record: RecordGroup?) {
        if (record != null) {
            // A new row takes its localId from the first id that safetyInsertRecordGroup returns.
            // A group that has a localId but is not flagged isUpdated is not written at all.
            if (record.localId == null) {
                record.localId = recordGroupDao.safetyInsertRecordGroup(userId, record)[0]
                record.isUpdated = false
            } else if (record.isUpdated) {
                // The flag is cleared before the write, so the stored row is saved with isUpdated
                // false.
                record.isUpdated = false
                recordGroupDao.updateRecordGroups(userId, true, record)
            }
        }
    }

    /**
     * Copies localId and userId from the stored group to the server copy, so writing the copy
     * targets the same row. The local link is always copied, so a null value also clears
     * updatedValue's localLinkedRecordGroupId.
     */
    override fun addLocalData(value: RecordGroup?, updatedValue: RecordGroup?): RecordGroup? {
        if (value?.localId != null) {
            updatedValue?.localId = value.localId
            updatedValue?.userId = value.userId
        }
        updatedValue?.localLinkedRecordGroupId = value?.localLinkedRecordGroupId
        return updatedValue
    }

    /**
     * For each record group, installed certificate without issuedAt, section and element whose
     * localRecordGroupId equals the group's localId, the certificate's form elements are loaded
     * for its formId and next version. The element's data becomes the group's value under the
     * fieldName rule of the form element with the matching id. Changed certificates are keyed by
     * localId, so each is written once.
     */
    @SuppressLint("UseSparseArrays")
    private fun updateCertificatesWithRecordGroups(vararg recordGroups: RecordGroup?) {
        val certificates = certificateDao.loadInstalledCertificatesDtosWithoutIssuedAt(userId)
        var map: HashMap<Long?, CertificateDto>? = null
        if (certificates?.isNotEmpty() == true) {
            recordGroups.forEach { recordGroup ->
                certificates.forEach { certificateDto ->
                    if (certificateDto.issuedAt == null && certificateDto.certificateData?.isNotEmpty() == true) {
                        certificateDto.certificateData?.forEach { certificateSection ->
                            if (certificateSection.elements?.isNotEmpty() == true) {
                                certificateSection.elements?.forEach { element ->
                                    if (element.localRecordGroupId != null && recordGroup?.localId != null &&
                                            recordGroup.localId == element.localRecordGroupId && certificateDto.formId != null) {
                                        val formElements = formRepositoryImpl.getNonAutoloadNonIgnoreElementsByFormId(certificateDto.formId!!, certificateDto.nextVersion
                                        )
                                        if (!CollectionUtils.isEmpty(formElements)) {
                                            for (formElement in formElements) {
                                                val rules = formElement.rules
                                                if (formElement.id == element.formSectionElementId && rules != null) {
                                                    val key = rules.fieldName
                                                    if (!TextUtils.isEmpty(key) && recordGroup.data?.containsKey(key) == true) {
                                                        element.data = recordGroup.data?.get(key)
                                                        if (map == null)
                                                            map = HashMap()
                                                        map!![certificateDto.localId] = certificateDto
                                                        // Only the first form element that matches the id
                                                        // and has a present key supplies the data.
                                                        break
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // All changed certificates are written in a single batch with NEW_LOCAL_TIME, and only
        // when at least one changed.
        if (map != null && map!!.isNotEmpty()) {
            certificateDao.updateCertificates(userId, CertificateDao.UpdateTime.NEW_LOCAL_TIME, *map!!.values.toTypedArray())
        }
    }

    // Maps a page of the query to the last page number and the received record groups.
    private fun checkMore(response: GetRecordGroupsQuery.Data?): PairValue<Int, ResultList<List<RecordGroup?>>> {
        // A null response or a result that is not a success gives page count 0 and an empty list.
        // In the list, an entry is null where a record has no fragment.
        response?.result?.asGetRecordGroupsSuccess?.let { success ->
            val size = calculateLastPage(success.amount)
            val list = success.data?.map { record ->
                record?.fragments?.recordGroupFragment?.toRecordGroup(userId)
            }
            return PairValue(size, optionalOf(list))
        }
        return PairValue(0, ResultList(ArrayList(0)))
    }

    /**
     * Requests one page with the shared request interval and the archive flag. Each response is
     * reduced to a page count and a list by checkMore.
     */
    override fun getEntities(archive: Boolean, page: Int): Observable<PairValue<Int, ResultList<List<RecordGroup?>>>> {
        return Rx2Apollo.from(apolloClient
                .query(GetRecordGroupsQuery(page, getRequestInterval(), archive = Input.fromNullable(archive))))
                .toTransformedObservable()
                .map { checkMore(it.data) }
    }

    /**
     * Same as the overload above, but the pair's first and second values are passed as two further
     * query inputs.
     */
    override fun getEntities(timestampParams: PairValue<Int, Int>, archive: Boolean, page: Int):
            Observable<PairValue<Int, ResultList<List<RecordGroup?>>>> {
        return Rx2Apollo.from(apolloClient
                .query(GetRecordGroupsQuery(page, getRequestInterval(), Input.fromNullable(timestampParams.first),
                        Input.fromNullable(timestampParams.second), Input.fromNullable(archive))))
                .toTransformedObservable()
                .map { checkMore(it.data) }
    }

    override fun deleteExcept(values: List<RecordGroup?>) {
    }

    /**
     * The id is ignored; the value is inserted as received.
     */
    override fun getDataForInsert(value: RecordGroup?, id: Long?): RecordGroup? = value

    /**
     * A null id throws a NullPointerException here, and the id is narrowed with toInt before the
     * mutation is sent.
     */
    override fun deleteRequest(id: Long?): Observable<TransformedData<DeleteRecordGroupMutation.Data>>
            = Rx2Apollo.from(apolloClient.mutate(DeleteRecordGroupMutation(id!!.toInt()))).singleOrError().toTransformedSingle().toObservable()

}
