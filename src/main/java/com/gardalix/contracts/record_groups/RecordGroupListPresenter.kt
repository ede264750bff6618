/*
 * Loads a list of record groups and feeds it to a RecordGroupView, with debounced text search.
 * loadDataList must run first: it stores the data list group id, loads the UI description (title,
 * button and body rules) and then starts the first search. Each search request goes through a
 * lazily created subject whose single pipeline fetches records, turns every record into display
 * lines built from the body rules, and shows either the list or an empty view. The fields written
 * by loadDataList are read later by the search pipeline and by the two navigation methods.
 */
package com.gardalix.contracts.record_groups

import com.gardalix.contracts.base.mvp.presenter.BaseMvpPresenter
import com.gardalix.data.remote.dto.certificates.response.RecordGroup
import com.gardalix.data.remote.dto.data_list_groups.DataListGroup
import com.gardalix.data.remote.dto.ui_response.UiBodyRulesApp
import com.gardalix.data.remote.dto.ui_response.UiColumnApp
import com.gardalix.data.remote.dto.ui_response.UiEntity
import com.gardalix.repositories.sync.v2.list_entities.RecordGroupsRepository
import com.gardalix.repositories.sync.v2.list_entities.datalist.DataListGroupsRepositoryImpl
import com.gardalix.repositories.sync.v2.list_entities.ui.UIRepository
import unnamed.Analytics
import unnamed.EventSubject
import unnamed.RecordGroup2
import unnamed.RecordGroup3
import unnamed.RecordGroupItem
import unnamed.RecordGroupView
import unnamed.SchedulerProvider
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.subjects.Subject
import java.util.concurrent.TimeUnit
import moxy.InjectViewState

