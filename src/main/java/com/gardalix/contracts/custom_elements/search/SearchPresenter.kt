/*
 * Backs a SearchView with two independent actions. The first resolves a display name for a data
 * list group, looking up the parent group when the group has no name, and passes it to the view.
 * The second archives a record group found by local id. It flags the group in the database,
 * reports the archive to analytics and then tells the view. Both chains are held in
 * compositeDisposable, and their errors are only logged.
 */
package com.gardalix.contracts.custom_elements.search

import com.gardalix.contracts.base.mvp.presenter.BaseMvpPresenter
import com.gardalix.data.remote.dto.certificates.response.RecordGroup
import com.gardalix.data.remote.dto.data_list_groups.DataListGroup
import com.gardalix.repositories.sync.v2.list_entities.RecordGroupsRepository
import com.gardalix.repositories.sync.v2.list_entities.datalist.DataListGroupsRepositoryImpl
import io.reactivex.Maybe
import moxy.InjectViewState
import unnamed.Analytics
import unnamed.SchedulerProvider
import unnamed.SearchView
import unnamed.TimeUtils

@InjectViewState
class SearchPresenter(
    private val recordGroupsModel: RecordGroupsRepository, private val dataListGroupsRepository: DataListGroupsRepositoryImpl,
    private val analytics: Analytics,
    schedulerProvider: SchedulerProvider
) : BaseMvpPresenter<SearchView>(schedulerProvider) {

    companion object

    /**
     * If the group lookup completes empty, flatMap never runs and neither the view nor the error
     * handler is called.
     */
    fun loadDataListGroupName(dataListGroupId: Long) {
        compositeDisposable.add(
            dataListGroupsRepository.getDataListGroupById(dataListGroupId)
                .flatMap { group -> resolveGroupName(group) }
                .compose(maybeSchedulers())
                .subscribe({ groupName -> applyGroupName(groupName) }, { error -> onGroupNameError(error) })
        )
    }

    /**
     * Example: a name of "Boiler" yields "Boiler". An empty name with no parent id yields
     * "Customer". An empty name with parent id 7 loads group 7 and labels it by that group's own
     * parent id.
     */
    private fun resolveGroupName(dataListGroup: DataListGroup): Maybe<String> {
        return when {
            !dataListGroup.name.isNullOrEmpty() -> Maybe.just(dataListGroup.name)
            // Only null counts as having no parent here. A parent id of 0 still triggers a
            // repository lookup.
            dataListGroup.parentDataListGroupId == null -> Maybe.just("Customer")
            else -> dataListGroupsRepository.getDataListGroupById(dataListGroup.parentDataListGroupId!!)
                .map { parent -> groupTypeLabel(parent) }
        }
    }

    private fun groupTypeLabel(dataListGroup: DataListGroup): String {
        // A null parent id is treated as 0. So a parent with id 5 gives "Appliance", and a parent
        // with a null, 0 or negative id gives "Job Address".
        return if ((dataListGroup.parentDataListGroupId ?: 0L) > 0L) "Appliance" else "Job Address"
    }

    private fun applyGroupName(name: String) {
        viewState?.setDataListGroupName(name)
    }

    private fun onGroupNameError(throwable: Throwable) {
        analytics.logError(throwable)
    }

    fun archiveRecordGroupByLocalId(localId: Long) {
        // If loadFromDbByLocalId returns null, the safe calls skip the whole chain and nothing is
        // subscribed or reported. take(1) means only the first emitted record group is archived.
        recordGroupsModel.loadFromDbByLocalId(localId)?.take(1)
            ?.map { recordGroup -> markRecordGroupForDeletion(recordGroup) }
            ?.toObservable()
            ?.compose(observableSchedulers())
            ?.subscribe({ recordGroup -> onRecordGroupArchived(recordGroup) }, { error ->
                onArchiveError(
                    error
                )
            })
            ?.also { disposable -> compositeDisposable.add(disposable) }
    }

    /**
     * Its database write and analytics call run inside the map step. They happen when the
     * subscription emits, not when archiveRecordGroupByLocalId is called.
     */
    private fun markRecordGroupForDeletion(recordGroup: RecordGroup): RecordGroup {
        recordGroup.archive = true
        recordGroup.needToDelete = true
        // The local update time is set together with the flags so the stored row carries the time
        // of the archive.
        recordGroup.localUpdateAt = TimeUtils.now()
        recordGroupsModel.updateInDb(recordGroup)

        // Analytics
        analytics.trackArchive(recordGroup.dataListGroupId)

        return recordGroup
    }

    private fun onRecordGroupArchived(recordGroup: RecordGroup) {
        viewState?.showArchived()
    }

    private fun onArchiveError(throwable: Throwable) {
        analytics.logError(throwable)
    }
}
