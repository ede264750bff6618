/*
 * Shows one form section as a vertical list of custom element views, fills them with values
 * already saved in the certificate, and sends every edit to the host activity to be saved. The
 * presenter calls showElements with the section's elements. For each element it reuses a view from
 * viewMap or builds a new one by field type, then pushes the element and view through the buffered
 * pipeline set up in loadElements, which copies the certificate's stored value into the view. User
 * edits come back through each view's callback into saveEverything and from there to
 * IIActivityInteraction. Views whose element has a positive dataListGroupId also go into
 * groupViews, where record-group selection, search and block refills enable, reload or overwrite
 * them together. notifyElementListener dereferences elementListener with !!, and only the source
 * registered in loadElements sets it, so onViewCreated calls loadElements before it starts any
 * section load.
 */
package com.gardalix.contracts.detail.section_fragment

import com.gardalix.data.ElementTypes
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.appcompat.app.AlertDialog
import androidx.collection.LongSparseArray
import com.gardalix.R
import com.gardalix.contracts.custom_elements.CheckBoxElement
import com.gardalix.contracts.custom_elements.CheckboxField
import com.gardalix.contracts.custom_elements.CustomDropDown
import com.gardalix.contracts.custom_elements.CustomLookup
import com.gardalix.contracts.custom_elements.CustomSearch
import com.gardalix.contracts.custom_elements.DateTimePickerElement
import com.gardalix.contracts.custom_elements.EditTextElement
import com.gardalix.contracts.custom_elements.FormElementView
import com.gardalix.contracts.custom_elements.PhotoElement
import com.gardalix.contracts.custom_elements.SignatureField
import com.gardalix.contracts.custom_elements.SingleChoiceElement
import com.gardalix.contracts.custom_elements.TextLabelElement
import com.gardalix.contracts.custom_elements.ViewElement
import com.gardalix.contracts.detail.navigation_drawer.NavigationDrawerFragment
import com.gardalix.contracts.detail.navigation_drawer.SectionState
import com.gardalix.contracts.elements.invoice.InvoiceActivity
import com.gardalix.contracts.elements.invoice.UILineItems
import com.gardalix.data.remote.dto.certificates.InvoiceItem
import com.gardalix.data.remote.dto.certificates.new_response.CertificateDto
import com.gardalix.data.remote.dto.certificates.new_response.CertificateSection
import com.gardalix.data.remote.dto.certificates.response.RecordGroup
import com.gardalix.data.remote.dto.form.sections.FormSection
import com.gardalix.data.remote.dto.form.sections.common.elements.FormElement
import com.gardalix.data.remote.dto.form.sections.common.elements.getHolder
import com.gardalix.data.remote.dto.records_lookups.RecordLookup
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import unnamed.AttachmentElement
import unnamed.BackpressureMode
import unnamed.DataGroup
import unnamed.BaseMvpFragment
import unnamed.BufferedSubscriber
import unnamed.ChildSectionList
import unnamed.CollectionChecks
import unnamed.ElementEmitter
import unnamed.ElementKeys
import unnamed.ElementLists
import unnamed.ElementUpdate
import unnamed.ErrorReporter
import unnamed.EventFlow
import unnamed.FieldActionDialog
import unnamed.IIActivityInteraction
import unnamed.INavigationDrawerController
import unnamed.InfoInteraction
import unnamed.InstanceProvider
import unnamed.IntentInteraction
import unnamed.KeyboardUtils
import unnamed.ListDataView
import unnamed.DialogHelper
import unnamed.RecordGroupChecks
import unnamed.RecordStore
import unnamed.SectionFragmentBinding
import unnamed.SectionView
import unnamed.UnarchiveDialog
import unnamed.ValuePair
import unnamed.isImage
import unnamed.AttachmentListener

/**
 * The presenter drives this fragment through SectionView, element views call back through
 * SectionInteraction, and the unarchive dialog reports through UnarchiveDialog.Listener. onAttach
 * requires the host activity to implement IntentInteraction and IIActivityInteraction.
 */
open class SectionFragment : BaseMvpFragment(), SectionView, FormElementView.SectionInteraction, UnarchiveDialog.Listener {
    /**
     * Must be assigned before Moxy calls providePresenter, because that method reads this lateinit
     * property without a check.
     */
    lateinit var presenterProvider: InstanceProvider<SectionPresenter>

    /**
     * Section id for this fragment. It matches the certificate section in the fill pipeline, keys
     * record-group lookups, and is the default group id in saveEverything. It stays 0 when neither
     * the arguments nor the saved state contain ARG_SECTION_ID.
     */
    @JvmField
    var sectionId: Long = 0

    private lateinit var binding: SectionFragmentBinding
    private var intentInteraction: IntentInteraction? = null
    /**
     * Called with position after a build finishes, on every resume and after a search record is
     * chosen.
     */
    private var positionListener: ((Int) -> Unit)? = null
    /**
     * Set when validateFields runs before any view exists. showElements then clears it and
     * validates once the views are built.
     */
    private var needsRebuild = false
    private lateinit var inflater: LayoutInflater
    private var unarchiveDialog: UnarchiveDialog? = null
    /**
     * Takes three states: null means no refresh is pending, true means resumed with the refresh
     * still owed, false means paused. onResume leaves it true only when dataListGroupId was not
     * yet known (not above 0) or skipRefresh was set. showElements then loads the record groups
     * once the first element has supplied a group id.
     */
    private var resumedFlag: Boolean? = null
    private var activityInteraction: IIActivityInteraction? = null
    private var drawerController: INavigationDrawerController? = null
    private var infoInteraction: InfoInteraction? = null
    private var elementListener: ElementListener? = null
    private var navigationCallbacks: ChildSectionList? = null
    private var searchView: CustomSearch? = null
    private var listDataView: ListDataView? = null
    /**
     * Element id to view. An entry can be null when the field type produced no view. Iteration
     * with valueAt follows ascending element id, because LongSparseArray keeps its keys sorted.
     */
    internal var viewMap: LongSparseArray<FormElementView<*>?>? = null
    internal var lookupView: CustomLookup? = null
    /**
     * The view that receives permission results. The photo draw/edit callbacks set it, and
     * addCameraElement sets it as well.
     */
    private var activeView: FormElementView<*>? = null
    /**
     * The invoice view waiting for an activity result. onItemRequested sets it and onResultHandled
     * clears it, and onActivityResult forwards every result to it.
     */
    private var pendingView: FormElementView<*>? = null
    private var isNeedChildList = false
    private var formId: Long = 0
    private var formVersion = 0
    private var position = 0
    /**
     * When true, onViewCreated starts loadSection immediately. onResume calls loadSection on every
     * resume whatever this value is.
     */
    private var automaticallyBuild = false
    private var blinkAnimation: AlphaAnimation? = null
    /**
     * While true, showElements and onResume skip the record-group reload, and showElements skips
     * onSectionBuilt. showElements resets it to false at the end of every call.
     */
    private var skipRefresh = false

    @InjectPresenter
    lateinit var presenter: SectionPresenter

    /**
     * CustomLookup views keyed by dataListDefaultId. A later lookup with the same id replaces the
     * earlier one. Lookups without that id are never cached.
     */
    internal val lookupCache = LongSparseArray<CustomLookup>()
    /**
     * Views whose element has a dataListGroupId above 0. Because it is a set, a reused view added
     * twice is stored once.
     */
    private val groupViews: MutableSet<FormElementView<*>> = HashSet()

