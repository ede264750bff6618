/*
 * Drives one section of a certificate form: it loads the section and its shown elements, fills
 * elements, computes fill states for child sections, and searches and attaches record groups from
 * a shared data-list tree. The tree arrives from the screen's presenter through setSharedState and
 * observeTrees. Until it arrives, most group-related calls return or do nothing, and incoming
 * sections wait in sectionStack. currentSection is set only when loadSections emits a section, so
 * group lookups, searches and record creation depend on that load having run. Repository work runs
 * on the io scheduler, view calls run on the main thread, and every subscription is kept in
 * compositeDisposable.
 */
package com.gardalix.contracts.detail.section_fragment

import android.content.Context
import android.text.TextUtils
import com.gardalix.R
import com.gardalix.contracts.base.mvp.presenter.BaseMvpPresenter
import com.gardalix.contracts.detail.navigation_drawer.SectionState
import com.gardalix.data.remote.dto.certificates.new_response.CertificateDto
import com.gardalix.data.remote.dto.certificates.response.RecordGroup
import com.gardalix.data.remote.dto.data_list_defaults.DataListDefaultRelation
import com.gardalix.data.remote.dto.data_list_groups.DataListGroup
import com.gardalix.data.remote.dto.form.FormDto
import com.gardalix.data.remote.dto.form.sections.FormSection
import com.gardalix.data.remote.dto.form.sections.common.elements.FormElement
import com.gardalix.data.remote.entities.DataListGroupEnum
import com.gardalix.repositories.certificate_editor.CertificateEditorInteractor
import com.gardalix.repositories.sync.v2.list_entities.RecordGroupsRepository
import com.gardalix.repositories.sync.v2.list_entities.datalist.DataListDefaultRepositoryImpl
import com.gardalix.repositories.sync.v2.list_entities.datalist.DataListGroupsRepositoryImpl
import com.gardalix.repositories.sync.v2.list_entities.form.FormRepositoryImpl
import com.gardalix.repositories.sync.v2.single_entity.CompanyRepository
import com.gardalix.repositories.sync.v2.single_entity.UserRepository
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subscribers.DisposableSubscriber
import java.util.Stack
import java.util.concurrent.TimeUnit
import moxy.InjectViewState
import unnamed.Analytics
import unnamed.CertificateNotifier
import unnamed.CollectionUtils
import unnamed.ContactInfo
import unnamed.CustomerField
import unnamed.DataGroup
import unnamed.ElementUtils
import unnamed.GroupPair
import unnamed.ListUtils
import unnamed.SchedulerProvider
import unnamed.SectionView
import unnamed.TimeUtils
import unnamed.Validator
import unnamed.ValueHolder
import unnamed.RecordStore
import unnamed.ElementUpdate
import unnamed.io
import unnamed.mainThread
import com.gardalix.contracts.detail.FormFillingPresenter
import com.gardalix.data.db.tables.certificate.tables.nextVersion

