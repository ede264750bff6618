/*
 * Drives the record group edit screen: it loads an existing record group or builds a new in-memory
 * one, fetches the data list group's schema, tabs and default lookup name, collects field edits
 * and saves them. Each load or save runs through a repository Rx stream with the base presenter's
 * schedulers, and results go to the view state while errors go to analytics. recordGroup holds the
 * edited values and originalRecordGroup the last loaded or saved snapshot, which hasUnsavedChanges
 * compares against. initialize must run before putField and saveRecordGroup, since both act only
 * once recordGroup is set. loadDataListRelation supplies the child group id that saveRecordGroup
 * passes to goNext.
 */
package com.gardalix.contracts.record_groups.record_group

import com.gardalix.contracts.base.mvp.presenter.BaseMvpPresenter
import com.gardalix.data.remote.dto.certificates.response.RecordGroup
import com.gardalix.data.remote.dto.data_list_defaults.DataListDefaultRelation
import com.gardalix.data.remote.entities.ElementAdapter
import com.gardalix.repositories.sync.v2.list_entities.RecordGroupsRepository
import com.gardalix.repositories.sync.v2.list_entities.datalist.DataListDefaultRepositoryImpl
import com.gardalix.repositories.sync.v2.list_entities.datalist.DataListGroupsRepositoryImpl
import com.gardalix.repositories.sync.v2.list_entities.ui.UIRepository
import io.reactivex.observers.DisposableMaybeObserver
import moxy.InjectViewState
import unnamed.Analytics
import unnamed.OptionalValue
import unnamed.RecordGroupView
import unnamed.SchedulerProvider
import unnamed.TimeUtils
import unnamed.updated