    /**
     * -1 means no group id has been found yet. showElements takes the first element whose
     * dataListGroupId is above 0, and record-group loading only happens once this is above 0.
     */
    @JvmField
    var dataListGroupId: Long = -1L

    /**
     * Stays true until the first showElements call finishes. While true, showUnarchiveDialog does
     * nothing.
     */
    private var initialLoad = true

    /**
     * Passed to both EditTextElement builders. Each call opens a new FieldActionDialog under the
     * same fragment tag.
     */
    private val noteAction: (String) -> Unit = { text: String ->
        FieldActionDialog.newInstance(note = text).show(parentFragmentManager, "FieldActionDialog")
    }

    private val titleAction: (String) -> Unit = { text: String ->
        FieldActionDialog.newInstance(title = text).show(parentFragmentManager, "FieldActionDialog")
    }

    /**
     * Runs at the end of every showElements call, so the loading indicator stays visible until the
     * first element list arrives.
     */
    private fun hideBlink() {
        blinkAnimation?.cancel()
        binding.loadingIndicator.visibility = View.GONE
    }

    private fun startBlink() {
        // Fades alpha from 1 to 0.5 and back. With repeatCount 20 the animation runs 21 times,
        // each lasting 1000 ms, so about 21 seconds. It then stops on its own even if showElements
        // never comes, while the indicator stays visible.
        val animation = AlphaAnimation(1f, 0.5f)
        blinkAnimation = animation
        animation.interpolator = AccelerateInterpolator()
        animation.duration = 1000
        animation.repeatMode = Animation.REVERSE
        animation.repeatCount = 20
        binding.loadingIndicator.startAnimation(blinkAnimation)
    }

    /**
     * Builds the map only once. size is just the initial capacity, so later calls return the same
     * map with its old entries, which findExistingView depends on to reuse views.
     */
    private fun createViewMap(size: Int): LongSparseArray<FormElementView<*>?>? {
        if (viewMap == null) {
            viewMap = LongSparseArray(size)
        }
        return viewMap
    }

