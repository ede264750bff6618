/*
 * Plugs UI entities into the read-only sync base and serves UI lookups from the local database.
 * Pages of UIs come from GetUIsQuery, optionally bounded by update time, and checkMore turns each
 * response into a pair of calculateLastPage's result and the mapped entities. The overridden hooks
 * read and write per-class sync times in SyncInfoPreferences and insert, update or delete rows in
 * UiDao. Every preference and DAO call is scoped to the user id read at construction. Most DAO
 * reads for screens are subscribed on the io scheduler.
 */
package com.gardalix.repositories.sync.v2.list_entities.ui

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.rx2.rxQuery
import com.gardalix.data.db.dao.UiDao
import com.gardalix.data.preferences.LoginPreferences
import com.gardalix.data.preferences.SyncInfoPreferences
import com.gardalix.data.remote.dto.ui_response.UiEntity
import com.gardalix.data.remote.dto.ui_response.UiSection
import com.gardalix.data.toUiEntity
import com.gardalix.generated.graphql.GetUIQuery
import com.gardalix.generated.graphql.GetUIsQuery
import com.gardalix.repositories.sync.v2.base.only_read.BaseSyncRepositoryR
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.HashMap
import unnamed.DateParser
import unnamed.ItemsHolder
import unnamed.PairValue as Pair
import unnamed.toTransformedObservable