@InjectViewState
class RecordGroupPresenter(
    private val dataListGroupRepository: DataListGroupsRepositoryImpl,
    private val recordGroupsRepository: RecordGroupsRepository,
    private val dataListDefaultRepository: DataListDefaultRepositoryImpl,
    private val uiRepository: UIRepository,
    private val analytics: Analytics,
    schedulerProvider: SchedulerProvider
) : BaseMvpPresenter<RecordGroupView>(schedulerProvider) {

    /**
     * The record group being edited; it stays null until initialize sets it or an async load
     * finishes, and until then putField and saveRecordGroup do nothing useful.
     */
    private var recordGroup: RecordGroup? = null
    /**
     * Snapshot that hasUnsavedChanges compares recordGroup against; it is refreshed after each
     * load and each save.
     */
    private var originalRecordGroup: RecordGroup? = null
    /**
     * Set by loadDataListRelation and passed to goNext, so it stays null if that load has not
     * finished or the relation has no child group.
     */
    private var childDataListGroupId: Long? = null

    fun initialize(dataListGroupId: Long, recordGroupLocalId: Long, linkedRecordGroupId: Long) {
        // A positive local id means an existing record group is loaded from storage, with the tick
        // box hidden; zero or less builds a new unsaved one, with the tick box shown.
        if (recordGroupLocalId > 0L) {
            val disposable = recordGroupsRepository.getRecordGroupByLocalIdMaybe(recordGroupLocalId)
                .compose(maybeSchedulers())
                .subscribe(
                    { recordGroup ->
                        this.recordGroup = recordGroup
                        originalRecordGroup = recordGroup.copy()
                        viewState.fillData(recordGroup)
                    },
                    { error ->
                        analytics.logError(error)
                    }
                )
            // The subscription is added to the base presenter's compositeDisposable instead of
            // being kept here.
            disposable?.let { compositeDisposable.add(it) }
            viewState.showTickBox(false)
        } else {
            recordGroup = RecordGroup(
                dataListGroupId = dataListGroupId,
                localUpdateAt = TimeUtils.now()
            )
            originalRecordGroup = recordGroup?.copy()

            // A link is set only for positive ids, so 0 or -1 leaves the new record group
            // unlinked.
            if (linkedRecordGroupId > 0L) {
                recordGroup?.localLinkedRecordGroupId = linkedRecordGroupId
            }

            viewState.showTickBox(true)
        }
    }

    /**
     * Reads the parent record group and lets the view copy values into this form using the
     * fromToFields mapping; the presenter's own recordGroup is not touched here.
     */
    fun loadRecordGroupWithFields(parentRecordGroupLocalId: Long, fromToFields: HashMap<String, String>) {
        val disposable = recordGroupsRepository.getRecordGroupByLocalIdMaybe(parentRecordGroupLocalId)
            .compose(maybeSchedulers())
            .subscribe(
                { parentRecordGroup ->
                    viewState.fillFieldsFromParent(parentRecordGroup, fromToFields)
                },
                { error ->
                    analytics.logError(error)
                }
            )
        disposable?.let { compositeDisposable.add(it) }
    }

    /** The record-group form's name for loadRecordGroupWithFields. */
    fun loadParentValues(parentRecordGroupLocalId: Long, fromToFields: HashMap<String, String>) =
        loadRecordGroupWithFields(parentRecordGroupLocalId, fromToFields)

    /**
     * Returns nothing: it either closes the screen or asks the view to show the unsaved-changes
     * prompt, depending on whether recordGroup still equals the snapshot.
     */
    fun hasUnsavedChanges() {
        if (recordGroup == originalRecordGroup) {
            viewState.goBack()
        } else {
            viewState.showUnsavedChanges()
        }
    }

    /**
     * Only the first emission of the default stream is used, and the lookup dialog is shown only
     * when the current default has a non-empty name.
     */
    fun loadDataListDefault(dataListGroupId: Long) {
        viewState?.let {
            dataListDefaultRepository.loadDataListDefaultById(dataListGroupId)
                .firstElement()
                .compose(maybeSchedulers())
                .subscribeWith(object : DisposableMaybeObserver<DataListDefaultRelation>() {
                    // This observer is not added to compositeDisposable, so each terminal callback
                    // disposes of it itself.
                    override fun onError(e: Throwable) {
                        analytics.logError(e)
                        dispose()
                    }

                    override fun onComplete() {
                        dispose()
                    }

                    override fun onSuccess(defaultRelation: DataListDefaultRelation) {
                        defaultRelation?.current?.name.takeIf { !it.isNullOrEmpty() }?.also {
                            viewState?.showDialogNeedChooseLookup(it)
                        }
                        dispose()
                    }
                })
        }
    }

    fun loadDataListRelation(dataListGroupId: Long) {
        val disposable = dataListGroupRepository.getDataListGroupRelationById(dataListGroupId)
            .compose(maybeSchedulers())
            .subscribe(
                { dataListGroupRelation ->
                    dataListGroupRelation.dataListGroup.name?.also {
                        viewState.setTitle(it)
                    }
                    dataListGroupRelation.dataListGroup.schema?.also { schema ->
                        schema.entries.toList().sortedBy {
                            it.value.sequenceOrder
                        }.mapNotNull {
                            ElementAdapter(it.value).transform()?.apply { key = it.key }
                        }.also {
                            viewState.setElements(it)
                        }
                    }

                    childDataListGroupId = dataListGroupRelation.childDataListGroup?.dataListGroupId
                },
                { error ->
                    analytics.logError(error)
                }
            )
        disposable?.let { compositeDisposable.add(it) }
    }

    fun loadTabs(dataListGroupId: Long) {
        // Zero or negative ids skip the request, so no buttons are shown.
        if (dataListGroupId <= 0) {
            return
        }

        val disposable = uiRepository.loadByDataListGroupId(dataListGroupId)
            .map {
                OptionalValue(
                    it.properties?.dataGroupInfo?.tabs?.filter {
                        // Tabs whose hidden value contains "app" are removed before the list is
                        // wrapped; the OptionalValue lets a missing tab list pass through the
                        // stream as an empty value.
                        !it.hidden.contains("app")
                    }?.toList()
                )
            }
            .compose(maybeSchedulers())
            .subscribe(
                { tabs ->
                    if (tabs.hasValue()) {
                        viewState.showButtons(tabs.value!!)
                    }
                },
                { error ->
                    analytics.logError(error)
                }
            )
        compositeDisposable.add(disposable)
    }


    /**
     * Saves only when data holds at least one non-empty value, so {"a": ""} gives the not-filled
     * error while {"a": "", "b": "x"} is saved.
     */
    fun saveRecordGroup(shouldGoNext: Boolean) {
        if (recordGroup?.data?.isNotEmpty() == true && recordGroup?.data?.values?.any { it.isNotEmpty() } == true) {
            val disposable = recordGroupsRepository.saveRecordGroup(recordGroup)
                .compose(singleSchedulers())
                .subscribe(
                    { isSaved ->
                        originalRecordGroup = recordGroup?.copy()
                        recordGroup?.localId?.let {
                            // Going next needs a successful save, shouldGoNext set and a non-null
                            // localId; the early return skips the success message on that path.
                            if (isSaved && shouldGoNext) {
                                viewState.goNext(it, childDataListGroupId)
                                return@subscribe
                            }
                        }

                        if (isSaved) {
                            viewState.showSuccessSaved()
                        }
                    },
                    { error ->
                        analytics.logError(error)
                    }
                )
            compositeDisposable.add(disposable)
        } else {
            viewState.showNotFilledError()
        }
    }

    /** Next (true) and Save (false) of the record group screen. */
    fun setLookupsEnabled(shouldGoNext: Boolean) = saveRecordGroup(shouldGoNext)

    /**
     * Reruns the same one-shot default lookup as loadDataListDefault.
     */
    fun refreshDataListDefault(dataListGroupId: Long) = loadDataListDefault(dataListGroupId)

    /**
     * Edits recordGroup's data map in place and marks the record group updated; nothing happens
     * while recordGroup is null.
     */
    fun putField(key: String?, value: String?) {
        if (recordGroup?.data?.containsKey(key) == true) {
            val oldValue = recordGroup?.data?.get(key)
            // For an existing key, the write is skipped if the stored value is null, either
            // argument is null or the value is unchanged: with "a" stored as "x", putting "x" does
            // nothing, while putting "y" replaces it.
            if (oldValue == null || key == null || value == null || oldValue == value) {
                // nothing to change
                return
            }

            recordGroup?.apply {
                data?.put(key, value)
                updated = true
            }
        } else {
            // A new key creates the map on first use, but the entry is added only when both key
            // and value are non-null.
            if (recordGroup?.data == null) {
                recordGroup?.data = HashMap()
            }

            if (key != null && value != null) {
                recordGroup?.apply {
                    data?.put(key, value)
                    updated = true
                }
            }
        }
    }
}
