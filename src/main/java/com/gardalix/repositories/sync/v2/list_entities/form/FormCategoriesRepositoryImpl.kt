/*
 * Serves form categories for the logged-in user by reading them from FormCategoryDao and by
 * implementing the hooks of BaseSyncRepositoryR for this DTO type. Every DAO call and sync-time
 * lookup is scoped by currentUserId. Server pages come from GetFormCategoriesQuery through Apollo,
 * and checkMore turns each response into a pair of a number from calculateLastPage and the mapped
 * DTOs. Incoming records go through getDataForInsert before insertion, and addLocalData adds
 * nothing because it returns null.
 */
package com.gardalix.repositories.sync.v2.list_entities.form

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.rx2.Rx2Apollo
import com.gardalix.repositories.sync.D
import com.gardalix.repositories.sync.y
import com.gardalix.repositories.sync.O
import com.gardalix.repositories.sync.getRight
import com.gardalix.data.db.dao.FormCategoryDao
import com.gardalix.data.db.tables.FormCategory
import com.gardalix.data.preferences.LoginPreferences
import com.gardalix.data.remote.dto.form_category.FormCategoryDto
import com.gardalix.generated.graphql.GetFormCategoriesQuery
import com.gardalix.repositories.SyncInfoStorage
import com.gardalix.repositories.sync.v2.base.only_read.BaseSyncRepositoryR
import com.gardalix.data.toFormCategoryDto
import io.reactivex.Observable
import io.reactivex.Single
import unnamed.Optional as DataWrapper
import unnamed.DateParser
import unnamed.PairValue
import unnamed.SchedulerProvider
import unnamed.toTransformedObservable