    // Each reported element view is filled with the data saved in the certificate, one item at a time.
    private fun loadElements() {
        // The source stores the emitter in elementListener, and each onElementReady pushes one
        // (element, view) pair. BUFFER keeps pairs that arrive faster than the subscriber handles
        // them.
        EventFlow.create({ emitter: ElementEmitter<Pair<FormElement?, FormElementView<*>?>> ->
            elementListener = object : ElementListener {
                override fun onElementReady(element: FormElement?, view: FormElementView<*>?) {
                    emitter.onNext(Pair(element, view))
                }
            }
        }, BackpressureMode.BUFFER)
            .subscribe(object : BufferedSubscriber<Pair<FormElement?, FormElementView<*>?>>() {
                // Errors are only reported here. Nothing is refilled and nothing is retried.
                override fun onError(t: Throwable) {
                    ErrorReporter.report(t)
                }

                override fun onComplete() {
                    dispose()
                }

                override fun onNext(ef: Pair<FormElement?, FormElementView<*>?>?) {
                    var groupLocalId: Long? = null
                    val element = ef?.first
                    val view = ef?.second
                    // Skips pairs whose element id is -1, whose view is null (a field type with no
                    // view) or that arrive while the fragment is detached. These pairs still reach
                    // request(1) below.
                    if (element != null && element.id != -1L && view != null && activity != null) {
                        val dto = presenter.getCertificate()
                        if (dto != null && dto.certificateData != null) {
                            val certificateData = dto.certificateData!!
                            // The section is matched by formSectionId == sectionId, and the stored
                            // element inside it by formSectionElementId == element.id. If either
                            // is missing, the view is left untouched.
                            val certificateSection: CertificateSection? =
                                certificateData.firstOrNull { t -> t.formSectionId == sectionId }
                            if (certificateSection != null) {
                                val element1 = if (!CollectionChecks.isListEmpty(certificateSection.elements)) certificateSection.elements!!.firstOrNull { t -> t.formSectionElementId == element.id } else null
                                if (element1 != null) {
                                    val rules = view.data?.rules
                                    val fieldType = rules?.fieldType
                                    // Invoice fields take the stored invoiceItems list and ignore
                                    // element1.data.
                                    if (fieldType != null && fieldType == ElementTypes.INVOICE) {
                                        val items = view as UILineItems
                                        if (element1.invoiceItems != null) {
                                            items.loadInvoiceItems(element1.invoiceItems!!)
                                        }
                                    } else if (view is AttachmentElement) {
                                        fillData(element1.data, null, null, view, element1.autoincrement)
                                    } else if (element1.data != null) {
                                        val dataListGroupId = element.dataListGroupId
                                        val formSectionId = element.formSectionId
                                        // When the element belongs to a data list group and the
                                        // store has a group for (formSectionId, dataListGroupId),
                                        // that group's localId goes along with the value.
                                        if (dataListGroupId != null && formSectionId != null && presenter.getRecordStore() != null) {
                                            val localDb = presenter.getRecordStore()!!
                                            val recordGroup =
                                                localDb.findRecordGroup(formSectionId, dataListGroupId)
                                            if (recordGroup != null) {
                                                groupLocalId = recordGroup.localId
                                            }
                                        }
                                        // Image elements are filled with imageTable.filePath
                                        // instead of data, and only when that path is non-empty.
                                        // No autoincrement flag is passed for them.
                                        if (view.data?.isImage == true) {
                                            if (element1.imageTable != null && !TextUtils.isEmpty(
                                                    element1.imageTable!!.filePath
                                                )
                                            ) {
                                                fillData(element1.imageTable!!.filePath, groupLocalId, null, view)
                                            }
                                        } else {
                                            fillData(element1.data, groupLocalId, null, view, element1.autoincrement)
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Runs for every pair, skipped ones too. The next buffered pair is delivered
                    // only after this request, so handling one pair at a time keeps the fills in
                    // emission order.
                    request(1)
                }
            })
    }

    /**
     * Does nothing when no lookup is cached for the id.
     */
    private fun reloadLookup(dataListDefaultId: Long) {
        val lookupView = lookupCache[dataListDefaultId]
        lookupView?.reload()
    }

    /**
     * Called from showSection just after navigationCallbacks is created, so the second condition
     * holds there.
     */
    private fun requestBuild() {
        if (activity != null && navigationCallbacks != null) {
            presenter.loadChildSections()
        }
    }

    /**
     * Returns false so the touch is not consumed and the element views inside the container still
     * get it.
     */
    private fun hideKeyboardOnTouch(v: View, event: MotionEvent): Boolean {
        if (activity != null) {
            KeyboardUtils.hideKeyboard(activity)
        }
        return false
    }

    private fun saveEverything(
        element: FormElement?,
        value: String?,
        localId: Long? = null,
        recordGroupId: Long? = null,
        blockId: Long? = null
    ) {
        // The save goes under blockId when given, otherwise under sectionId. Field types 5 and 10
        // use saveFileElement, which takes no record-group id. Type 17 and all other types use
        // saveElementValue. Nothing is saved when the element, its rules or the host interaction
        // is null.
        val groupId = blockId ?: sectionId
        if (element?.rules != null && activityInteraction != null) {
            when (element.rules!!.fieldType) {
                5, 10 -> activityInteraction?.saveFileElement(groupId, element, value, localId)
                17 -> activityInteraction?.saveElementValue(groupId, element, value, localId, recordGroupId)
                else -> activityInteraction?.saveElementValue(groupId, element, value, localId, recordGroupId)
            }
        }
    }

    /**
     * Sends the full item list each time, always under sectionId.
     */
    private fun notifyInvoiceItems(element: FormElement, items: List<InvoiceItem>) {
        if (activity != null) {
            activityInteraction!!.saveInvoiceItems(sectionId, element, items)
        }
    }

    /**
     * The saved value is the lookup's label after setLabel, or "" when it has none. If no lookup
     * is cached for the id, saveEverything gets a null element and saves nothing.
     */
    private fun applyLookupLabels(lookupDataId: Long, lookupSRefs: List<RecordLookup>) {
        val lookupView = lookupCache[lookupDataId]
        lookupView?.setLabel(lookupSRefs)
        saveEverything(
            lookupView?.data,
            lookupView?.label ?: ""
        )
    }

    /**
     * Checks or unchecks the whole group of every CheckboxField whose element's dataListGroupId
     * equals blockId. A null blockId or an empty map does nothing.
     */
    private fun setGroupChecked(checked: Boolean, blockId: Long?) {
        if (blockId != null && !CollectionChecks.isArrayEmpty(viewMap)) {
            for (i in 0 until viewMap!!.size()) {
                val view = viewMap!!.valueAt(i)
                if (view != null && view is CheckboxField) {
                    if (view.data?.dataListGroupId != null) {
                        if (view.data!!.dataListGroupId == blockId) {
                            if (checked) {
                                view.checkGroup()
                            } else {
                                view.uncheckGroup()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The first callback tells the host an attachment changed (with the needToSave flag). The
     * second saves the value with its local and record-group ids. Like every add method, it
     * appends to elementsContainer, so on-screen order follows ElementLists.prepare.
     */
    private fun addAttachmentElement(element: FormElement): FormElementView<*> {
        return AttachmentElement(
            requireContext(),
            element,
            this,
            { needToSave: Boolean? ->
                activityInteraction?.onAttachmentChanged(sectionId, element, needToSave)
            }
        ) { data: String?, recordGroupId: Long?, localId: Long? ->
            saveEverything(element, data, localId, recordGroupId)
        }.also { binding.elementsContainer.addView(it) }
    }

    /**
     * Runs in this order: the parent's label is set and saved, then the selection is applied, then
     * each child lookup is reloaded so dependent lists follow the new parent choice. A child with
     * no cached view is skipped by reloadLookup.
     */
    private fun applySelectedLookups(selected: List<RecordLookup>) {
        val lookup = lookupView
        if (lookup != null) {
            val parentDataId = lookup.data?.dataListDefaultId
            if (parentDataId != null) {
                applyLookupLabels(parentDataId, selected)
            }
            lookup.applyLookups(selected)

            val dataListDefault = lookup.dataListDefault
            if (dataListDefault != null) {
                val children = dataListDefault.childDataListDefaults
                children?.forEach { dld ->
                    val childId = dld.dataListDefaultId
                    if (childId != null) {
                        reloadLookup(childId)
                    }
                }
            }
        }
    }

    private fun addCheckBoxElement(element: FormElement): FormElementView<*> {
        return CheckBoxElement(requireContext(), element, this) { data: Boolean ->
            saveEverything(element, data.toString())
        }.also { binding.elementsContainer.addView(it) }
    }

    private fun addSelectElement(element: FormElement): FormElementView<*> {
        return DateTimePickerElement(requireContext(), element, this) { data: String?, localId: Long? ->
            saveEverything(element, data, localId)
        }.also { binding.elementsContainer.addView(it) }
    }

    /**
     * A stored view is reused only when its class matches the element's field type, so a changed
     * type gives null and a new view. Type 8 is not in this table and always gives null here, and
     * addTickBoxElement does its own reuse check. Callers must have built viewMap first.
     */
    private fun findExistingView(element: FormElement): FormElementView<*>? {
        var view: FormElementView<*>? = null
        var match = false
        if (viewMap!!.containsKey(element.id) && viewMap!![element.id] != null) {
            val nonNullView = viewMap!![element.id]
            match = when (element.rules?.fieldType) {
                13 -> nonNullView is CustomSearch
                1 -> nonNullView is EditTextElement
                11 -> nonNullView is UILineItems
                6 -> nonNullView is SingleChoiceElement
                7 -> nonNullView is ViewElement
                5 -> nonNullView is SignatureField
                10 -> nonNullView is PhotoElement
                4, 21 -> nonNullView is CustomLookup
                2 -> nonNullView is EditTextElement
                9 -> nonNullView is TextLabelElement
                16 -> nonNullView is CustomDropDown
                15 -> nonNullView is DateTimePickerElement
                17 -> nonNullView is CheckBoxElement
                304 -> nonNullView is AttachmentElement
                else -> false
            }
        }
        if (match) {
            view = viewMap!![element.id]
        }
        return view
    }

    /**
     * Field type 16 is built here as a CustomDropDown. Any string it reports, null included, is
     * saved.
     */
    private fun addTextInputElement(element: FormElement): FormElementView<*> {
        return CustomDropDown(requireContext(), element, this) { data: String? ->
            saveEverything(element, data)
        }.also { binding.elementsContainer.addView(it) }
    }

    /**
     * A null value from the view is dropped and not saved.
     */
    private fun addMultilineElement(element: FormElement): FormElementView<*> {
        return EditTextElement(requireContext(), element, this,
            titleAction,
            noteAction
        ) { data: String?, localId: Long?, recordGroupId: Long? ->
            if (data != null) {
                saveEverything(element, data, localId, recordGroupId)
            }
        }.also { binding.elementsContainer.addView(it) }
    }

    /**
     * The list view asks for an item screen through onItemAdded. The result comes back through
     * onActivityResult to pendingView, which onItemRequested set and onResultHandled clears.
     */
    private fun addLineItemsElement(element: FormElement): FormElementView<*> {
        return UILineItems(requireContext(), element, mvpDelegate, object : UILineItems.InteractionListener {
            override fun onItemAdded(item: InvoiceItem?) {
                val activity = this@SectionFragment.activity
                if (activity != null) {
                    val intent = Intent(activity, InvoiceActivity::class.java)
                    // An existing item is edited by passing it whole. A new item instead gets, for
                    // each holder key, the element's holder, and keys the element lacks are
                    // skipped.
                    if (item != null) {
                        intent.putExtra("current_invoice_item", item)
                    } else {
                        for (key in UILineItems.holderKeys()) {
                            val holder = element.getHolder(key) ?: continue
                            intent.putExtra(key, holder)
                        }
                    }
                    // Request code 98 is passed to the item screen. Only pendingView handles this
                    // result, because onActivityResult checks code 23 alone.
                    startActivityForResult(intent, 98)
                    activity.overridePendingTransition(
                        R.anim.left_to_right_sliding_1,
                        R.anim.left_to_right_sliding
                    )
                }
            }

            override fun onResultHandled() {
                pendingView = null
            }

            override fun onItemRequested(view: UILineItems?) {
                pendingView = view
            }

            override fun onItemsChanged(invoiceItems: List<InvoiceItem?>?) {
                // Null items are dropped before the list is saved. A null list saves as empty.
                notifyInvoiceItems(element, invoiceItems.orEmpty().filterNotNull())
            }
        }).also { binding.elementsContainer.addView(it) }
    }

    private fun addLabelElement(element: FormElement): FormElementView<*> {
        return TextLabelElement(requireContext(), element).also { binding.elementsContainer.addView(it) }
    }

    private fun addSwitchElement(element: FormElement): FormElementView<*> {
        return ViewElement(requireContext(), element, this).also { binding.elementsContainer.addView(it) }
    }

    private fun addListElement(element: FormElement): FormElementView<*> {
        // The view is cached under dataListDefaultId so that reloadLookup, applyLookupLabels and
        // reloadData can reach it later.
        val view = CustomLookup(requireContext(), element, this, mvpDelegate)
        view.setILookupsInteraction(LookupSelectionListener(view, this, element))
        binding.elementsContainer.addView(view)
        if (element.dataListDefaultId != null) {
            lookupCache.put(element.dataListDefaultId!!, view)
        }
        return view
    }

    private fun addEditElement(element: FormElement): FormElementView<*> {
        return EditTextElement(requireContext(), element, this,
            titleAction,
            noteAction
        ) { data: String?, localId: Long?, recordGroupId: Long? ->
            if (data != null) {
                saveEverything(element, data, localId, recordGroupId)
            }
        }
            .also { binding.elementsContainer.addView(it) }
    }

    private fun addPhotoElement(element: FormElement, dto: CertificateDto): FormElementView<*> {
        // The view's key combines the certificate's localId and the element id. intentInteraction
        // must already be set by onAttach because of the !!.
        val view = PhotoElement(
            requireContext(),
            element,
            ElementKeys.build(dto.localId, element.id),
            this,
            intentInteraction!!.appNavigator,
            getFragmentTools()
        )
        view.setInteraction(object : PhotoElement.PhotoCallback {
            override fun onDelete() {
                // Clearing asks for confirmation first. ClearValueCallback gets the fragment,
                // element and view to act on.
                DialogHelper.showDeleteConfirmation(activity, ClearValueCallback(this@SectionFragment, element, view))
            }

            override fun onDraw(recordId: String?, time: Int) {
                // Set before the host opens the photo screen so that later permission results
                // reach this view.
                activeView = view
                activityInteraction?.openPhoto(recordId, time)
            }

            override fun onImageChanged(fileName: String?, hasLabel: Boolean) {
                saveEverything(element, fileName)
            }

            override fun onEdit(filePath: String?, latitude: Float, longitude: Float, id: Int) {
                activeView = view
                activityInteraction?.openPhotoDetails(filePath, latitude, longitude, id)
            }
        })
        binding.elementsContainer.addView(view)
        return view
    }

    /**
     * Called at the end of both showElements and showSection, so the host can hear about the same
     * section twice.
     */
    private fun onFieldsReady() {
        if (activity != null) {
            val interaction = activityInteraction
            if (interaction != null) {
                interaction.onSectionFieldsReady()
            }
        }
    }

    /**
     * Field type 6 is built here as a SingleChoiceElement, and its selected value is saved
     * directly.
     */
    private fun addSearchElement(element: FormElement): FormElementView<*> {
        val singleChoiceElement = SingleChoiceElement(requireContext(), element, this) { v: String? ->
            saveEverything(element, v)
        }
        binding.elementsContainer.addView(singleChoiceElement)
        return singleChoiceElement
    }

    /**
     * The search view also becomes listDataView, so setListData results go to the most recently
     * built search. searchView is set only when a search is actually requested.
     */
    private fun addCustomSearchElement(element: FormElement): FormElementView<*> {
        val search = CustomSearch(requireContext(), element, mvpDelegate, this)
        search.setInteraction(object : CustomSearch.SearchInteraction {
            override fun onSearchOpened() {
                activityInteraction?.onSearchStart()
            }

            override fun onDialogClosed() {
                activityInteraction!!.onSearchEnd()
            }

            override fun onRecordSelected(group: RecordGroup) {
                // Choosing a record unchecks this fragment's group tick boxes, hands the group to
                // the presenter, hides the keyboard and reports the position again.
                setGroupChecked(false, dataListGroupId)
                presenter.selectRecordGroup(sectionId, group)
                if (activity != null) {
                    KeyboardUtils.hideKeyboard(activity)
                }
                positionListener?.invoke(position)
            }

            override fun onAddNewRequested(groupId: Long?) {
                // Requesting a new record checks the tick boxes of groupId. The presenter's
                // current group is cleared only when groupId is known.
                setGroupChecked(true, groupId)
                if (groupId != null) {
                    presenter.clearRecordGroup()
                }
            }

            override fun onSearchRequested() {
                searchView = search
                presenter.loadRecordGroups(element.dataListGroupId, true)
            }

            override fun onViewBound(view: CustomSearch) {
                if (drawerController != null) {
                    drawerController!!.closeDrawer()
                }
            }

            override fun onSearchQueryChanged(groupId: Long?, query: String?) {
                // A null query becomes "". Surrounding spaces are trimmed before the presenter
                // searches.
                presenter.search(groupId, (query ?: "").trim())
            }
        })
        listDataView = search
        binding.elementsContainer.addView(search)
        return search
    }

    /**
     * Returns null when the certificate has no localId, and showElements then stores null for the
     * element. activeView is overwritten in both cases.
     */
    private fun addCameraElement(
        element: FormElement,
        dto: CertificateDto
    ): SignatureField? {
        var signatureField: SignatureField? = null
        if (dto.localId != null) {
            val s = ElementKeys.build(dto.localId, element.id)
            signatureField =
                SignatureField(requireContext(), element, s, this) { data: String?, _: Boolean ->
                    saveEverything(element, data)
                }
            binding.elementsContainer.addView(signatureField)
        }
        activeView = signatureField
        return signatureField
    }

    /**
     * Reuses an existing CheckboxField from viewMap, which findExistingView never returns for this
     * type, or else builds one. Either way it restores the stored tick state and unchecks the
     * group when its record group is disabled.
     */
    private fun addTickBoxElement(
        element: FormElement,
        dto: CertificateDto
    ): FormElementView<*>? {
        val checkboxField: FormElementView<*>?
        if (viewMap != null && viewMap!!.containsKey(element.id) && viewMap!![element.id] != null && viewMap!![element.id] is CheckboxField) {
            checkboxField = viewMap!![element.id]
        } else {
            checkboxField =
                CheckboxField(
                    requireContext(),
                    element,
                    this,
                    checkListener(dto, element) { elementId2: Long?, checked: Boolean, removeViews: Boolean ->
                        if (elementId2 != null && elementId2 != -1L) {
                            if (removeViews) {
                                presenter.clearElement(elementId2)
                            }
                            saveEverything(element, checked.toString())
                        }
                    })
            binding.elementsContainer.addView(checkboxField)
        }
        if (checkboxField != null) {
            if (element.id != -1L && dto.tickBoxStates != null) {
                val tickBoxStates = dto.tickBoxStates
                // checkboxField is a CheckboxField on both branches above. The restore sits
                // between beginStateUpdate and endStateUpdate, and the state is the second value
                // of tickBoxStates[element.id].
                val field = checkboxField as CheckboxField
                field.beginStateUpdate()
                if (tickBoxStates != null && tickBoxStates.containsKey(element.id)) {
                    val dataState = tickBoxStates[element.id]
                    if (dataState != null) {
                        val checkboxStat = dataState.second
                        if (checkboxStat != null) {
                            field.setCheckBoxState(checkboxStat)
                        }
                    }
                }
                field.endStateUpdate()
            }
            if (presenter.getRecordStore() != null && element.dataListGroupId != null) {
                val localDb = presenter.getRecordStore()!!
                // The record group is looked up by (sectionId, dataListGroupId). If it exists and
                // RecordGroupChecks says it is not enabled, the whole group is unchecked.
                val recordGroup = localDb.findRecordGroup(sectionId, element.dataListGroupId!!)
                if (recordGroup != null && !RecordGroupChecks.isEnabled(recordGroup)) {
                    (checkboxField as CheckboxField).uncheckGroup()
                }
            }
        }
        return checkboxField
    }

    /**
     * Locks on the fragment, so fills from the pipeline, fillElement and saveFieldValue never run
     * fillValue at the same time.
     */
    @Synchronized
    private fun fillData(
        data: String?, localId: Long?, recordGroupId: Long?,
        view: FormElementView<*>, autoincrement: Boolean? = null
    ) {
        view.fillValue(data, localId, recordGroupId, autoincrement)
    }

    /**
     * A null element or a view that is already loaded is left alone.
     */
    private fun reloadElementIfNotReady(data: FormElement?, view: FormElementView<*>) {
        if (data != null) {
            if (!view.isLoaded()) {
                view.reload()
            }
        }
    }

    /**
     * A null view may be pushed. onNext drops it after asking for the next pair.
     */
    @Synchronized
    private fun notifyElementListener(element: FormElementView<*>?) {
        elementListener!!.onElementReady(element?.data, element)
    }

    override fun showElements(list: List<FormElement>?) {
        if (activity != null) {
            val dto = presenter.getCertificate()
            if (dto != null) {
                // A missing certificate section set is replaced by an empty HashSet, so later
                // lookups in the fill pipeline find nothing instead of meeting null.
                if (dto.certificateData == null) {
                    dto.certificateData = HashSet()
                }
                if (list != null && !list.isEmpty()) {
                    viewMap = createViewMap(list.size)
                    for (element in ElementLists.prepare(list)) {
                        // Only the first element with a dataListGroupId above 0 sets the field.
                        // Example: groups 0, 7 and 9 in that order leave dataListGroupId at 7.
                        if (dataListGroupId == -1L && element.dataListGroupId != null) {
                            if (element.dataListGroupId!! > 0) {
                                dataListGroupId = element.dataListGroupId!!
                            }
                        }
                        var m = findExistingView(element)
                        if (m == null) {
                            m =
                                when (element.rules?.fieldType) {
                                    13 -> addCustomSearchElement(element)
                                    1 -> addMultilineElement(element)
                                    11 -> addLineItemsElement(element)
                                    6 -> addSearchElement(element)
                                    7 -> addSwitchElement(element)
                                    5 -> addCameraElement(element, dto)
                                    10 -> addPhotoElement(element, dto)
                                    4, 21 -> addListElement(element)
                                    2 -> addEditElement(element)
                                    8 -> addTickBoxElement(element, dto)
                                    9 -> addLabelElement(element)
                                    16 -> addTextInputElement(element)
                                    15 -> addSelectElement(element)
                                    17 -> addCheckBoxElement(element)
                                    304 -> addAttachmentElement(element)
                                    else -> null
                                }
                        }
                        // Tick boxes (8) restore their own state in addTickBoxElement, and labels
                        // (9) are not sent through the fill pipeline.
                        if (element.rules?.fieldType != 8 && element.rules?.fieldType != 9) {
                            notifyElementListener(m)
                        }
                        val isGroupElement = m?.data?.dataListGroupId != null && m.data!!.dataListGroupId!! > 0
                        if (isGroupElement) {
                            groupViews.add(m!!)
                        }
                        if (element.id != -1L) {
                            // An id that already has a non-null view keeps that view, so the first
                            // view stored for an id stays in the map.
                            if (!viewMap!!.containsKey(element.id) || viewMap!![element.id] == null) {
                                viewMap!!.put(element.id, m)
                            }
                        }
                    }
                    // Sent only after a non-empty list has been built.
                    activityInteraction?.onElementsBuilt()
                }
            }
        }

        if (resumedFlag != null) {
            // Catches up on the record-group load that onResume could not start because the group
            // id was unknown. Example: resumed with dataListGroupId -1, the first element sets 7,
            // and groups for 7 are loaded here.
            if (resumedFlag!! && dataListGroupId > 0 && !skipRefresh) {
                updateChildSections()
                presenter.loadRecordGroup(dataListGroupId)
                presenter.loadRecordGroups(dataListGroupId, false)
            }
        }
        // From here on the unarchive dialog may be shown.
        initialLoad = false
        onFieldsReady()
        if (infoInteraction != null && !skipRefresh) {
            infoInteraction!!.onSectionBuilt()
        }

        // Runs the validation that validateFields had to put off because no views existed yet.
        if (needsRebuild) {
            needsRebuild = false
            if (!CollectionChecks.isArrayEmpty(viewMap)) {
                validateFields()
            }
        }
        skipRefresh = false
        hideBlink()
        positionListener?.invoke(position)
    }

    /**
     * When enabling, every group view accepts input. Only the first CustomSearch is expanded, and
     * only if the presenter has a record group for this section and group. When disabling, every
     * group view is turned off.
     */
    override fun setGroupEnabled(selected: Boolean) {
        if (!groupViews.isEmpty()) {
            var reqView: CustomSearch? = null
            for (view in groupViews) {
                if (selected) {
                    view.enableInput()
                    if (reqView == null && view is CustomSearch && presenter.hasRecordGroup(sectionId, dataListGroupId)) {
                        reqView = view
                        reqView.expand()
                    }
                } else {
                    view.disableInput()
                }
            }
        }
    }

    override fun setListData(listData: ValuePair<List<String>, List<RecordGroup>>?) {
        listDataView?.setData(listData)
    }

    override fun updateChildSections() {
        val navigation = navigationCallbacks
        if (navigation != null) {
            presenter.setChildSections(navigation.getSections())
        }
    }

    /**
     * Ignored unless the presenter reports blockId as the current block. The selected group's tick
     * boxes are checked before all group views reload.
     */
    open fun reloadBlock(blockId: Long) {
        if (presenter.isCurrentBlock(blockId)) {
            val groupId = presenter.getSelectedGroupId()
            if (groupId != null) {
                setGroupChecked(true, groupId)
            }
            for (elementView: FormElementView<*> in groupViews) {
                elementView.reload()
            }
        }
    }

    open fun loadSection() {
        presenter.loadSection(formVersion, sectionId)
    }

    open fun loadChildSections() {
        presenter.loadChildSections()
    }

    @ProvidePresenter
    open fun providePresenter(): SectionPresenter {
        return presenterProvider.get()
    }

    override fun openChildForm(section: FormSection?, m: RecordStore?) {
        if (activity != null && activityInteraction != null && section != null && section.formId != null) {
            activityInteraction?.openChildForm(m, section.formId!!, section.nextVersion, section.id, section.sectionTitle)
        }
    }

    /**
     * Runs in this order: the presenter resets, each cached lookup with element data reloads, then
     * each view not yet loaded reloads. Views whose dataListGroupId is non-null and non-zero are
     * skipped and left to reloadBlock and fillBlock.
     */
    open fun reloadData() {
        presenter.resetData()
        if (!lookupCache.isEmpty()) {
            for (j in 0 until lookupCache.size()) {
                val key = lookupCache.keyAt(j)
                val data = lookupCache.valueAt(j).data
                if (data != null) {
                    reloadLookup(key)
                }
            }
        }
        if (viewMap != null && !viewMap!!.isEmpty()) {
            for (i in 0 until viewMap!!.size()) {
                val view = viewMap!!.valueAt(i)
                if (view?.data != null) {
                    if (view.data?.dataListGroupId != null) {
                        if (view.data?.dataListGroupId != 0L) {
                            continue
                        }
                    }
                    if (!view.isLoaded()) {
                        reloadElementIfNotReady(view.data, view)
                    }
                }
            }
        }
    }

    override fun updateChildSection(sectionId: Long, group: RecordGroup?) {
        navigationCallbacks?.updateRecordGroup(sectionId, group)
    }

    /**
     * Ignored unless blockId is the current block. Every group view is cleared in the presenter
     * and reloaded. Then each view whose rules.fieldName is a key in group.data gets that value
     * saved under blockId with the group's ids and is pushed through the fill pipeline. Example:
     * data {"serial": "A1"} and a view with fieldName "serial" saves "A1" for it.
     */
    open fun fillBlock(blockId: Long, group: RecordGroup?) {
        if (presenter.isCurrentBlock(blockId)) {
            for (formElementView: FormElementView<*> in groupViews) {
                val elementId = formElementView.data?.formSectionElementId
                presenter.clearElement(elementId)
                formElementView.reload()
            }
            // A non-null but empty data map stops after clearing. A null group or null data goes
            // on, but no view matches.
            if (group != null && group.data != null && group.data!!.isEmpty()) {
                return
            }
            val childsViews: ArrayList<FormElementView<*>> = ArrayList()
            for (formElementView in groupViews) {
                val parsElement = formElementView.data
                if (parsElement?.rules != null && parsElement.rules?.fieldName?.isNotEmpty() == true) {
                    childsViews.add(formElementView)
                }
            }

            for (v in childsViews) {
                val fieldName = v.data?.rules!!.fieldName
                if (group != null && group.data != null && group.data!!.containsKey(fieldName)) {
                    val fieldData: String? = group.data!![fieldName]
                    if (fieldData != null) {
                        saveEverything(
                            v.data,
                            fieldData,
                            group.localId,
                            group.recordGroupId,
                            blockId
                        )
                        notifyElementListener(v)
                    }
                }
            }
        }
    }

    open fun setPositionListener(l: ((Int) -> Unit)?) {
        positionListener = l
    }

    /**
     * Removes the error state of every view, including views no longer attached to a parent.
     */
    open fun refreshViewStates() {
        if (viewMap != null) {
            for (i in 0 until viewMap!!.size()) {
                val view = viewMap!!.valueAt(i)
                view?.clearError()
            }
        }
    }

    /**
     * Requires a non-null viewId and a built viewMap. For grouped elements the record store must
     * exist, and the group's ids are passed along. The delete flag is passed in fillData's last
     * argument.
     */
    override fun fillElement(viewId: Long?, data: String?, delete: Boolean?) {
        val m = viewMap!![viewId!!]
        if (m?.data != null) {
            var group: RecordGroup? = null
            if (m.data?.dataListGroupId != null) {
                val localDb = presenter.getRecordStore()!!
                group = localDb.findRecordGroup(sectionId, m.data?.dataListGroupId!!)
            }
            fillData(
                data,
                group?.localId,
                group?.recordGroupId,
                m,
                delete
            )
        }
    }

    /**
     * Only views that are attached and have an element are checked, in ascending element id. The
     * first invalid one is scrolled to and false is returned. Example: ids 12 and 40 both invalid
     * scrolls to 12. With no viewMap it returns true and leaves the check to the next
     * showElements.
     */
    open fun validateFields(): Boolean {
        if (activity != null) {
            KeyboardUtils.hideKeyboard(activity)
        }
        refreshViewStates()
        if (viewMap != null) {
            for (i in 0 until viewMap!!.size()) {
                val view = viewMap!!.valueAt(i)
                if (view != null && view.parent != null && view.data != null && !view.validate(true)) {
                    activityInteraction?.scrollToElement(view)
                    return false
                }
            }
        } else {
            needsRebuild = true
        }
        return true
    }

    /**
     * Sections with id -1 are ignored. The child list is made only once, for sections that have
     * children: it is attached, then loadChildSections is requested, then the presenter gets the
     * child list.
     */
    override fun showSection(section: FormSection?) {
        if (section != null && section.id != -1L) {
            val childFormSections = section.childFormSections
            if (childFormSections != null && !childFormSections.isEmpty() && navigationCallbacks == null) {
                navigationCallbacks = ChildSectionList(
                    inflater,
                    section.childFormSections,
                    binding.elementsContainer
                ) { section1: FormSection? ->
                    presenter.openChildSection(
                        section1
                    )
                }
                navigationCallbacks!!.attach(activity)
                requestBuild()
                presenter.setChildSections(section.childFormSections)
            }
            onFieldsReady()
        }
    }

    /**
     * Scrolls to the first attached view whose element id matches and closes the drawer. Negative
     * ids are ignored.
     */
    open fun scrollToElement(elementId: Long) {
        if (elementId > -1 && viewMap != null) {
            for (i in 0 until viewMap!!.size()) {
                val view = viewMap!!.valueAt(i)
                if (view != null && view.parent != null && view.data != null) {
                    if (view.data?.id == elementId) {
                        activityInteraction?.scrollToElement(view)
                        drawerController?.closeDrawer()
                        return
                    }
                }
            }
        }
    }

    /**
     * Clearing the field lets showUnarchiveDialog create a new dialog later.
     */
    override fun close() {
        val dialog = unarchiveDialog
        if (dialog != null) {
            dialog.dismiss()
            dialog.release()
            unarchiveDialog = null
        }
    }

    /**
     * Shown only after the first build and when no dialog is already held. Any fragment left under
     * the same tag is removed in the same transaction, which is added to the back stack before the
     * show.
     */
    override fun showUnarchiveDialog() {
        if (!initialLoad && unarchiveDialog == null && activity != null) {
            val ft = requireActivity().supportFragmentManager.beginTransaction()
            val prev =
                requireActivity().supportFragmentManager.findFragmentByTag("unarchive_dialog_fragment")
            if (prev != null) {
                ft.remove(prev)
            }
            unarchiveDialog = UnarchiveDialog.newInstance()
            unarchiveDialog?.setListener(this@SectionFragment)
            ft.addToBackStack("unarchive_dialog_fragment")
            val shown = unarchiveDialog?.isDialogShown()
            if (!shown!!) {
                unarchiveDialog?.show(ft, "unarchive_dialog_fragment")
            }
        }
    }

    override fun setSectionStates(map: HashMap<Long, SectionState?>) {
        navigationCallbacks?.setSectionStates(map)
    }

    override fun getRecordGroup(dataListGroupId: Long): RecordGroup? {
        val localDb = presenter.getRecordStore()
        return localDb?.findRecordGroup(sectionId, dataListGroupId)
    }

    /**
     * The group is unarchived and unmarked for deletion, then the presenter stores it. Nothing
     * happens when no group exists for dataListGroupId.
     */
    override fun onUnarchive() {
        val group = getRecordGroup(dataListGroupId)
        if (group != null) {
            group.setArchive(false)
            group.needToDelete = false
            presenter.updateRecordGroup(group)
        }
    }

    /**
     * OK hides the keyboard, confirms the group through the host, and closes the dialog.
     */
    override fun showRecordGroupMessage(dataListGroupId: Long, message: String?) {
        val activity = activity
        if (activity != null) {
            AlertDialog.Builder(activity).setMessage(message).setPositiveButton(
                R.string.ok
            ) { alertDialog: DialogInterface, _: Int ->
                KeyboardUtils.hideKeyboard(activity)
                activityInteraction?.confirmRecordGroup(dataListGroupId)
                alertDialog.dismiss()
            }.create().show()
        }
    }

    /**
     * pendingView sees every result first. For request 23 with RESULT_OK the intent must be
     * present. The "lookups" list goes to lookupView even when null or empty, but labels, saving
     * and child reloads only happen for a non-empty list.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        pendingView?.handleActivityResult(requestCode, resultCode, data)
        if (requestCode == 23 && resultCode == Activity.RESULT_OK) {
            val selected = data!!.getParcelableArrayListExtra<RecordLookup>("lookups")
            lookupView?.setSelectedLookups(selected)
            if (selected != null && selected.isNotEmpty()) {
                applySelectedLookups(selected)
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * IntentInteraction and IIActivityInteraction are required, and a host without them fails here
     * with ClassCastException. The drawer controller and InfoInteraction are optional and taken
     * only when the host implements them.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        intentInteraction = try {
            activity as IntentInteraction?
        } catch (e: ClassCastException) {
            throw ClassCastException("Must implement IntentInteraction")
        }
        activityInteraction = try {
            activity as IIActivityInteraction?
        } catch (e: ClassCastException) {
            throw ClassCastException("Must implement IIActivityInteraction")
        }
        try {
            if (activity is INavigationDrawerController) {
                drawerController =
                    activity as INavigationDrawerController?
            }
        } catch (e: ClassCastException) {
            throw ClassCastException("Must implement INavigationDrawerController")
        }
        if (activity is InfoInteraction) {
            infoInteraction = activity as InfoInteraction?
        }
    }

    /**
     * The instance is retained across configuration changes, which is why onDestroyView drops view
     * references instead of relying on a new instance. The inflater comes from the activity before
     * super.onCreate, and the presenter gets the host's shared state after it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        setRetainInstance(true)
        if (activity != null) {
            inflater = requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        }
        super.onCreate(savedInstanceState)
        val formPresenter = presenter
        formPresenter.setSharedState(activityInteraction?.getSharedState())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SectionFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onDestroyView() {
        // The retained fragment outlives its views, so view references are dropped here. The
        // viewMap object itself stays, and createViewMap reuses it empty on the next build.
        if (retainInstance) {
            if (!CollectionChecks.isArrayEmpty(viewMap)) {
                viewMap!!.clear()
            }
            groupViews.clear()

            resumedFlag = null
            binding.elementsContainer.setOnTouchListener(null)
            navigationCallbacks = null
            searchView = null
            listDataView = null
            lookupView = null
            activeView = null

            blinkAnimation?.cancel()
            blinkAnimation = null
        }
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Marks the fragment as not resumed, so a showElements arriving now does not start the
        // record-group refresh.
        resumedFlag = false
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The permission result goes to activeView after the base class has handled it.
        activeView?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Runs in this order: the section loads again, the position is reported, child sections
     * update, and record groups load right away when the group id is known. Otherwise resumedFlag
     * stays true so showElements can load them later.
     */
    override fun onResume() {
        super.onResume()
        loadSection()
        positionListener?.invoke(position)
        updateChildSections()
        resumedFlag = true
        if (dataListGroupId > 0 && !skipRefresh) {
            resumedFlag = null
            presenter.loadRecordGroup(dataListGroupId)
            presenter.loadRecordGroups(dataListGroupId, false)
        }
    }

    /**
     * AUTOMATICALLY_BUILD is not written here, so the restore branch in onViewCreated finds no
     * such key and keeps the field's current value.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putLong(ARG_SECTION_ID, sectionId)
        outState.putInt(PRESENTER_KEY_FORM_VERSION, formVersion)
        outState.putLong(PRESENTER_KEY_FORM_ID, formId)
        outState.putInt(PRESENTER_KEY_FORM_POSITION, position)
        outState.putBoolean(IS_NEED_CHILD, isNeedChildList)
        super.onSaveInstanceState(outState)
    }

    /**
     * Saved state wins over arguments, and each missing key keeps the field's current value. The
     * touch listener, blink and fill pipeline are set up before the optional automatic section
     * load.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) { //we take the saveInstaceState, and if it was not created before, we will move on to arguments
            if (arguments != null) {
                if (requireArguments().containsKey(PRESENTER_KEY_FORM_ID)) {
                    formId = requireArguments().getLong(PRESENTER_KEY_FORM_ID)
                }
                if (requireArguments().containsKey(PRESENTER_KEY_FORM_VERSION)) {
                    formVersion = requireArguments().getInt(PRESENTER_KEY_FORM_VERSION)
                }
                if (requireArguments().containsKey(PRESENTER_KEY_FORM_POSITION)) {
                    position = requireArguments().getInt(PRESENTER_KEY_FORM_POSITION)
                }
                if (requireArguments().containsKey(IS_NEED_CHILD)) {
                    isNeedChildList = requireArguments().getBoolean(IS_NEED_CHILD)
                }
                if (requireArguments().containsKey(ARG_SECTION_ID)) {
                    sectionId = requireArguments().getLong(ARG_SECTION_ID)
                }
                if (requireArguments().containsKey(AUTOMATICALLY_BUILD)) {
                    automaticallyBuild = requireArguments().getBoolean(AUTOMATICALLY_BUILD)
                }
            }
        } else {
            if (savedInstanceState.containsKey(PRESENTER_KEY_FORM_ID)) {
                formId = savedInstanceState.getLong(PRESENTER_KEY_FORM_ID)
            }
            if (savedInstanceState.containsKey(PRESENTER_KEY_FORM_POSITION)) {
                position = savedInstanceState.getInt(PRESENTER_KEY_FORM_POSITION)
            }
            if (savedInstanceState.containsKey(PRESENTER_KEY_FORM_VERSION)) {
                formVersion = savedInstanceState.getInt(PRESENTER_KEY_FORM_VERSION)
            }
            if (savedInstanceState.containsKey(ARG_SECTION_ID)) {
                sectionId = savedInstanceState.getLong(ARG_SECTION_ID)
            }
            if (savedInstanceState.containsKey(IS_NEED_CHILD)) {
                isNeedChildList = savedInstanceState.getBoolean(IS_NEED_CHILD)
            }
            if (savedInstanceState.containsKey(AUTOMATICALLY_BUILD)) {
                automaticallyBuild = savedInstanceState.getBoolean(AUTOMATICALLY_BUILD)
            }
        }
        binding.elementsContainer.setOnTouchListener { v: View, event: MotionEvent ->
            hideKeyboardOnTouch(v, event)
        }
        startBlink()
        loadElements()
        if (automaticallyBuild) {
            loadSection()
        }
    }

    /**
     * Closes the search that last requested data, if any, and always hides the keyboard while
     * attached.
     */
    override fun hideSearch() {
        val activity = activity
        if (activity != null) {
            val search = searchView
            if (search != null) {
                search.closeSearch(activity)
            }
            KeyboardUtils.hideKeyboard(activity)
        }
    }

    /**
     * elementId is put into the choose_lookup string before the message is shown.
     */
    override fun showChooseLookupMessage(elementId: String?) {
        val activity = activity
        if (activity != null) {
            AlertDialog.Builder(activity)
                .setMessage(getString(R.string.choose_lookup, elementId))
                .setPositiveButton(
                    R.string.ok
                ) { dialogInterface: DialogInterface, _: Int -> dialogInterface.dismiss() }.create()
                .show()
        }
    }

    /**
     * Each view's element is passed to the presenter together with the same update object.
     */
    open fun applyElementUpdate(p: ElementUpdate?) {
        if (viewMap != null && !viewMap!!.isEmpty()) {
            for (i in 0 until viewMap!!.size()) {
                val view = viewMap!!.valueAt(i)
                if (view?.data != null) {
                    presenter.applyElementUpdate(view.data, p)
                }
            }
        }
    }

    // ------------------------------------ element views -------------------------------------

    override fun onDismiss() {
        // Once the keyboard is hidden, the unarchive dialog is offered. It still obeys
        // showUnarchiveDialog's conditions.
        activity?.let { KeyboardUtils.hideKeyboard(it) }
        showUnarchiveDialog()
    }

    /**
     * Looks up by this section and the given id, the same as getRecordGroup.
     */
    override fun findRecordGroup(recordGroupId: Long): RecordGroup? = getRecordGroup(recordGroupId)

    /**
     * A value entered in one element (or copied into it from another) is saved.
     */
    fun dispatchFieldChange(element: FormElement?, value: String?, localId: Long? = null, recordGroupId: Long? = null, blockId: Long? = null) {
        saveEverything(element, value, localId, recordGroupId, blockId)
    }

    /**
     * Only fills the view through the synchronized fillData. Nothing is saved.
     */
    fun saveFieldValue(data: String?, localId: Long?, recordGroupId: Long?, view: FormElementView<*>, autoincrement: Boolean? = null) {
        fillData(data, localId, recordGroupId, view, autoincrement)
    }

    /**
     * Lets code outside this class reach the private reload helpers.
     */
    fun reloadIfNotReady(data: FormElement?, view: FormElementView<*>) = reloadElementIfNotReady(data, view)

    fun reloadLookupFor(dataListDefaultId: Long) = reloadLookup(dataListDefaultId)

    /**
     * A tick box copies values between fields (PrefillValueListener) and its own state is saved
     * through [onChecked] (element id, checked, whether copied values are to be removed).
     */
    private fun checkListener(
        dto: CertificateDto,
        element: FormElement,
        onChecked: (Long?, Boolean, Boolean) -> Unit
    ): CheckboxField.CheckListener {
        // All other CheckListener methods go to prefill unchanged. For a check change, prefill
        // runs first, then onChecked gets the element id, the new state and false.
        val prefill = PrefillValueListener(dto, this, element)
        return object : CheckboxField.CheckListener by prefill {
            override fun onCheckChanged(data: FormElement?, isChecked: Boolean) {
                prefill.onCheckChanged(data, isChecked)
                onChecked(data?.id, isChecked, false)
            }
        }
    }

    /** The host's file transfers, which photo elements register with (when it has them). */
    private fun getFragmentTools(): AttachmentListener? = activity as? AttachmentListener

    /** The host screen, which opens the lookup lists. */
    val callback: IntentInteraction?
        get() = intentInteraction

    /** The appliance screen: the record chosen for the section fills its fields. */
    fun updateFieldsFromRecord(sectionId: Long, group: RecordGroup?) = fillBlock(sectionId, group)

    /**
     * Reloads the group views when sectionId is the current block.
     */
    fun onGroupUpdated(sectionId: Long) = reloadBlock(sectionId)

    companion object {
        /** Builds the fragment for the appliance screen: newAutoBuildInstance under that screen's name. */
        @JvmField
        val FACTORY = Factory()

        const val PRESENTER_KEY_FORM_ID = "formId"
        const val PRESENTER_KEY_FORM_VERSION = "form_version"
        const val PRESENTER_KEY_FORM_POSITION = "position"
        const val ARG_SECTION_ID = "ARG_SECTION_ID"
        const val IS_NEED_CHILD = "isNeedChildList"
        private const val AUTOMATICALLY_BUILD = "automaticallyBuild"

        // A null blockId leaves out ARG_SECTION_ID, and a negative pos leaves out the position.
        // The fragment then keeps sectionId 0 and position 0.
        fun newInstance(
            formId: Long,
            formVersion: Int,
            blockId: Long?,
            pos: Int,
            isNeedChild: Boolean
        ): SectionFragment {
            val fragment = SectionFragment()
            val bundle = Bundle()
            if (blockId != null) {
                bundle.putLong(ARG_SECTION_ID, blockId)
            }
            bundle.putBoolean(IS_NEED_CHILD, isNeedChild)
            bundle.putLong(PRESENTER_KEY_FORM_ID, formId)
            bundle.putInt(PRESENTER_KEY_FORM_VERSION, formVersion)
            if (pos >= 0) {
                bundle.putInt(PRESENTER_KEY_FORM_POSITION, pos)
            }
            fragment.arguments = bundle
            return fragment
        }

        // Adds the AUTOMATICALLY_BUILD flag to newInstance's arguments, so onViewCreated starts
        // loadSection itself when the flag is true.
        fun newAutoBuildInstance(
            formId: Long,
            formVersion: Int,
            blockId: Long?,
            pos: Int,
            isNeedChild: Boolean,
            autoBuild: Boolean
        ): SectionFragment {
            val fragment: SectionFragment = newInstance(formId, formVersion, blockId, pos, isNeedChild)
            val bundle = fragment.arguments
            if (bundle != null) {
                bundle.putBoolean(AUTOMATICALLY_BUILD, autoBuild)
                fragment.arguments = bundle
            }
            return fragment
        }
    }

    /**
     * Passes every argument straight through to newAutoBuildInstance.
     */
    class Factory {
        fun newInstance(formId: Long, formVersion: Int, blockId: Long?, pos: Int, isNeedChild: Boolean, autoBuild: Boolean): SectionFragment =
            newAutoBuildInstance(formId, formVersion, blockId, pos, isNeedChild, autoBuild)
    }

    /**
     * loadElements sets its only implementation, which emits each (element, view) pair into the
     * fill pipeline.
     */
    interface ElementListener {
        fun onElementReady(element: FormElement?, view: FormElementView<*>?)
    }
}