class UIRepositoryImpl(
    private val uiDao: UiDao,
    loginPreferencesHelper: LoginPreferences,
    private val syncInfoPreferences: SyncInfoPreferences,
    private val apolloClient: ApolloClient
) : BaseSyncRepositoryR<UiEntity, GetUIsQuery.Data>(
    apolloClient
), UIRepository {

    /**
     * Read once when the instance is built, so a later change of user does not reach an existing
     * instance.
     */
    private val userId = loginPreferencesHelper.getUserId()

    override fun getType(): Class<*> = UiEntity::class.java

    /**
     * Incremental fetch: first is the from bound, second the to bound of the update time; page is
     * the offset of the first item.
     */
    override fun getEntities(
        timestampParams: Pair<Int, Int>,
        fromWeb: Boolean, page: Int
    ): Observable<Pair<Int, ItemsHolder<List<UiEntity>>>> =
        apolloClient
            .rxQuery(
                GetUIsQuery(
                    skip = page, take = requestInterval,
                    from = Input.fromNullable(timestampParams.first),
                    to = Input.fromNullable(timestampParams.second),
                    archive = Input.fromNullable(fromWeb)
                )
            )
            .toTransformedObservable()
            .map { checkMore(it.data) }

    override fun saveLastDeletedSyncTime(time: Long) {
        syncInfoPreferences.setLastDeletedSyncTime(
            userId, time, UiEntity::class.java
        )
    }

    /**
     * Sync times are stored per user and keyed by the UiEntity class, so other entity types keep
     * their own times.
     */
    override fun saveLastSyncTime(time: Long) {
        syncInfoPreferences.setLastSyncTime(
            userId, time, UiEntity::class.java
        )
    }

    override fun getLastSyncTime(): Long =
        syncInfoPreferences.getLastSyncTime(
            userId, UiEntity::class.java
        )

    /**
     * Left empty, so the entity keeps the updatedAt it already has.
     */
    override fun setLocalUpdateAt(value: UiEntity, time: Long) {
    }

    override fun getUpdatedAt(value: UiEntity?) = value?.updatedAt

    override fun getLastDeletedSyncTime(): Long =
        syncInfoPreferences.getLastDeletedSyncTime(
            userId, UiEntity::class.java
        )

    /**
     * Same query as the bounded overload but without from and to, so no update-time window limits
     * the page.
     */
    override fun getEntities(
        fromWeb: Boolean, page: Int
    ): Observable<Pair<Int, ItemsHolder<List<UiEntity>>>> =
        apolloClient
            .rxQuery(
                GetUIsQuery(
                    skip = page, take = requestInterval,
                    archive = Input.fromNullable(fromWeb)
                )
            )
            .toTransformedObservable()
            .map { checkMore(it.data) }

    override fun getDeletedAt(value: UiEntity?) = value?.deletedAt

    /**
     * Inserts all given UIs, then deletes every stored UI of this user whose id is not among them:
     * inserting ids 3 and 7 removes a stored id 5. A null or empty array does nothing, so nothing
     * is deleted.
     */
    override fun insertValue(value: Array<out UiEntity>?) {
        if (value != null && value.isNotEmpty()) {
            uiDao.insertUis(userId, *value)
            if (value.isNotEmpty()) {
                // Drops stored UIs that are not among the inserted ones
                val values: MutableList<Long> = java.util.ArrayList<Long>()
                for (uiEntity in value) {
                    if (uiEntity != null) {
                        values.add(uiEntity.uiId)
                    }
                }
                val ls = values.toLongArray()
                if (ls.isNotEmpty()) {
                    uiDao.deleteAllExcept(ls, DateParser.currentTime(), userId)
                }
            }
        }
    }

    /**
     * A response that is not GetUIsSuccess, or has no data, yields (0, empty list); the inner
     * return leaves checkMore straight from the let block.
     */
    private fun checkMore(
        it: GetUIsQuery.Data?
    ): Pair<Int, ItemsHolder<List<UiEntity>>> {
        return it?.result?.asGetUIsSuccess?.let { success ->
            val dUtils = calculateLastPage(success.amount)

            return Pair(
                dUtils, ItemsHolder(
                    success
                        .data.map {
                            it.fragments.uIFragment.toUiEntity(userId)
                        }
                )
            )
        } ?: Pair(0, ItemsHolder(ArrayList<UiEntity>(0)))
    }

    /**
     * Returns the second argument unchanged and ignores serverValue.
     */
    override fun addLocalData(serverValue: UiEntity?, value: UiEntity?): UiEntity? {
        return value
    }

    override fun getDataForInsert(value: UiEntity, time: Long?): UiEntity? {
        // Returns null when getNewUI finds a row for this id and time, otherwise the value itself;
        // a null time throws at the !! operator.
        return if (uiDao.getNewUI(value.uiId, time!!, userId) != null) null else {
            value
        }
    }

    /**
     * Applies the same delete-all-except step as insertValue without inserting; a null or empty
     * list deletes nothing.
     */
    override fun deleteExcept(values: List<UiEntity>) {
        if (!values.isNullOrEmpty()) {
            val uisId = values.mapNotNull { it.uiId }
            if (uisId.isNotEmpty()) {
                uiDao.deleteAllExcept(uisId.toLongArray(), DateParser.currentTime(), userId)
            }
        }
    }

    override fun loadFromDbByServerId(value: UiEntity?): UiEntity? {
        // Ids below zero are treated as having no server id and return null without a database
        // query.
        return if (value != null && value.uiId > -1) uiDao.getUiById(
            value.uiId, userId
        ) else null
    }

    override fun updateInDb(value: UiEntity){
        uiDao.updateUis(userId,value)
    }

    override fun deleteFromDb(value: UiEntity?) {
        // Uses the same id guard as loadFromDbByServerId, so entities with a negative id are never
        // deleted.
        if (value != null && value.uiId > -1) {
            uiDao.delete(value.uiId, userId, DateParser.currentTime())
        }
    }

    override fun loadSections(key: String?): Single<HashMap<String, UiSection>> {
        return uiDao.loadSections(
            userId, key
        ).subscribeOn(Schedulers.io())
    }

    override fun loadTitle(key: String?): Maybe<String> {
        return uiDao.loadTitle(userId, key)
            .subscribeOn(Schedulers.io())
    }

    override fun loadAddSections(key: String?): Single<HashMap<String, UiSection>> {
        return uiDao.loadAddSections(
            userId, key
        ).subscribeOn(Schedulers.io())
    }

    /**
     * Unlike the other DAO reads here, no subscribeOn is applied.
     */
    override fun loadByDataListGroupId(dataListGroupId: Long): Maybe<UiEntity> =
        uiDao.getByDataListGroupId(userId, dataListGroupId)

    /**
     * Flattens the stored list and keeps only the UIs whose properties are present, whose module
     * is in Module.modules, and whose hidden is null, empty or lacks "app". For example, a "tools"
     * UI hidden for "app" is dropped, and any unknown module is dropped.
     */
    override fun getAllUisFromDb(): Single<List<UiEntity>> {
        return uiDao.getAllUisFlowable(userId)
            .flatMapObservable { Observable.fromIterable(it) }
            .filter { uiEntity ->
                // Keeps known modules that are not hidden in the app
                uiEntity.properties?.apply {
                    val listed = Module.modules
                    if (listed.contains(module)) {
                        return@filter hidden.isNullOrEmpty() || hidden?.contains(APP) == false
                    }
                }
                // Reached when properties is null or the module is not listed.
                false
            }
            .toList()
            .subscribeOn(Schedulers.io())
    }

    override fun getByModule(module: String?): UiEntity? =
        uiDao.getByModule(userId, module)

    override fun requestById(id: Long): Observable<UiEntity?> =
        apolloClient
            .rxQuery(GetUIQuery(id = id.toInt()))
            .toTransformedObservable()
            .map {
                // Any missing step, or a result that is not GetUISuccess, maps to null.
                it.data?.result?.asGetUISuccess?.data?.fragments?.uIFragment?.toUiEntity(userId)
            }

    /**
     * The module strings are the only ones getAllUisFromDb lets through.
     */
    enum class Module(val module: String) {
        CREATE_NEW_CERTIFICATE("create_new_certificate"),
        EXISTING_CERTIFICATES("certificates"),
        SETTINGS("settings"),
        SETTINGS_APP("settings_app"),
        TOOLS("tools"),
        CALCULATOR("calculator"),
        RECORD_GROUPS("record_groups");

        companion object {
            val modules =
                values().map { m -> m.module }
        }
    }

    companion object {
        /**
         * The marker looked for in a UI's hidden property.
         */
        const val APP = "app"
    }
}