class FormCategoriesRepositoryImpl(
        loginPreferences: LoginPreferences,
        private val formCategoryDao: FormCategoryDao,
        private val schedulerProvider: SchedulerProvider,
        private val syncInfoStorage: SyncInfoStorage,
        private val apolloClient: ApolloClient
) : BaseSyncRepositoryR<FormCategoryDto, Class<*>>(apolloClient), FormCategoriesRepository {


    /**
     * The user id is read once, at construction, so this instance keeps the id it started with
     * even if the login changes.
     */
    private val currentUserId: Long = loginPreferences.userId

    override fun getHiddenFormCategories(searchText: String): Single<List<FormCategory>> {
        return formCategoryDao.getHiddenFormCategoriesWithFormsSingle(
                currentUserId, searchText).D(schedulerProvider.io())
    }

    override fun getAllCategoryWithFormsFromDb(searchText: String): Single<List<FormCategory>> {
        return formCategoryDao.getFormCategoriesWithFormsSingle(currentUserId, searchText)
                .D(schedulerProvider.io())
    }

    /**
     * Builds the query from limit, requestInterval, a fixed third argument of 0, the right value
     * of timestampParams and the pagination flag, then maps each response through checkMore.
     */
    override fun getEntities(timestampParams: PairValue<Int, Int>, hasServerPagination: Boolean, limit: Int): Observable<PairValue<Int, DataWrapper<List<FormCategoryDto>>>> {
        return Rx2Apollo.from(apolloClient.y(GetFormCategoriesQuery(limit, requestInterval, Input.optional(0),
                Input.optional(timestampParams.getRight()), Input.optional(hasServerPagination))))
                .toTransformedObservable().O { t -> checkMore(t.data) }
    }

    /**
     * With null data or no success branch, the result is (0, empty list). Otherwise, items whose
     * formCategoryFragment is null are dropped by mapNotNull, and a null response.data leaves the
     * wrapper holding null instead of a list.
     */
    private fun checkMore(data: GetFormCategoriesQuery.Data?): PairValue<Int, DataWrapper<List<FormCategoryDto>>> =
            if (data?.result?.asGetFormCategoriesSuccess == null) {
                PairValue(0, DataWrapper<List<FormCategoryDto>>(ArrayList()))
            } else {
                val response = data.result.asGetFormCategoriesSuccess
                PairValue(calculateLastPage(response.amount),
                        DataWrapper(response.data?.mapNotNull { it?.fragments?.formCategoryFragment?.toFormCategoryDto(currentUserId) }))
            }


    override fun getDeletedAt(insertData: FormCategoryDto?): String? {
        return insertData?.deletedAt
    }

    override fun getUpdatedAt(insertData: FormCategoryDto?): String? {
        return insertData?.updatedAt
    }

    /**
     * Writes the given timestamp into serverUpdatedAt, leaving the DTO's updatedAt string
     * unchanged.
     */
    override fun setLocalUpdateAt(value: FormCategoryDto, updatedAt: Long) {
        value.serverUpdatedAt = updatedAt
    }

    /**
     * Update and deletion times are stored as two separate values, each keyed by user id and the
     * FormCategoryDto class.
     */
    override fun getLastSyncTime(): Long {
        return syncInfoStorage.getLastSyncTime(currentUserId, FormCategoryDto::class.java)
    }

    override fun saveLastSyncTime(lastSyncTime: Long) {
        syncInfoStorage.setLastSyncTime(currentUserId, lastSyncTime, FormCategoryDto::class.java)
    }

    override fun getLastDeletedSyncTime(): Long {
        return syncInfoStorage.getLastDeletedSyncTime(currentUserId, FormCategoryDto::class.java)
    }

    override fun saveLastDeletedSyncTime(lastSyncTime: Long) {
        syncInfoStorage.setLastDeletedSyncTime(currentUserId, lastSyncTime, FormCategoryDto::class.java)
    }

    /**
     * An empty list makes no DAO call. Otherwise, every received id plus the current date and user
     * id goes to deleteAllExcept.
     */
    override fun deleteExcept(values: List<FormCategoryDto>) {
        if (values.isEmpty().not()) {
            values.map { it.formCategoryId }.let {
                if (it.isNotEmpty()) {
                    formCategoryDao.deleteAllExcept(it.toLongArray(), DateParser.getCurrentDate(), currentUserId)
                }
            }

        }
    }

    override fun updateInDb(value: FormCategoryDto) {
        formCategoryDao.update(currentUserId, value)
    }

    /**
     * Gives null when the input or its formCategoryId is null; otherwise returns the stored record
     * with that id for this user.
     */
    override fun loadFromDbByServerId(insertData: FormCategoryDto?): FormCategoryDto? {
        return insertData?.formCategoryId?.let {
            formCategoryDao.getFormCategoryById(it, currentUserId)
        }
    }

    override fun insertValue(insertData: Array<out FormCategoryDto>?) {
        insertData?.let {
            formCategoryDao.insertFormCategories(currentUserId, *it)
        }
    }

    /**
     * A null input or id is ignored; otherwise the id is passed to the DAO together with the
     * current date.
     */
    override fun deleteFromDb(insertData: FormCategoryDto?) {
        insertData?.formCategoryId?.let {
            formCategoryDao.delete(currentUserId, it, DateParser.getCurrentDate())
        }
    }

    /**
     * Always returns null, whatever the two arguments hold.
     */
    override fun addLocalData(insertData: FormCategoryDto?, localData: FormCategoryDto?): FormCategoryDto? {
        return null
    }

    /**
     * expansionDate must not be null, because the !! throws NullPointerException otherwise. If the
     * DAO finds a record for this id and date, the result is null; otherwise the incoming value is
     * returned as is.
     */
    override fun getDataForInsert(value: FormCategoryDto, expansionDate: Long?): FormCategoryDto? {
        return if (formCategoryDao.getNewFormCategory(
                        value.formCategoryId, expansionDate!!, currentUserId
                ) != null
        ) {
            null
        } else {
            value
        }
    }


    /**
     * Only limit, requestInterval and archive are set, with archive taking hasServerPagination;
     * the remaining query inputs keep their defaults.
     */
    override fun getEntities(hasServerPagination: Boolean, limit: Int): Observable<PairValue<Int, DataWrapper<List<FormCategoryDto>>>> {
        return Rx2Apollo.from(apolloClient.y(GetFormCategoriesQuery(limit, requestInterval,
                archive = Input.optional(hasServerPagination))))
                .toTransformedObservable().O { t -> checkMore(t.data) }
    }

    /**
     * Returns the same class object that keys the stored sync times.
     */
    override fun getType(): Class<*> {
        return FormCategoryDto::class.java
    }
}
