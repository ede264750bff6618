/*
 * Keeps an in-memory RecordGroupsTree for the certificate held by the interactor. The tree is
 * filled from the form's data-list sections, from stored record groups and from values already
 * entered in certificate elements. Either loadForm or buildRecordGroupsTree loads the data-list
 * groups, builds the tree with initTree and then calls syncRecordGroups; buildRecordGroupsTree
 * also merges element values into the tree and saves changed groups. The tree field and
 * treeSubject are shared state that later steps dereference, so initTree must run first. Tree
 * events reach the view only after subscribeView, while the save methods write into the
 * certificate through CertificateSaver.
 */
package com.gardalix.contracts.detail.validation

import com.gardalix.contracts.base.mvp.presenter.BaseMvpPresenter
import com.gardalix.data.DataForCertificateSaving
import com.gardalix.data.remote.dto.certificates.InvoiceItem
import com.gardalix.data.remote.dto.certificates.new_response.CertificateDto
import com.gardalix.data.remote.dto.certificates.new_response.CertificateElementDto
import com.gardalix.data.remote.dto.certificates.new_response.CertificateSection
import com.gardalix.data.remote.dto.certificates.response.RecordGroup
import com.gardalix.data.remote.dto.data_list_groups.DataListGroup
import com.gardalix.data.remote.dto.form.FormEntity
import com.gardalix.data.remote.dto.form.sections.FormSection
import com.gardalix.data.remote.dto.form.sections.common.elements.FormElement
import com.gardalix.data.remote.dto.form.sections.common.elements.Rules
import com.gardalix.repositories.certificate_editor.CertificateEditorInteractor
import com.gardalix.repositories.sync.v2.list_entities.RecordGroupsRepository
import com.gardalix.repositories.sync.v2.list_entities.datalist.DataListGroupsRepositoryImpl
import com.gardalix.repositories.sync.v2.list_entities.form.FormRepositoryImpl
import com.google.firebase.perf.metrics.Trace
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.Single
import io.reactivex.SingleTransformer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import moxy.MvpView
import unnamed.Analytics
import unnamed.CertificateEditorView
import unnamed.CertificateSaver
import unnamed.CertificateUtils
import unnamed.ListOptional
import unnamed.ListUtils
import unnamed.RecordGroupsTree
import unnamed.SchedulerProvider
import unnamed.TimeUtils
import unnamed.getCertificate
import unnamed.DataGroup
import unnamed.updated
import unnamed.DataForCertificateSaving
import com.gardalix.data.db.tables.certificate.tables.nextVersion
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet

/**
 * Base presenter for certificate editor screens.
 *
 * Responsibilities:
 * - Builds and maintains the [RecordGroupsTree] for the current certificate.
 * - Loads form sections, data-list groups and record groups.
 * - Saves record groups and certificate data for the certificate of the [CertificateEditorInteractor].
 * - Dispatches record-group updates to the view.
 */