@InjectViewState
class SectionPresenter(
    private val appContext: Context,
    private val formModelImpl: FormRepositoryImpl,
    private val recordGroupsModel: RecordGroupsRepository,
    private val dataListDefaulRepositoryImpl: DataListDefaultRepositoryImpl,
    private val dataListGroupModel: DataListGroupsRepositoryImpl,
    private val interactor: CertificateEditorInteractor,
    private val companyRepository: CompanyRepository,
    private val userRepository: UserRepository,
    private val analytics: Analytics,
    schedulerProvider: SchedulerProvider
) : BaseMvpPresenter<SectionView>(schedulerProvider) {
    /**
     * The record group tree shared with the screen's presenter. It is null until the first
     * emission in observeTrees and is replaced on every later one, so most reads below check it
     * for null first.
     */
    private var recordGroupsTree: DataGroup? = null
    /**
     * Set from the section emitted by loadSections and cleared in onDestroy. Its id and
     * dataListGroupSectionId key most tree lookups.
     */
    private var currentSection: FormSection? = null

    // Sections that arrive before the record groups tree is ready
    private val sectionStack = Stack<FormSection>()


    /**
     * Only appliance sections that have a group-section id are gated, and only once the tree
     * exists. Any other section, including null, is shown straight away.
     */
    fun onSectionChosen(section: FormSection?) {
        if (section != null && section.dataListGroupId == DataListGroupEnum.APPLIANCE.id &&
            section.dataListGroupSectionId != null && recordGroupsTree != null
        ) {
            // The appliance section may open only when the tree reports a parent for its
            // group-section id.
            val hasParent = recordGroupsTree!!.hasParent(section.dataListGroupSectionId)
            if (hasParent) {
                viewState?.showSection(section)
            } else {
                // The data list group is looked up by the group-section id so its parent can be
                // named in the message. If the group or its parent id is missing, nothing is shown
                // at all.
                val dataListGroup = recordGroupsTree!!.getDataListGroup(section.dataListGroupSectionId!!)
                val message = appContext.getString(R.string.need_to_choose_job_address)
                if (dataListGroup?.parentDataListGroupId != null) {
                    viewState?.showRecordGroupMessage(dataListGroup.parentDataListGroupId!!, message)
                }
            }
        } else {
            viewState?.showSection(section)
        }
    }

    /**
     * Enables the view's group controls only when the tree reports a parent for the given id. With
     * no current section or no tree, the view is left unchanged.
     */
    fun updateHasParent(currentDataListGroupId: Long?) {
        if (currentSection != null && recordGroupsTree != null) {
            viewState?.setGroupEnabled(recordGroupsTree!!.hasParent(currentDataListGroupId))
        }
    }

    /**
     * True only when every piece is there: the tree, a current section, both ids, a present record
     * group at (groupSectionId, groupId), and a parent for the current section's group-section id.
     */
    fun isGroupUnderCurrentSection(groupSectionId: Long?, groupId: Long?): Boolean {
        return recordGroupsTree != null &&
                currentSection != null &&
                groupSectionId != null &&
                groupId != null &&
                ElementUtils.isPresent(recordGroupsTree!!.getRecordGroup(groupSectionId, groupId)) &&
                recordGroupsTree!!.hasParent(currentSection!!.dataListGroupSectionId)
    }

    /**
     * Loads the data list group and decides what the view does next. A group with a parent id
     * above 0 needs the tree: a found parent refreshes child sections on the root level, a missing
     * parent shows the parent error, and a null answer does nothing. A group without a parent
     * opens the current section when it is the appliance group and otherwise refreshes child
     * sections, in both cases only when hasRootLevel is true.
     */
    fun checkGroupNavigation(dataListGroupId: Long?, hasRootLevel: Boolean) {
        if (dataListGroupId == null) return
        compositeDisposable.add(
            dataListGroupModel
                .getDataListGroupById(dataListGroupId)
                .subscribeOn(schedulerProvider.io)
                .map { wrapGroup(it) }
                .observeOn(schedulerProvider.mainThread)
                .subscribe(
                    { qh ->
                        if (viewState == null) return@subscribe
                        // An empty holder leaves the view unchanged.
                        if (qh != null && !qh.isEmpty) {
                            val dataListGroup = qh.value()
                            // A parent id of 0 or less counts as no parent and falls through to
                            // the branches below.
                            if (dataListGroup?.parentDataListGroupId != null && dataListGroup.parentDataListGroupId!! > 0) {
                                // Without the tree the parent question cannot be answered, so
                                // nothing happens.
                                if (recordGroupsTree == null) return@subscribe
                                val hasParent = recordGroupsTree!!.hasParent(currentSection?.dataListGroupSectionId)
                                if (hasParent != null) {
                                    if (hasParent) {
                                        if (hasRootLevel) {
                                            viewState?.updateChildSections()
                                        }
                                    } else {
                                        showParentError(dataListGroup)
                                    }
                                }
                            } else if (dataListGroup?.dataListGroupId == DataListGroupEnum.APPLIANCE.id && hasRootLevel) {
                                viewState?.showSection(currentSection)
                            } else if (hasRootLevel) {
                                viewState?.updateChildSections()
                            }
                        }
                    },
                    { t: Throwable -> analytics.logError(t) }
                )
        )
    }

    /**
     * Tells listeners that the screen's certificate changed, naming the record group by id.
     * Callers in this class pass the group's localId.
     */
    fun notifyCertificateChanged(recordGroupId: Long?) {
        CertificateNotifier.notifyChanged(interactor.certificate, recordGroupId)
    }

    /**
     * Detaches the current section's record group from the tree, keyed by section id and data list
     * group id. A section id of -1 is not removed.
     */
    fun removeSectionFromTree() {
        if (currentSection?.id != -1L &&
            currentSection!!.dataListGroupId != null && recordGroupsTree != null
        ) {
            recordGroupsTree?.removeRecordGroup(currentSection!!.id, currentSection!!.dataListGroupId!!)
        }
    }

    /**
     * Rebuilds the current section's record group. It loads the section's data list group, then
     * the parent group if there is one, and hands the pair to validateSectionGroups on the main
     * thread. If the current section has no data list group, nothing is loaded.
     */
    fun loadSectionGroup() {
        if (currentSection?.dataListGroupId != null) {
            compositeDisposable.add(
                dataListGroupModel
                    .getDataListGroupById(currentSection!!.dataListGroupId!!)
                    .flatMapSingle { loadParentGroup(this, it) }
                    .observeOn(schedulerProvider.mainThread)
                    .subscribe(
                        { fj ->
                            validateSectionGroups(this, fj)
                        },
                        { t: Throwable -> analytics.logError(t) }
                    )
            )
        }
    }

    val certificate: CertificateDto?
        get() = interactor.certificate

    /**
     * Null when no section has been loaded yet.
     */
    val currentDataListGroupId: Long?
        get() = if (currentSection != null) {
            currentSection!!.dataListGroupId
        } else {
            null
        }

    fun getRecordGroupsTree(): DataGroup? {
        return recordGroupsTree
    }

    fun isCurrentSection(sectionGroupId: Long): Boolean {
        return currentSection != null &&
                currentSection!!.id == sectionGroupId
    }

    /**
     * Each section is shown at once when the tree exists; otherwise it waits in sectionStack until
     * observeTrees receives a tree. A null list is ignored.
     */
    fun addSections(sections: List<FormSection>?) {
        if (sections == null) return
        for (section in sections) {
            if (recordGroupsTree != null) {
                showSectionGroup(section)
            } else {
                sectionStack.add(section)
            }
        }
    }

    /**
     * Copies one contact detail into a customer-list element. The element's rules.fieldName picks
     * the CustomerField whose property matches it regardless of letter case. A name that matches
     * no option, or a null contactInfo, changes nothing.
     */
    fun fillCustomerField(element: FormElement?, contactInfo: ContactInfo?) {
        if (element?.dataListGroupId != null &&
            element.dataListGroupId == DataListGroupEnum.CUSTOMERS.id &&
            element.rules != null &&
            element.rules!!.fieldName != null &&
            element.rules!!.fieldName!!.isNotEmpty()
        ) {
            val property = element.rules!!.fieldName!!
            if (contactInfo != null) {
                val option = CustomerField.values().firstOrNull { it.property.equals(property, ignoreCase = true) }
                when (option) {
                    // showElementError fills the element. A null contact value is skipped, and the
                    // field keeps what it had.
                    CustomerField.TOWN -> showElementError(element.id, contactInfo.town)

                    CustomerField.NAME -> showElementError(element.id, contactInfo.name)

                    CustomerField.FIRST_NAME -> showElementError(element.id, contactInfo.firstName)

                    CustomerField.LAST_NAME -> showElementError(element.id, contactInfo.lastName)

                    CustomerField.HOUSE_NO -> showElementError(element.id, contactInfo.houseNo)

                    CustomerField.STREET -> showElementError(element.id, contactInfo.street)

                    CustomerField.EMAIL -> showElementError(element.id, contactInfo.email)

                    CustomerField.POSTCODE -> showElementError(element.id, contactInfo.postcode)

                    CustomerField.REGION -> showElementError(element.id, contactInfo.region)

                    CustomerField.PHONE -> showElementError(element.id, contactInfo.phone)

                    CustomerField.COMPANY -> showElementError(element.id, contactInfo.company)
                    else -> {}
                }
            }
        }
    }

    /**
     * Searches record groups for the list. Groups the tree already holds for the current section's
     * data list group are excluded by localId. When that group has a parent (id above 0), only
     * records under the parent record chosen in the tree are searched, and with no parent record
     * chosen the list is set to null. Otherwise the search runs over dataListGroupId.
     */
    fun loadRecordGroups(dataListGroupId: Long?, query: String?) {
        if (viewState == null || recordGroupsTree == null || currentSection != null && currentSection!!.id == -1L) {
            return
        }
        // The data list group is looked up by the current section's id, not by dataListGroupId.
        val dataListGroup = recordGroupsTree!!.getDataListGroup(currentSection!!.id)
        var localIds: MutableList<Long?>? = null
        if (dataListGroup != null) {
            val groups = recordGroupsTree!!.getRecordGroupsByGroupId(
                dataListGroup.dataListGroupId!!
            )
            if (groups != null) {
                // Groups without a localId cannot be excluded and are skipped. For example, tree
                // groups with localIds 4, null and 9 give excludedIds [4, 9].
                for (group in groups.filter { it?.localId != null }) {
                    if (localIds == null) {
                        localIds = ArrayList()
                    }
                    localIds.add(group.localId)
                }
            }
        }

        // Record groups already present in the tree are excluded from the result
        val excludedIds = ListUtils.toLongArray(localIds) ?: LongArray(0)

        // Stays null when the parent path finds no parent record with a localId, which clears the
        // list below.
        var flow: Flowable<List<RecordGroup>>? = null
        if (dataListGroup != null) {
            if ((dataListGroup.parentDataListGroupId ?: 0) > 0) {
                if (currentSection != null && currentSection!!.dataListGroupSectionId != null) {
                    var parentGroup: RecordGroup? = null
                    if (recordGroupsTree != null) {
                        // The parent record is looked up under the current section's group-section
                        // id and the parent data list group id.
                        parentGroup = recordGroupsTree!!.getRecordGroup(
                            currentSection!!.dataListGroupSectionId!!,
                            dataListGroup.parentDataListGroupId!!
                        )
                    }
                    val parentRecordId = if (parentGroup != null) {
                        parentGroup.localId
                    } else {
                        null
                    }
                    if (parentGroup != null && parentRecordId != null) {
                        flow = recordGroupsModel
                            .loadRecordGroupsByParentId(parentRecordId, query, excludedIds)
                    }
                }
            } else {
                flow = recordGroupsModel.loadRecordGroups(dataListGroupId!!, query, excludedIds)
            }
        } else {
            flow = recordGroupsModel.loadRecordGroups(dataListGroupId!!, query, excludedIds)
        }
        if (flow != null) {
            // Takes only the first emission: onNext shows it and disposes, so later emissions of
            // the same flow never reach the view.
            val responseObserver: DisposableSubscriber<GroupPair<List<String>, List<RecordGroup>>> =
                object : DisposableSubscriber<GroupPair<List<String>, List<RecordGroup>>>() {
                    override fun onError(t: Throwable) {
                        analytics.logError(t)
                    }

                    override fun onComplete() {
                        dispose()
                    }

                    override fun onNext(recordGroupList: GroupPair<List<String>, List<RecordGroup>>) {
                        viewState?.setListData(recordGroupList)
                        dispose()
                    }
                }
            // Kept in compositeDisposable before subscribing, so it is tracked from the start.
            compositeDisposable.add(responseObserver)
            // The result is paired with the data list group's keys before it reaches the main
            // thread. dataListGroup may be null here.
            flow
                .map { list -> pairKeysWithRecords(dataListGroup, list) }
                .subscribeOn(schedulerProvider.io)
                .observeOn(schedulerProvider.mainThread)
                .subscribeWith(responseObserver)
        } else {
            // A null flow only happens when no parent record exists to search under, so the view
            // gets null instead of a result.
            viewState?.setListData(null)
        }
    }

    /**
     * Shows the lookup message with the relation's current name; a null or empty name shows
     * nothing. As with the search, only the first emission is used. Does nothing when no view is
     * attached.
     */
    fun loadDataListDefault(dataListDefaultId: Long) {
        if (viewState == null) return
        compositeDisposable.add(dataListDefaulRepositoryImpl.loadDataListDefaultById(dataListDefaultId)
            .subscribeOn(schedulerProvider.io)
            .observeOn(schedulerProvider.mainThread)
            .subscribeWith(object : DisposableSubscriber<DataListDefaultRelation?>() {
                override fun onError(t: Throwable) {
                    analytics.logError(t)
                }

                override fun onComplete() {
                    dispose()
                }

                override fun onNext(data: DataListDefaultRelation?) {
                    val name = data?.current?.name
                    if (name != null && name.isNotEmpty()) {
                        viewState?.showChooseLookupMessage(name)
                    }
                    dispose()
                }
            }))
    }

    /**
     * Loads the section, then its elements. Each section emission first sets currentSection and
     * shows the section on the main thread. Its elements are then loaded on io and PDF-only ones
     * are removed. Debounce keeps only the last element list of any burst within 100 ms, and that
     * list is shown.
     */
    fun loadSections(version: Int, sectionId: Long?) {
        compositeDisposable.add(
            formModelImpl.getSectionsById(sectionId!!, version)
                .observeOn(schedulerProvider.mainThread)
                .doOnNext { section: FormSection -> onSectionLoaded(this, section) }
                .observeOn(schedulerProvider.io)
                .flatMap {
                    loadNonIgnoreElements(this, it, sectionId, version)
                }
                .map { elements -> filterVisibleElements(elements) }
                .debounce(100, TimeUnit.MILLISECONDS)
                .observeOn(schedulerProvider.mainThread)
                .subscribe(
                    { elements -> showElements(this, elements) },
                    { t: Throwable -> onSectionsLoadError(this, t) }
                )
        )
    }

    /**
     * Computes a fill state for each child section of the certificate's form at its nextVersion
     * and passes the map to the view. Without a formId nothing is loaded.
     */
    fun loadCompletionStatus() {
        val certificateDto = interactor.certificate
        if (certificateDto?.formId != null) {
            compositeDisposable.add(
                formModelImpl
                    .getFormById(certificateDto.formId!!, certificateDto.nextVersion)
                    .map { dto: FormDto -> buildCompletionMap(this, certificateDto, dto) }
                    .observeOn(schedulerProvider.mainThread)
                    .subscribe(
                        { completionMap -> showCompletionMap(this, completionMap) },
                        { t: Throwable -> onFormLoadError(this, t) }
                    )
            )
        }
    }

    /**
     * Each tree replaces recordGroupsTree, refreshes child sections and then drains sectionStack.
     */
    fun observeTrees(trees: Observable<DataGroup>?) {
        compositeDisposable.add(
            trees!!
                .subscribeOn(schedulerProvider.mainThread)
                .observeOn(schedulerProvider.mainThread)
                .subscribe(
                    { tree ->
                        recordGroupsTree = tree
                        viewState?.updateChildSections()
                        // Stack pop is last in, first out, so buffered sections are shown in
                        // reverse order of arrival. The stack is empty afterwards.
                        while (!sectionStack.isEmpty()) {
                            showSectionGroup(sectionStack.pop())
                        }
                    },
                    { t: Throwable -> analytics.logError(t) }
                )
        )
    }

    /**
     * Ignored until a tree exists.
     */
    fun addRecordGroup(sectionId: Long, recordGroup: RecordGroup?) {
        if (recordGroupsTree != null) {
            recordGroupsTree!!.addRecordGroup(sectionId, recordGroup)
        }
    }

    /**
     * The message is chosen by parent id. Job address and customer parents show their prompts, a
     * parent id of 0 refreshes child sections instead, and any other parent shows nothing.
     */
    fun showParentError(dataListGroup: DataListGroup) {
        if (viewState != null) {
            if (dataListGroup.parentDataListGroupId == DataListGroupEnum.JOB_ADDRESS.id) {
                val message = appContext.getString(R.string.need_to_choose_job_address)
                viewState?.showRecordGroupMessage(dataListGroup.parentDataListGroupId!!, message)
            } else if (dataListGroup.parentDataListGroupId == DataListGroupEnum.CUSTOMERS.id) {
                val message = appContext.getString(R.string.need_to_choose_customer)
                viewState?.showRecordGroupMessage(dataListGroup.parentDataListGroupId!!, message)
            } else if (dataListGroup.parentDataListGroupId == 0L) {
                viewState?.updateChildSections()
            }
        }
    }

    /**
     * Looks up the section's record group in the tree by section id and data list group id and
     * passes it to the view, possibly as null. Sections without a data list group are skipped.
     */
    private fun showSectionGroup(section: FormSection?) {
        if (section != null && section.dataListGroupId != null) {
            var recordGroup: RecordGroup? = null
            if (recordGroupsTree != null) {
                recordGroup = recordGroupsTree!!.getRecordGroup(
                    section.id,
                    section.dataListGroupId!!
                )
            }
            viewState?.updateChildSection(section.id, recordGroup)
        }
    }

    /**
     * Writes the group to the database on the io scheduler without waiting; the caller continues
     * at once.
     */
    fun saveRecordGroupAsync(group: RecordGroup?) {
        if (group == null) return
        compositeDisposable.add(
            Completable.fromAction { saveRecordGroup(this, group) }
                .subscribeOn(schedulerProvider.io)
                .subscribe()
        )
    }

    /**
     * Fills the element with value despite the method's name. Null values are skipped.
     */
    private fun showElementError(elementId: Long, value: String?) {
        if (value != null) {
            viewState?.fillElement(elementId, value, null)
        }
    }

    /**
     * The screen's certificate presenter: its record group tree is the one this section works on.
     */
    fun setSharedState(sharedState: FormFillingPresenter?) {
        // Subscribes to the shared tree. A null presenter leaves this section without a tree.
        if (sharedState != null) observeTrees(sharedState.observeTree())
    }

    fun getRecordStore(): RecordStore? = recordGroupsTree

    fun loadSection(version: Int, sectionId: Long?) = loadSections(version, sectionId)

    /**
     * The fill states of the child sections.
     */
    fun loadChildSections() = loadCompletionStatus()

    fun setChildSections(sections: List<FormSection>?) = addSections(sections)

    /**
     * The child form is blocked only when the tree answers false for the section's group-section
     * id. With no tree or no group-section id, the child form opens, possibly with a null tree.
     */
    fun openChildSection(section: FormSection?) {
        if (section == null) return
        if (section.dataListGroupSectionId != null && recordGroupsTree?.hasParent(section.dataListGroupSectionId) == false) {
            val dataListGroup = recordGroupsTree!!.getDataListGroup(section.dataListGroupSectionId!!)
            if (dataListGroup != null) showParentError(dataListGroup)
        } else {
            viewState?.openChildForm(section, recordGroupsTree)
        }
    }

    fun isCurrentBlock(blockId: Long): Boolean = isCurrentSection(blockId)

    /**
     * True when the tree holds a record group for the pair; false when there is no tree.
     */
    fun hasRecordGroup(sectionId: Long, dataListGroupId: Long): Boolean =
        recordGroupsTree?.getRecordGroup(sectionId, dataListGroupId) != null

    /**
     * The data list group of the current section, when a record of it is chosen.
     */
    fun getSelectedGroupId(): Long? {
        val section = currentSection ?: return null
        val dataListGroupId = section.dataListGroupId ?: return null
        return if (hasRecordGroup(section.id, dataListGroupId)) dataListGroupId else null
    }

    /**
     * The record chosen in the search becomes the section's record group; the tree tells the
     * screen, which fills the section's fields from it.
     */
    fun selectRecordGroup(sectionId: Long, group: RecordGroup?) {
        if (group == null) return
        // The group is stamped with the section before it goes into the tree, so the stored group
        // names its section.
        group.sectionId = sectionId
        recordGroupsTree?.putRecordGroup(sectionId, group, true)
        notifyCertificateChanged(group.localId)
    }

    /**
     * The section's record is let go: a fresh empty group takes its place.
     */
    fun clearRecordGroup() {
        // Removal comes first. loadSectionGroup then builds a new group for the section and adds
        // it.
        removeSectionFromTree()
        loadSectionGroup()
    }

    fun loadRecordGroup(dataListGroupId: Long) {
        // The enabled state is refreshed first. A record group is created only when the tree holds
        // none for this section and group, so repeated calls do not add another.
        updateHasParent(currentSection?.dataListGroupSectionId)
        val section = currentSection ?: return
        if (!hasRecordGroup(section.id, dataListGroupId)) loadSectionGroup()
    }

    /**
     * searchOpened is ignored, and the search runs with an empty query.
     */
    fun loadRecordGroups(dataListGroupId: Long?, @Suppress("UNUSED_PARAMETER") searchOpened: Boolean) =
        loadRecordGroups(dataListGroupId, "")

    fun search(dataListGroupId: Long?, query: String) = loadRecordGroups(dataListGroupId, query)

    fun updateRecordGroup(group: RecordGroup) {
        // Stamped so the next sync sends the change (a restore's archive = false) to the server.
        group.localUpdateAt = TimeUtils.now()
        // The save runs asynchronously, so the notice below can go out before the database write
        // finishes.
        saveRecordGroupAsync(group)
        notifyCertificateChanged(group.localId)
    }

    /**
     * Drops the element's value from the certificate.
     */
    fun clearElement(elementId: Long?) {
        // A null id clears nothing.
        if (elementId == null) return
        // Every element with this formSectionElementId in every section is cleared. The change
        // stays in the certificate object; this method itself neither saves nor notifies.
        interactor.certificate?.certificateData?.forEach { section ->
            section.elements?.filter { it.formSectionElementId == elementId }?.forEach {
                it.data = null
                it.imageTable = null
                it.invoiceItems = null
            }
        }
    }

    /**
     * Puts the update's value into the element it is for.
     */
    fun applyElementUpdate(element: FormElement?, update: ElementUpdate?) {
        // An update meant for another element id is ignored.
        if (element != null && update != null && element.id == update.elementId) {
            viewState?.fillElement(element.id, update.value, null)
        }
    }

    /**
     * Reloads the section's fill states.
     */
    fun resetData() = loadCompletionStatus()

    override fun onDestroy() {
        // Cleared so that later checks of currentSection find no section once the presenter is
        // destroyed.
        currentSection = null
        super.onDestroy()
    }

    companion object {
        /**
         * Wraps the group so the subscriber can test for an empty holder.
         */
        private fun wrapGroup(group: DataListGroup): ValueHolder<DataListGroup> {
            return ValueHolder(group)
        }

        /**
         * Pairs the group with its parent. A parent id above 0 loads the parent; 0, a negative id
         * or null gives a pair with a null parent.
         */
        private fun loadParentGroup(presenter: SectionPresenter, current: DataListGroup): Single<GroupPair<DataListGroup?, DataListGroup?>> {
            if (current.parentDataListGroupId != null && current.parentDataListGroupId!! > 0) {
                return presenter.dataListGroupModel
                    .getDataListGroupById(current.parentDataListGroupId!!)
                    .map<GroupPair<DataListGroup?, DataListGroup?>> { parent ->
                        pairWithParent(
                            current,
                            parent
                        )
                    }.toSingle()
            } else {
                return Single.just<GroupPair<DataListGroup?, DataListGroup?>>(GroupPair(current, null))
            }
        }

        private fun pairWithParent(current: DataListGroup, parent: DataListGroup): GroupPair<DataListGroup?, DataListGroup?> {
            return GroupPair(current, parent)
        }

        /**
         * With no parent group, no parent section, or with the parent record chosen in the tree, a
         * fresh record group is created for the current section. Otherwise the message names the
         * parent group.
         */
        private fun validateSectionGroups(presenter: SectionPresenter, group: GroupPair<DataListGroup?, DataListGroup?>?) {
            // In the pair, first is the section's own data list group and second is its parent.
            val parentDataListGroup = group?.second
            val currentDataListGroup = group?.first
            var errorMessage: String? = null
            var linkedRecordGroup: RecordGroup? = null
            // The parent's record is searched for under the section's group-section id and the
            // parent group id.
            if (presenter.currentSection?.dataListGroupSectionId != null && parentDataListGroup != null && parentDataListGroup.dataListGroupId != null && presenter.recordGroupsTree != null) {
                linkedRecordGroup = presenter.recordGroupsTree!!.getRecordGroup(
                    presenter.currentSection!!.dataListGroupSectionId!!,
                    parentDataListGroup.dataListGroupId!!
                )
            }
            // Take a section whose group has a customers parent. With a customer record in the
            // tree, a new record group linked to that record is added. Without one, the customer
            // prompt is shown.
            if (parentDataListGroup == null || presenter.currentSection?.dataListGroupSectionId == null || ElementUtils.isPresent(linkedRecordGroup)) {
                val recordGroup = RecordGroup()
                // Stamped with the current time, the same stamp updateRecordGroup puts on changed
                // groups.
                recordGroup.localUpdateAt = TimeUtils.now()
                if (currentDataListGroup != null) {
                    recordGroup.dataListGroupId = currentDataListGroup.dataListGroupId
                }
                if (linkedRecordGroup != null) {
                    // Both localId and recordGroupId of the parent record are copied into the link
                    // fields.
                    recordGroup.localLinkedRecordGroupId = linkedRecordGroup.localId
                    recordGroup.linkedRecordGroupId = linkedRecordGroup.recordGroupId
                }
                recordGroup.sectionId = presenter.currentSection?.id
                // Without a current section the group is built but not added.
                if (presenter.currentSection != null) {
                    presenter.addRecordGroup(
                        presenter.currentSection!!.id,
                        recordGroup
                    )
                }
            } else {
                // Reached only when a parent group exists, the section has a group-section id, and
                // no parent record is present.
                if (!ElementUtils.isPresent(linkedRecordGroup) && parentDataListGroup.dataListGroupId != null) {
                    if (parentDataListGroup.dataListGroupId == DataListGroupEnum.CUSTOMERS.id) {
                        errorMessage = presenter.appContext.getString(R.string.need_to_choose_customer)
                    } else if (parentDataListGroup.dataListGroupId == DataListGroupEnum.JOB_ADDRESS.id) {
                        errorMessage = presenter.appContext.getString(R.string.need_to_choose_job_address)
                    } else if (parentDataListGroup.dataListGroupId == DataListGroupEnum.APPLIANCE.id) {
                        errorMessage = presenter.appContext.getString(R.string.need_to_choose_appliance)
                    }
                    // Parent groups other than customer, job address and appliance leave the message empty,
                    // and then nothing is shown.
                    if (!TextUtils.isEmpty(errorMessage)) {
                        presenter.viewState!!.showRecordGroupMessage(parentDataListGroup.dataListGroupId!!, errorMessage!!)
                    }
                }
            }
        }

        /**
         * Pairs the search result with the keys of the data list group, which may be null.
         */
        private fun pairKeysWithRecords(dataListGroup: DataListGroup?, list: List<RecordGroup>): GroupPair<List<String>, List<RecordGroup>> {
            val keys = DataListGroupsRepositoryImpl.getKeys(dataListGroup)
            return GroupPair(keys, list)
        }

        private fun onSectionLoaded(presenter: SectionPresenter, section: FormSection) {
            // currentSection is set here, on the main thread, before the section is shown.
            presenter.currentSection = section
            presenter.viewState?.showSection(section)
        }

        private fun loadNonIgnoreElements(
            presenter: SectionPresenter,
            section: FormSection,
            sectionId: Long,
            version: Int
        ) = presenter.formModelImpl.getNonIgnoreElementsRx(sectionId, version)

        // Elements meant only for the PDF are not shown in the form
        private fun filterVisibleElements(elements: List<FormElement>): List<FormElement> {
            // Only a showIn of exactly pdf hides an element. Null or empty values and any other
            // value keep it, including a different letter case. For example, pdf is dropped, while
            // form or PDF stays.
            return elements.filter { element ->
                !(element.rules?.showIn?.isNotEmpty() == true &&
                        element.rules?.showIn == "pdf")
            }
        }

        private fun showElements(presenter: SectionPresenter, elements: List<FormElement>) {
            presenter.viewState?.showElements(elements)
        }

        private fun onSectionsLoadError(presenter: SectionPresenter, t: Throwable) {
            presenter.analytics.logError(t)
        }

        /**
         * Builds the state map for the section ids from getNonAutoloadSectionsIds, one entry per
         * id. A section that fails Validator.isValid is NOT_VALID. Otherwise the required and
         * completed counts decide: 3 of 3 is COMPLETED, 1 of 3 is PARTIALLY and 0 of 3 is
         * NOT_STARTED.
         */
        private fun buildCompletionMap(presenter: SectionPresenter, cert: CertificateDto?, dto: FormDto): HashMap<Long, SectionState?> {
            val map = HashMap<Long, SectionState?>()
            val sectionIds = presenter.formModelImpl.getNonAutoloadSectionsIds(
                dto.formId, dto.nextVersion
            )
            if (sectionIds != null) {
                // Null ids or a null iterable give an empty map.
                val iterable = CollectionUtils.toIterable(sectionIds)
                if (iterable != null) {
                    for (sectionId in iterable) {
                        // Ids are turned into Long for both the element query and the map key.
                        val id = sectionId.toLong()
                        val elements = presenter.formModelImpl.getNonIgnoreElements(
                            id, dto.nextVersion
                        )

                        var state: SectionState?

                        if (Validator.isValid(cert, elements)) {
                            val required = ElementUtils.countRequired(elements, 0)
                            val completed =
                                if (!ListUtils.isEmpty(elements)) {
                                    ElementUtils.countCompleted(
                                        cert, elements, 0, true
                                    )
                                } else {
                                    0
                                }
                            // The required > 0 check keeps a section with no required elements
                            // from becoming COMPLETED: any completed element then gives PARTIALLY,
                            // and none gives NOT_STARTED.
                            if (required > 0 && completed == required) {
                                state = SectionState.COMPLETED
                            } else if (completed > 0) {
                                state = SectionState.PARTIALLY
                            } else {
                                state = SectionState.NOT_STARTED
                            }
                        } else {
                            state = SectionState.NOT_VALID
                        }
                        map.put(id, state)
                    }
                }
            }
            return map
        }

        private fun showCompletionMap(presenter: SectionPresenter, map: HashMap<Long, SectionState?>) {
            presenter.viewState?.setSectionStates(map)
        }

        private fun onFormLoadError(presenter: SectionPresenter, t: Throwable) {
            presenter.analytics.logError(t)
        }

        /**
         * Runs on the io scheduler through saveRecordGroupAsync.
         */
        private fun saveRecordGroup(presenter: SectionPresenter, group: RecordGroup) {
            presenter.recordGroupsModel.updateInDb(group)
        }
    }
}