@InjectViewState
class RecordGroupListPresenter(private val uiRepository: UIRepository,
                               private val recordGroupsRepository: RecordGroupsRepository,
                               private val dataListGroupsRepository: DataListGroupsRepositoryImpl,
                               private val analytics: Analytics,
                               schedulerProvider: SchedulerProvider
) : BaseMvpPresenter<RecordGroupView>(schedulerProvider) {

    /**
     * Created once by getSearchSubject together with its pipeline; stays null until the first
     * search.
     */
    private var searchSubject : Subject<SearchDto>? = null
    /**
     * Body rules sorted by sequenceOrder; stays null unless loadDataList receives a non-empty rule
     * list, and then every record gets no display lines.
     */
    private var bodyRules : List<UiBodyRulesApp>? = null
    /**
     * Null until loadDataList runs; search, openRecordGroup and showGroupItems do nothing while it
     * is null.
     */
    private var dataListGroupId : Long? = null
    private var parentDataListGroupId: Long? = null
    /**
     * -1 means the list is not opened under a parent record; values above 0 make searches load
     * children of that record.
     */
    private var parentRecordGroupId = -1L

    data class SearchDto(val dataListGroupId: Long, val parentRecordGroupId: Long, val query: String, val isSearching: Boolean)

    /**
     * The 300 ms debounce sends only the last request of a burst, and switchMapSingle drops a load
     * still running when a newer request arrives.
     */
    private fun setupSearch() {
        //this disposable is globally managed by compositeDisposable
        searchSubject!!
                .debounce(300, TimeUnit.MILLISECONDS, schedulerProvider.computation())
                .subscribeOn(schedulerProvider.io())
                .switchMapSingle { searchDto: SearchDto ->
                    (if (searchDto.parentRecordGroupId > 0)
                        recordGroupsRepository.loadRecordGroupsByParentIdSingle(searchDto.parentRecordGroupId, searchDto.query)
                    else
                        recordGroupsRepository.loadRecordGroups(searchDto.dataListGroupId, searchDto.query))
                            .flatMapObservable { list ->
                                Observable.fromIterable(list)
                            }
                            .map { recordGroup ->
                                val localBodyRules = bodyRules ?: listOf()
                                // Each rule with at least one column becomes one line by joining
                                // its column values with ", ". For example, values "A", "" and "B"
                                // give "A, B", and a rule whose values are all empty gives no
                                // line.
                                val items = localBodyRules.filter { it.columns?.isNotEmpty() == true }
                                        .map { bodyRule ->
                                            val title = bodyRule.columns!!.map { column ->
                                                var text = when {
                                                    // A CHILD column reads the record's own data map,
                                                    // and only when that map has the field.
                                                    column.from == UiColumnApp.UiColumnFrom.CHILD
                                                            && recordGroup.recordGroup.data != null
                                                            && recordGroup.recordGroup.data!!.containsKey(column.fieldName)
                                                            -> recordGroup.recordGroup.data?.get(column.fieldName as Any) as String?
                                                    else -> null
                                                }

                                                // If the CHILD lookup gave nothing, a PARENT column
                                                // reads the parent record's data map; any other miss
                                                // becomes "", so that column adds nothing to the
                                                // line.
                                                text = text ?: when {
                                                    column.from == UiColumnApp.UiColumnFrom.PARENT
                                                            && recordGroup.parentRecordGroup?.data != null
                                                            && recordGroup.parentRecordGroup?.data!!.containsKey(column.fieldName)
                                                            -> recordGroup.parentRecordGroup?.data?.get(column.fieldName as Any) as String?
                                                    else -> ""
                                                }

                                                return@map text ?: ""
                                            }.fold(StringBuilder(), { result: StringBuilder, text: String ->
                                                if (result.isEmpty() && text.isNotEmpty())
                                                    result.append(text)
                                                else if (text.isNotEmpty())
                                                    result.append(", ").append(text)
                                                else
                                                    result
                                            }).toString()
                                            // An empty title turns into null here and is removed
                                            // by filterNotNull below.
                                            if (title.isNotEmpty()) {
                                                RecordGroupItem(title, bodyRule.icon?.code)
                                            } else {
                                                null
                                            }
                                        }.filterNotNull()

                                RecordGroup2(recordGroup.recordGroup, items.toList())
                            }
                            .toList()
                            .map { recordGroups ->
                                Pair(recordGroups, searchDto.isSearching)
                            }
                            .onErrorReturn { error ->
                                analytics.logError(error)
                                // Handling the error inside switchMapSingle turns a failed load
                                // into an empty result, so the outer subscription and later
                                // searches keep working.
                                Pair(ArrayList<RecordGroup2>(), searchDto.isSearching)
                            }
                }
                .observeOn(schedulerProvider.ui())
                .doOnNext { viewState.hideProgress() }
                .doOnError { viewState.hideProgress() }
                .subscribe({ pair ->
                    val recordGroups = pair.first
                    val isSearching  = pair.second

                    // An empty result hides the list, clears the adapter with an empty list and
                    // shows the empty view.
                    if (recordGroups.isEmpty()) {
                        //if empty show empty view
                        viewState.hideList()
                        //TODO: Make it possibility to distinct empty state view, error view & no data view
                        viewState.showRecordGroups(ArrayList(1), isSearching)
                        viewState.showEmptyView()
                    } else {
                        //if not empty show recycler view
                        viewState.showList()
                        viewState.showRecordGroups(recordGroups, isSearching)
                    }
                },{ error ->
                    analytics.logError(error)
                    // This runs only when the outer stream fails, which ends this subscription.
                    viewState.hideList()
                })
                .let { compositeDisposable.add(it) }
    }

    /**
     * Both Maybes must emit a value. If either completes empty or fails, the success block does
     * not run and no first search is started.
     */
    fun loadDataList(dataListGroupId: Long, parentRecordGroupId: Long, query: String) {
        this.dataListGroupId = dataListGroupId
        this.parentRecordGroupId = parentRecordGroupId
        Maybe.zip(uiRepository.loadByDataListGroupId(dataListGroupId), dataListGroupsRepository.getDataListGroupById(dataListGroupId)
        ) { tUi: UiEntity, dataListGroup: DataListGroup ->
            dataListGroup.parentDataListGroupId?.let {
                // A parent data list group id is stored only when it is positive.
                if (it > 0) this.parentDataListGroupId = dataListGroup.parentDataListGroupId
            }
            tUi
        }
        .compose(maybeSchedulers())
        .subscribe({ uiEntity ->
            if (!uiEntity.name.isNullOrEmpty())
                viewState.setTitle(uiEntity.name!!)
            val dataGroupInfo = uiEntity.properties?.dataGroupInfo
            val button = dataGroupInfo?.button
            if (button != null && !button.text.isNullOrEmpty()) {
                viewState.showButton(button)
            }
            val bodyRules = dataGroupInfo?.bodyRulesApp
            if (bodyRules != null && bodyRules.isNotEmpty()) {
                // Sorted in ascending sequenceOrder; compareValues puts rules with a null order
                // first.
                val bodyRulesSorted = bodyRules.sortedWith(Comparator { bodyRule1, bodyRule2 ->
                    compareValues(bodyRule1.sequenceOrder, bodyRule2.sequenceOrder)
                })
                this.bodyRules = bodyRulesSorted
            }
            // Runs after bodyRules is set, so the first results already get their display lines.
            search(parentRecordGroupId, query)
        }, { throwable ->
            analytics.logError(throwable)
        })
        .let { compositeDisposable.add(it) }
    }

    /**
     * Opens the child section of a record list group
     * @param recordGroup
     */
    fun openRecordGroup(groupWith3: RecordGroup3?, recordGroup: RecordGroup ) {
        // Does nothing until a data list group id is loaded. A null groupWith3 is replaced by a
        // new RecordGroup3 built from the current id.
        dataListGroupId?.let {
            val listGroupWith3 = groupWith3 ?: RecordGroup3(it)
            // A data list group is opened only when the chain has a next step and the record has
            // no localId. Every other case opens a record group list.
            if (listGroupWith3.next != null && recordGroup.localId == null) {
                viewState.openDataListGroup(listGroupWith3, recordGroup.localId)
            } else {
                viewState.openRecordGroupList(listGroupWith3, recordGroup.localId)
            }
        }
    }

    /**
     * Opens the record groups under the given parent
     * @param parentRecordGroup
     */
    fun showGroupItems(parentRecordGroup: RecordGroup3?) {
        dataListGroupId?.let {
            parentRecordGroup?.let {
                // A group with no next step is marked as the last one in the chain.
                if (parentRecordGroup.next == null) {
                    parentRecordGroup.isLast = true
                }
                var parentGroupId: RecordGroup3 = parentRecordGroup
                // When a parent data list group is known and the list is not opened under a parent
                // record, the given group is wrapped in a new RecordGroup3 built from that id, so a
                // new parent is created first.
                parentDataListGroupId?.takeIf { parentRecordGroupId <= 0 }?.let { dataListGroupId ->
                    parentGroupId = RecordGroup3(dataListGroupId, parentRecordGroup)
                }
                // A data list group is opened only when the chosen group has a next step and a
                // parent data list group id is known. Otherwise a record group list is opened.
                parentGroupId.let { recordGroup ->
                    if (recordGroup.next != null && parentDataListGroupId != null) {
                        viewState.openDataListGroup(recordGroup, null)
                    } else {
                        viewState.openRecordGroupList(recordGroup, null)
                    }
                }
            }
        }
    }


    /**
     * Returns the search subject, creating it and its pipeline on first use
     */
    fun getSearchSubject(): Subject<SearchDto> {
        // The first call creates the subject and subscribes its pipeline. Later calls return the
        // same subject, so setupSearch runs only once.
        if (searchSubject == null) {
            searchSubject = EventSubject.create()
            setupSearch()
        }
        return searchSubject!!
    }

    /**
     * Searches record groups by the entered text
     * @param query
     */
    fun search(parentRecordGroupId: Long, query: String = "", isSearching: Boolean = false) {
        // Requests made before loadDataList has set an id are ignored. The progress shown here is
        // hidden by the pipeline when results or an error arrive.
        if (dataListGroupId != null) {
            viewState.showProgress()
            viewState.hideEmptyView()
            getSearchSubject().onNext(SearchDto(dataListGroupId!!, parentRecordGroupId, query, isSearching))
        }
    }
}