abstract class CertificateEditorPresenter<V : MvpView>(
    private val recordGroupsRepository: RecordGroupsRepository,
    private val formRepository: FormRepositoryImpl,
    private val dataListGroupsRepository: DataListGroupsRepositoryImpl,
    private val analytics: Analytics,
    protected val interactor: CertificateEditorInteractor,
    schedulerProvider: SchedulerProvider
) : BaseMvpPresenter<V>(schedulerProvider) {

    /**
     * Receives (sectionId, group) pairs from the tree listener's local-change callback. As a
     * PublishSubject it replays nothing, so events sent before subscribeView are lost.
     */
    private val localGroupChanges: PublishSubject<Pair<Long, RecordGroup?>> = PublishSubject.create<Pair<Long, RecordGroup?>>()
    /**
     * Receives (sectionId, group) pairs from the tree listener's general change callback. It is
     * read through the open getGroupChanges, so a subclass can route these events to another
     * subject.
     */
    private val groupChanges: PublishSubject<Pair<Long, RecordGroup?>> = PublishSubject.create<Pair<Long, RecordGroup?>>()
    /**
     * Holds the latest tree. As a BehaviorSubject it hands the current tree to each new
     * subscriber, and onRecordGroupsLoaded re-emits the same instance after filling it.
     */
    @JvmField
    protected val treeSubject: BehaviorSubject<RecordGroupsTree> = BehaviorSubject.create<RecordGroupsTree>()
    /**
     * Null until initTree runs. deferRecordGroupsTree treats null as the signal to load the form,
     * and several later steps dereference it with !!.
     */
    var tree: RecordGroupsTree? = null

    /**
     * Passed to every RecordGroupsTree built by initTree, so each change the tree reports becomes
     * a pair on one of the two subjects.
     */
    @JvmField
    protected val treeListener: DataGroup.Listener = object : DataGroup.Listener {
        override fun onLocalRecordGroupChanged(sectionId: Long, group: RecordGroup?) {
            localGroupChanges.onNext(Pair(sectionId, group))
        }

        override fun onRecordGroupChanged(sectionId: Long, group: RecordGroup?) {
            // Goes through the overridable getter, unlike the local callback, which uses the field
            // directly.
            getGroupChanges().onNext(Pair(sectionId, group))
        }
    }

    protected fun compositeDisposable(): CompositeDisposable = compositeDisposable

    protected fun <T> applyObservableSchedulers(): ObservableTransformer<T, T> = observableSchedulers()

    protected fun <T> applySingleSchedulers(): SingleTransformer<T, T> = singleSchedulers()

    /**
     * Each call adds two new subscriptions to the composite disposable, so calling it twice
     * delivers every event twice. Errors from either stream are logged to analytics and end that
     * subscription.
     */
    protected open fun subscribeView(view: CertificateEditorView?) {
        compositeDisposable().addAll(
            getGroupChanges()
                .compose(applyObservableSchedulers())
                .subscribe(
                    { pair -> dispatchRecordGroupUpdate(view, pair) },
                    { e -> logGroupChangeError(e) }
                ),
            localGroupChanges
                .compose(applyObservableSchedulers())
                .subscribe(
                    { pair -> dispatchLocalRecordGroupUpdate(view, pair) },
                    { e -> logLocalGroupError(e) }
                )
        )
    }

    /**
     * A null group is passed to the view as it is; only a null pair skips the call.
     */
    private fun dispatchRecordGroupUpdate(view: CertificateEditorView?, pair: Pair<Long, RecordGroup?>?) {
        pair?.first?.let { sectionId ->
            view?.onRecordGroupUpdated(sectionId, pair.second)
        }
    }

    /**
     * Unlike the general update, a null group is dropped here and never reaches the view.
     */
    private fun dispatchLocalRecordGroupUpdate(
        view: CertificateEditorView?,
        pair: Pair<Long, RecordGroup?>?
    ) {
        val sectionId = pair?.first ?: return
        val group = pair.second ?: return

        // Holds at most one id, the group's data-list group id. If that id is null, the view gets
        // an empty set.
        val dataListGroupIds: MutableSet<Long> = HashSet()

        group.dataListGroupId?.let(dataListGroupIds::add)
        // The view's local record groups are updated only for groups that already have a local id;
        // onLocalRecordGroupUpdated is called either way.
        group.localId?.let { view?.updateLocalRecordGroups(dataListGroupIds, it) }

        view?.onLocalRecordGroupUpdated(sectionId, group)
    }

    private fun logLocalGroupError(e: Throwable) {
        analytics.logError(e)
    }

    private fun logGroupChangeError(e: Throwable) {
        analytics.logError(e)
    }

    /**
     * Does nothing when the certificate or its form id is null. On success the tree is rebuilt
     * even if one already exists, unlike in deferRecordGroupsTree.
     */
    open fun loadForm(certificateDto: CertificateDto?) {
        val formId = certificateDto?.formId ?: return

        compositeDisposable()
            .add(
                loadFormDataListGroups(formId, certificateDto.nextVersion)
                    .compose(applySingleSchedulers())
                    .subscribe(
                        { list ->
                            handleLoadedForms(certificateDto, list)
                        }
                    ) { e -> logLoadError(e) }
            )
    }

    /**
     * Handles successfully loaded [DataListGroup]s for the current certificate.
     *
     * Builds the record groups tree and then syncs record groups for all sections.
     */
    private fun handleLoadedForms(
        certificateDto: CertificateDto,
        list: List<Triple<Long, Long?, DataListGroup?>>
    ) {
        // The tree must exist before syncRecordGroups runs, because loaded groups are put into it
        // through a safe call and would be dropped if it were null.
        initTree(list)
        syncRecordGroups(certificateDto)
    }

    private fun logLoadError(e: Throwable) {
        analytics.logError(e)
    }

    /**
     * Loads [DataListGroup]s if the tree is not yet initialized and a formId is present.
     */
    private fun deferRecordGroupsTree(certificateDto: CertificateDto): Single<CertificateDto> =
        Single.defer<CertificateDto> {
            // Runs inside defer, so the null check on the tree happens at subscription time rather
            // than when the Single is built. When a tree already exists, the certificate is passed
            // on unchanged.
            if (tree == null && certificateDto.formId != null) {
                loadFormDataListGroups(certificateDto.formId!!, certificateDto.nextVersion)
                    .subscribeOn(schedulerProvider.computation())
                    .observeOn(schedulerProvider.ui())
                    .map {
                        // Same order as in handleLoadedForms. syncRecordGroups starts its own
                        // asynchronous load, and map returns the certificate without waiting for
                        // that load to finish.
                        initTree(it)
                        syncRecordGroups(certificateDto)
                        certificateDto
                    }
            } else Single.just(certificateDto)
        }

    /**
     * Loads [DataListGroup]s for all data-list sections of the given form.
     */
    open fun loadFormDataListGroups(
        formId: Long,
        nextVersion: Int
    ): Single<List<Triple<Long, Long?, DataListGroup?>>> =
        formRepository
            .getFormById(formId, nextVersion)
            .flatMap { formEntity ->
                loadDataListGroups(formEntity)
            }

    private fun loadDataListGroups(
        formEntity: FormEntity?
    ): Single<List<Triple<Long, Long?, DataListGroup?>>> = Single.fromCallable {
        // buildDataListTriples can return null, and RxJava 2 does not allow a Callable to return
        // null, so the list is wrapped before it is emitted.
        ListOptional(buildDataListTriples(formEntity))
    }.flatMap<List<Triple<Long, Long?, DataListGroup?>>> { listOptional ->
        if (!listOptional.isEmpty()) {
            // Each triple's third item, a data-list group id, is replaced by the group loaded from
            // the repository. The whole list is then sorted with compareDataListGroups.
            return@flatMap Observable
                .fromIterable(listOptional.get()!!)
                .map { triple ->
                    Triple(
                        triple.first,
                        triple.second,
                        dataListGroupsRepository.loadById(triple.third)
                    )
                }
                .subscribeOn(schedulerProvider.computation())
                .toSortedList { lhs, rhs -> compareDataListGroups(lhs, rhs) }
        }
        // A form without data-list sections yields an empty list, and initTree is still called
        // with that empty list.
        Single.just(ArrayList())
    }

    /**
     * Orders (sectionId, parentSectionId, group) triples so that a section comes before a section
     * whose parent id equals it. Example: lhs (10, null) against rhs (20, 10) gives -1 because lhs
     * has no parent. The swapped pair gives 1 because rhs has no parent. Null triples and
     * unrelated sections compare as 0.
     */
    private fun compareDataListGroups(
        lhs: Triple<Long, Long?, DataListGroup?>?,
        rhs: Triple<Long, Long?, DataListGroup?>?
    ): Int {
        if (lhs == null || rhs == null) return 0
        val lhsSectionId = lhs.first
        val lhsParentSectionId = lhs.second
        val rhsSectionId = rhs.first
        // A top-level right side sorts before the left side, even when the left side is top-level
        // too.
        val rhsParentSectionId = rhs.second ?: return 1
        return when {
            lhsParentSectionId == null -> -1
            lhsSectionId == rhsParentSectionId -> -1
            rhsSectionId == lhsParentSectionId -> 1
            else -> 0
        }
    }

    /**
     * Needs a certificate with a form id. Otherwise it returns Single.never(), so subscribers
     * receive neither a result nor an error.
     */
    open fun buildRecordGroupsTree(certificateDto: CertificateDto?): Single<List<List<Triple<Long?, Long?, RecordGroup?>>>> =
        certificateDto
            ?.takeIf { it.formId != null }
            ?.let { dto ->
                deferRecordGroupsTree(dto)
                    .observeOn(schedulerProvider.computation())
                    .flatMap {
                        // Receives the same certificate instance that deferRecordGroupsTree passed
                        // through, after any first-time tree build.
                        buildTreeForCertificate(dto, it)
                    }
                    .subscribeOn(schedulerProvider.computation())
            } ?: run {
            Single.never()
        }

    /**
     * Attaches the data-list sections to the tree and then saves the resulting record group chains.
     */
    private fun buildTreeForCertificate(
        certificateDto: CertificateDto,
        dto: CertificateDto
    ): Single<List<List<Triple<Long?, Long?, RecordGroup?>>>> =
        Single.fromCallable {
            // Runs on the computation scheduler set in buildRecordGroupsTree, so the repository
            // reads and tree mutations in attachElementRecordGroups happen off the UI thread.
            attachDataListSections(certificateDto)
        }.flatMap { result ->
            saveRecordGroupsChain(certificateDto, result)
        }

    /**
     * For each data-list section in the certificate, attaches existing record groups
     * from local storage to the corresponding [RecordGroupsTree] nodes.
     */
    private fun attachDataListSections(
        certificateDto: CertificateDto
    ): List<List<Triple<Long?, Long?, RecordGroup?>>> {
        // Only sections with a positive data-list group id are attached. A missing section list,
        // or a section absent from the certificate, is skipped without error.
        formRepository
            .getNonAutoloadSectionsDtos(certificateDto.formId!!, certificateDto.nextVersion)
            ?.let { formSections ->
                formSections
                    .filterNotNull()
                    .filter { dto ->
                        dto.dataListGroupId != null &&
                            dto.dataListGroupId!! > 0
                    }
                    .forEach { dataListFormSection ->
                        CertificateUtils
                            .findSection(dataListFormSection.id, certificateDto)
                            ?.also {
                                attachElementRecordGroups(it, dataListFormSection)
                            }
                    }
            }
        // The result is always an empty list, so when no chain needs saving, buildRecordGroupsTree
        // emits an empty list.
        return ArrayList(0)
    }

    /**
     * Saves all newly created or updated [RecordGroup]s for the current tree and links
     * them back into the [CertificateDto].
     */
    private fun saveRecordGroupsChain(
        certificateDto: CertificateDto,
        result: List<List<Triple<Long?, Long?, RecordGroup?>>>
    ): Single<List<List<Triple<Long?, Long?, RecordGroup?>>>> {
        // With no tree, or with every chain filtered out, the incoming result is returned
        // unchanged.
        tree?.let { tree ->
            val recordGroupsChain = tree.getRecordGroupsChain()

            // Filtering also removes empty groups from the tree itself, so this call changes the
            // tree before anything is saved.
            val filtered = filterGroupChains(recordGroupsChain)
            if (!ListUtils.isEmpty(filtered)) {
                // The emitted value becomes the repository's result. Linking runs only after the
                // update succeeds, so the ids copied into the certificate are read from the tree
                // after saving.
                return recordGroupsRepository
                    .updateRecordGroups(filtered, this.tree)
                    .doOnSuccess {
                        linkRecordGroupsToSections(certificateDto)
                    }
            }
        }
        return Single.just(result)
    }

    /**
     * Copies the tree's group ids into each matching certificate section and into all of its
     * elements. Unlike attachDataListSections, any non-null data-list group id is accepted here,
     * including zero or negative ones. Groups without a local id leave the section untouched.
     */
    private fun linkRecordGroupsToSections(certificateDto: CertificateDto) {
        formRepository
            .getNonAutoloadSectionsDtos(certificateDto.formId!!, certificateDto.nextVersion)
            ?.let { formSections ->
                formSections
                    .filterNotNull()
                    .filter { section -> section.dataListGroupId != null }
                    .map { dataListFormSection ->
                        Pair(
                            dataListFormSection,
                            CertificateUtils.findSection(dataListFormSection.id, certificateDto)
                        )
                    }
                    .filter { pair -> pair.second != null }
                    .forEach { pair ->
                        tree!!
                            .getRecordGroup(pair.first.id, pair.first.dataListGroupId!!)
                            ?.also { group ->
                                if (group.localId != null) {
                                    // Both ids are overwritten together, so a group with a local
                                    // id but no server id sets recordGroupId to null.
                                    pair.second!!.localRecordGroupId = group.localId
                                    pair.second!!.recordGroupId = group.recordGroupId
                                    pair.second!!.elements?.forEach {
                                        it.localRecordGroupId = group.localId
                                        it.recordGroupId = group.recordGroupId
                                    }
                                }
                            }
                    }
            }
    }

    /**
     * Returns null, not an empty list, in four cases: the entity is null, its form id is -1, it
     * has no sections, or no section has a positive data-list group id. The fold starts from null
     * and creates the list only on the first match.
     */
    private fun buildDataListTriples(formEntity: FormEntity?): MutableList<Triple<Long, Long?, Long>>? =
        formEntity
            ?.takeIf { it.formId != -1L }
            ?.let { entity ->
                formRepository
                    .getNonAutoloadSectionsDtos(entity.formId, entity.nextVersion)
                    ?.takeIf { it.isNotEmpty() }
                    ?.fold<FormSection?, MutableList<Triple<Long, Long?, Long>>?>(null) { result, dataListFormSection ->
                        dataListFormSection?.dataListGroupId?.takeIf { it > 0L }?.let { dataListGroupId ->
                            (result ?: ArrayList())
                                .apply {
                                    // A parent section id of zero or less becomes null. Example:
                                    // section 5 with parent 0 and data-list group 7 gives (5,
                                    // null, 7); with parent 3 it gives (5, 3, 7).
                                    add(
                                        Triple(
                                            dataListFormSection.id,
                                            dataListFormSection.dataListGroupSectionId?.takeIf { it > 0L },
                                            dataListGroupId
                                        )
                                    )
                                }
                        } ?: result
                    }
            }

    /**
     * Replaces any previous tree outright; the new tree reports its changes through treeListener,
     * and each call emits on treeSubject.
     */
    open fun initTree(sectionIdParentSectionIdDataListGroup: List<Triple<Long, Long?, DataListGroup?>>) {
        tree = RecordGroupsTree(sectionIdParentSectionIdDataListGroup, treeListener)
        getTreeSubject().onNext(tree!!)
    }

    /**
     * Drops record groups matched by [CertificateUtils.isEmptyRecordGroup], removing them
     * from the tree, and drops chains that are left empty.
     */
    private fun filterGroupChains(
        recordGroupsChain: List<List<Triple<Long?, Long?, RecordGroup?>>>
    ): List<List<Triple<Long?, Long?, RecordGroup?>>> =
        recordGroupsChain
            .fold(ArrayList<List<Triple<Long?, Long?, RecordGroup?>>>()) { flattened, list ->
                val filtered: MutableList<Triple<Long?, Long?, RecordGroup?>> = ArrayList()
                // Example: the chains [[a, b], [c]], where a and c match isEmptyRecordGroup,
                // become [[b]]. a and c are also removed from the tree when their section id and
                // data-list group id are both known.
                if (list.isNotEmpty()) {
                    list.forEach { triple ->
                        if (CertificateUtils.isEmptyRecordGroup(triple.third)) {
                            val sectionId = triple.first
                            val dataListGroupId = triple.third?.dataListGroupId

                            if (sectionId != null && dataListGroupId != null) {
                                tree!!.removeRecordGroup(sectionId, dataListGroupId)
                            }
                        } else {
                            filtered.add(triple)
                        }
                    }
                }
                if (filtered.isNotEmpty()) {
                    flattened.add(filtered)
                }
                flattened
            }
            .toList()

    /**
     * Orders loaded groups so that a group comes before any group whose localLinkedRecordGroupId
     * points at it, and unlinked groups come before linked ones. Example: lhs with local id 3
     * against rhs linked to 3 gives -1. Pairs with a null group or a null local id compare as 0.
     */
    private fun compareRecordGroups(
        lhs: Pair<Long?, RecordGroup?>?,
        rhs: Pair<Long?, RecordGroup?>?
    ): Int {
        if (lhs == null || rhs == null) return 0

        val lhsRg = lhs.second
        val rhsRg = rhs.second

        if (lhsRg != null &&
            rhsRg != null &&
            lhsRg.localId != null &&
            rhsRg.localId != null
        ) {
            return when {
                lhsRg.localId == rhsRg.localLinkedRecordGroupId -> -1
                rhsRg.localId != null &&
                    rhsRg.localId == lhsRg.localLinkedRecordGroupId -> 1
                lhsRg.localLinkedRecordGroupId == null -> -1
                rhsRg.localLinkedRecordGroupId == null -> 1
                else -> 0
            }
        }
        return 0
    }

    /**
     * Called from doOnSubscribe, so the trace starts when the load in syncRecordGroups is
     * subscribed.
     */
    private fun startTrace(datalistTrace: Trace, disposable: Disposable) {
        datalistTrace.start()
    }

    /**
     * Called from doFinally, so the trace stops on success, on error or on disposal.
     */
    private fun stopTrace(datalistTrace: Trace) {
        datalistTrace.stop()
    }

    /**
     * Attaches loaded record groups to the in-memory [RecordGroupsTree] and publishes the tree.
     */
    private fun onRecordGroupsLoaded(list: List<Pair<Long?, RecordGroup?>>) {
        // Groups are put in the order set by compareRecordGroups, so a group that others link to
        // enters the tree before the groups linking to it. The same tree instance is then emitted
        // again so observers learn it has new content.
        ListUtils.forEach(list) { applyRecordGroupUpdate(it) }
        if (tree != null) getTreeSubject().onNext(tree!!)
    }

    /**
     * Applies a single (sectionId, RecordGroup) update into tree model.
     */
    private fun applyRecordGroupUpdate(pair: Pair<Long?, RecordGroup?>?) {
        // A null section id is skipped, but a null group is still passed on to the tree.
        val sectionId = pair?.first ?: return
        tree?.putRecordGroup(sectionId, pair.second, false)
    }

    private fun logChainError(e: Throwable) {
        analytics.logError(e)
    }

    private fun collectSectionGroupIds(
        rgIds: MutableSet<Pair<Long?, Long?>>,
        section: CertificateSection
    ) {
        // A section-level group id takes precedence; element ids are collected only when the
        // section has none. Example: section 4 with no group id and elements holding local ids 11,
        // 11 and 12 adds (4, 11) and (4, 12), since the set keeps one pair for the repeat.
        if (section.localRecordGroupId != null) {
            rgIds.add(Pair(section.formSectionId, section.localRecordGroupId))
        } else {
            ListUtils.forEach(section.elements) { elementDto ->
                collectElementGroupId(section, rgIds, elementDto)
            }
        }
    }

    private fun collectElementGroupId(
        section: CertificateSection,
        rgIds: MutableSet<Pair<Long?, Long?>>,
        elementDto: CertificateElementDto
    ) {
        // Elements without a local group id add nothing.
        if (elementDto.localRecordGroupId != null) {
            rgIds.add(
                Pair(
                    section.formSectionId,
                    elementDto.localRecordGroupId
                )
            )
        }
    }

    /**
     * Delegates to CertificateSaver with the certificate the interactor returns at call time.
     */
    fun saveBooleanData(
        formSectionId: Long,
        element: FormElement?,
        value: Boolean?
    ) {
        CertificateSaver.saveBooleanData(
            interactor.getCertificate(),
            formSectionId,
            element,
            value
        )
    }

    fun saveInvoiceItems(
        formSectionId: Long,
        element: FormElement?,
        invoiceItems: List<InvoiceItem>?
    ) {
        // Sets isNotNull to false and gives only the items; data and group ids are left at the
        // DataForCertificateSaving defaults.
        CertificateSaver.saveData(
            interactor.getCertificate(),
            DataForCertificateSaving(
                formSectionId = formSectionId,
                element = element,
                isNotNull = false,
                invoiceItems = invoiceItems
            )
        )
    }

    fun saveDataWithLinks(
        formSectionId: Long,
        element: FormElement?,
        data: String?,
        localRecordGroupId: Long?,
        recordGroupId: Long?
    ) {
        // Passes both the local and the server group id, leaving isNotNull at its default.
        CertificateSaver.saveData(
            interactor.getCertificate(),
            DataForCertificateSaving(
                formSectionId = formSectionId,
                element = element,
                data = data,
                localGroupId = localRecordGroupId,
                groupId = recordGroupId
            )
        )
    }

    fun saveDataWithoutLinks(
        formSectionId: Long,
        element: FormElement?,
        data: String?,
        localRecordGroupId: Long?
    ) {
        // Sets isNotNull to true and passes only the local group id, leaving the server group id
        // at its default.
        CertificateSaver.saveData(
            interactor.getCertificate(),
            DataForCertificateSaving(
                formSectionId = formSectionId,
                element = element,
                isNotNull = true,
                data = data,
                localGroupId = localRecordGroupId
            )
        )
    }

    fun saveLocalRecordGroups(
        dataListGroupIds: Set<Long>?,
        vararg localRecordGroupIds: Long?
    ) {
        // The vararg array is spread, so CertificateSaver receives the ids as separate arguments.
        CertificateSaver.saveLocalRecordGroups(
            interactor.getCertificate(),
            dataListGroupIds,
            *localRecordGroupIds
        )
    }

    fun getTreeListener(): DataGroup.Listener = treeListener

    /**
     * Open, so a subclass can supply its own subject. initTree, onRecordGroupsLoaded and
     * observeTree all go through this getter, and nothing else in this class reads the field.
     */
    open fun getTreeSubject(): BehaviorSubject<RecordGroupsTree> = treeSubject

    /**
     * Backed by a BehaviorSubject, so a new subscriber gets the current tree at once if initTree
     * has already run.
     */
    open fun observeTree(): Observable<RecordGroupsTree> = getTreeSubject()

    /**
     * Open; the listener and subscribeView both read through this getter, so an override changes
     * both the producer and the consumer of general change events.
     */
    open fun getGroupChanges(): PublishSubject<Pair<Long, RecordGroup?>> = groupChanges

    /**
     * Attaches persisted RecordGroup + element-level data to the in-memory tree.
     *
     * If no existing group is found for the section/datalist, a new empty group is created.
     */
    private fun attachElementRecordGroups(
        dataListSection: CertificateSection?,
        dataListFormSection: FormSection?
    ) {
        // Nothing is attached when the certificate section, the form section or its data-list
        // group id is missing.
        if (dataListSection == null ||
            dataListFormSection == null ||
            dataListFormSection.dataListGroupId == null
        ) {
            return
        }

        // Only elements with rules are used, because the rules supply the field name under which
        // each element's value is stored in the group's data map.
        formRepository
            .getNonIgnoreElements(
                dataListFormSection.id,
                dataListFormSection.nextVersion
            )
            .filterNotNull()
            .filter { formElement -> formElement.rules != null }
            .map { element ->
                Pair(
                    element,
                    CertificateUtils.findElement(
                        element.id,
                        dataListSection
                    )
                )
            }
            .filter { pair ->
                pair.second != null
            }
            .forEach { pair ->
                var recordGroup = tree?.getRecordGroup(
                    dataListFormSection.id,
                    dataListFormSection.dataListGroupId!!
                )

                // The tree is checked first. Only if it has no group for this section and
                // data-list group is one loaded from storage, by local id before server id, with
                // both ids taken from the certificate element.
                if (recordGroup == null) {
                    val localRecordGroupId = pair.second?.localRecordGroupId
                    val recordGroupId = pair.second?.recordGroupId
                    recordGroup = if (localRecordGroupId != null) {
                        recordGroupsRepository.getRecordGroupByLocalId(localRecordGroupId)
                    } else if (recordGroupId != null) {
                        recordGroupsRepository.getRecordGroupByServerId(recordGroupId)
                    } else {
                        null
                    }

                    // A stored group found this way is put into the tree under this section.
                    if (recordGroup != null) {
                        tree!!.putRecordGroup(dataListFormSection.id, recordGroup, false)
                    }
                }

                // With no group in the tree or in storage, a new one is created, stamped with the
                // current time and the element's data-list group id, and put into the tree.
                if (recordGroup == null) {
                    recordGroup = RecordGroup()
                    recordGroup.localUpdateAt = TimeUtils.currentTimestamp()
                    recordGroup.dataListGroupId = pair.first.dataListGroupId
                    recordGroup.sectionId = dataListFormSection.id
                    tree!!.putRecordGroup(dataListFormSection.id, recordGroup, false)
                }

                // Values are merged only when the group belongs to the element's data-list group.
                // A newly created group always passes when the element's id is non-null.
                if (recordGroup.dataListGroupId != null &&
                    pair.first.dataListGroupId == recordGroup.dataListGroupId
                ) {
                    val rules: Rules = pair.first.rules!!
                    val fieldName = rules.fieldName
                    // With the key missing, the element value is added. With the key present, the
                    // value is replaced only when the old and new values are both non-null and
                    // differ, so a stored null stays null. Either change sets updated.
                    if (recordGroup.data == null ||
                        !recordGroup.data!!.containsKey(fieldName)
                    ) {
                        // The map is created even when no value ends up being stored in it.
                        if (recordGroup.data == null) recordGroup.data = HashMap()
                        if (fieldName != null && pair.second != null && pair.second!!.data != null) {
                            recordGroup.data!![fieldName] = pair.second!!.data!!
                            recordGroup.updated = true
                        }
                    } else {
                        val data = recordGroup.data!![fieldName]
                        if (data != null &&
                            fieldName != null &&
                            pair.second?.data != null &&
                            data != pair.second!!.data
                        ) {
                            recordGroup.data!![fieldName] = pair.second!!.data!!
                            recordGroup.updated = true
                        }
                    }
                }
            }
    }

    /**
     * Loads the record groups referenced by the certificate data and puts them into the tree.
     */
    open fun syncRecordGroups(certificateDto: CertificateDto?) {
        // A null certificate does nothing.
        if (certificateDto == null) return
        val rgIds: MutableSet<Pair<Long?, Long?>> = HashSet()
        ListUtils.forEach(certificateDto.certificateData) { section ->
            collectSectionGroupIds(rgIds, section)
        }

        // Nothing is loaded when the certificate holds no group ids, or when analytics returns no
        // data-list trace.
        if (!ListUtils.isEmpty(rgIds)) {
            // The load keeps pairs with an id, fetches each group by local id and removes equal
            // pairs. It sorts them with compareRecordGroups on the computation scheduler and
            // passes the list to onRecordGroupsLoaded on the UI thread. Errors are logged.
            analytics.dataListTrace()
                ?.let { trace ->
                    compositeDisposable()
                        .add(
                            Observable
                                .fromIterable(rgIds)
                                .filter { rg -> hasRecordGroup(rg) }
                                .map { rg -> resolveRecordGroupByLocalId(rg) }
                                .distinct()
                                .toSortedList { lhs, rhs -> compareRecordGroups(lhs, rhs) }
                                .subscribeOn(schedulerProvider.computation())
                                .observeOn(schedulerProvider.ui())
                                .doOnSubscribe { disposable -> startTrace(trace, disposable) }
                                .doFinally { stopTrace(trace) }
                                .subscribe(
                                    { rgLst ->
                                        onRecordGroupsLoaded(
                                            rgLst
                                        )
                                    },
                                    { e ->
                                        logChainError(
                                            e
                                        )
                                    }
                                )
                        )
                }
        }
    }

    /**
     * Keeps only pairs with a local group id. collectSectionGroupIds never adds a pair without
     * one, so every pair it builds passes.
     */
    private fun hasRecordGroup(it: Pair<Long?, Long?>): Boolean =
        it.second != null

    private fun resolveRecordGroupByLocalId(
        it: Pair<Long?, Long?>
    ): Pair<Long?, RecordGroup?> {
        // If the repository returns null for an id, the pair carries a null group, which
        // applyRecordGroupUpdate still passes to the tree.
        return Pair(
            it.first,
            it.second
                ?.let { id ->
                    recordGroupsRepository.getRecordGroupByLocalId(id)
                }
        )
    }
}
