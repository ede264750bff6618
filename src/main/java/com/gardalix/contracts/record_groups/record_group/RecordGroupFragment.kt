/*
 * Shows one record group as a form. renderElements builds a view for each FormElement according to
 * its rules.fieldType, and each view sends edits back through presenter.putField. Values come in
 * through fillFromRecordGroup, fillFromContact, applyParentValues and the lookup and place results
 * in onActivityResult. Each of these finds its target by matching an element's data key among the
 * container's direct children. Lookups are indexed by dataListDefaultId so that choosing one value
 * can clear the lookups that depend on it. The RecordGroupChain from the arguments decides which
 * buttons appear and whether saving finishes the activity, goes back, or opens the next chain
 * item.
 */
package com.gardalix.contracts.record_groups.record_group

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.LongSparseArray
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.recyclerview.widget.GridLayoutManager
import com.gardalix.R
import com.gardalix.contracts.contacts.view.ContactsFragment
import com.gardalix.contracts.custom_elements.CheckBoxElement
import com.gardalix.contracts.custom_elements.CheckboxField
import com.gardalix.contracts.custom_elements.CustomDropDown
import com.gardalix.contracts.custom_elements.CustomFieldAction
import com.gardalix.contracts.custom_elements.CustomLookup
import com.gardalix.contracts.custom_elements.DateTimePickerElement
import com.gardalix.contracts.custom_elements.EditTextElement
import com.gardalix.contracts.custom_elements.FormElementView
import com.gardalix.contracts.custom_elements.SignatureField
import com.gardalix.contracts.custom_elements.SingleChoiceElement
import com.gardalix.contracts.custom_elements.TextLabelElement
import com.gardalix.contracts.custom_elements.ViewElement
import com.gardalix.data.remote.dto.certificates.response.RecordGroup
import com.gardalix.data.remote.dto.form.sections.common.elements.FieldAction
import com.gardalix.data.remote.dto.form.sections.common.elements.FormElement
import com.gardalix.data.remote.dto.records_lookups.RecordLookup
import com.gardalix.data.remote.dto.ui_response.data_group.UiRecordGroupTab
import com.gardalix.data.remote.entities.DataListGroupEnum
import com.gardalix.repositories.sync.v2.list_entities.ui.UIRepositoryImpl
import com.google.android.libraries.places.widget.Autocomplete
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import unnamed.BaseFragment
import unnamed.Contact
import unnamed.ContactFieldKey
import unnamed.DialogHelper
import unnamed.DividerDecoration
import unnamed.FieldActionDialog
import unnamed.FragmentInteraction
import unnamed.FragmentRecordGroupBinding
import unnamed.IconFontDrawable
import unnamed.IntentInteraction
import unnamed.KeyboardUtils2
import unnamed.PermissionChecker
import unnamed.PresenterProvider
import unnamed.RecordGroupChain
import unnamed.RecordGroupInteraction
import unnamed.RecordGroupView
import unnamed.TabsAdapter
import unnamed.ThrottledClickListener
import unnamed.ViewStyleUtils
import unnamed.elementTag
import unnamed.initTypeFace
import unnamed.build
import unnamed.showMessage
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap

/**
 * Serves as the presenter's view (RecordGroupView) and as the lookup-facing interaction. Moxy
 * injects the presenter through RecordGroupFragmentPresentersBinder, which calls providePresenter.
 */
@Suppress("DEPRECATION")
class RecordGroupFragment : BaseFragment(), RecordGroupView,
    RecordGroupInteraction {

    /**
     * Taken from the host activity in onAttach. Navigation goes through its appNavigator and is
     * silently skipped while it is null. It is internal so that RecordGroupLookupListener can open
     * the picker.
     */
    internal var intentInteraction: IntentInteraction? = null
    /**
     * Also taken from the host activity. It is used for the title and for opening the next chain
     * item.
     */
    private var fragmentInteraction: FragmentInteraction? = null

    @InjectPresenter
    lateinit var presenter: RecordGroupPresenter

    /**
     * Must be assigned before Moxy asks for the presenter, because providePresenter reads it.
     * Reading it before assignment throws.
     */
    lateinit var presenterProvider: PresenterProvider<RecordGroupPresenter>

    /**
     * Read from the arguments in onCreate. When it is null, the presenter is not initialized, no
     * relation or tabs are loaded, and the plain Save layout is used.
     */
    private var chain: RecordGroupChain? = null
    /**
     * The lookup whose picker is open. RecordGroupLookupListener sets it before launching, and the
     * lookup result in onActivityResult is applied to it.
     */
    internal var activeLookup: CustomLookup? = null

    private lateinit var binding: FragmentRecordGroupBinding
    /**
     * When true, the next renderElements skips presenter.initialize. It is reset to false after
     * every render, so it covers at most one render.
     */
    private var skipSync = false
    /**
     * Is -1 when missing from the arguments. Only values above zero count as an existing record
     * group when deciding whether to load tabs. onRecordGroupChanged replaces it.
     */
    private var recordGroupId = -1L
    private var parentRecordGroupId = -1L
    /**
     * Maps source keys to element keys and is captured from the field-action element triggered
     * last. The place result is routed through this mapping.
     */
    private var fromToFields: Map<String, String>? = null
    /**
     * Kept so that showEmptyMessage can name the group.
     */
    private var title = ""

    /**
     * Lookup views keyed by dataListDefaultId and filled in createLookupElement. A later lookup
     * with the same id replaces the earlier entry. Used to clear dependent lookups and to find a
     * lookup's parent.
     */
    internal val lookupsById = LongSparseArray<CustomLookup>()

    /**
     * Shared by both EditTextElement builders. This one passes the value as FieldActionDialog's
     * first argument, while onSecondFieldAction passes it as the named to argument.
     */
    private val onFirstFieldAction = { from: String ->
        FieldActionDialog.create(from).show(parentFragmentManager, "FieldActionDialog")
    }
    private val onSecondFieldAction = { to: String ->
        FieldActionDialog.create(to = to).show(parentFragmentManager, "FieldActionDialog")
    }

    /**
     * Leaves without the unsaved-changes check that the overridden goBack adds.
     */
    override fun onCloseRequested() {
        super<BaseFragment>.goBack()
    }

    /**
     * Copies saved values into matching elements. An element is filled only when the record's data
     * map holds its key with a non-null value, so fields missing from the record keep their
     * current content. This fillView call also passes the record's localId.
     */
    override fun fillFromRecordGroup(recordGroup: RecordGroup) {
        val elements = collectElementViews(binding.fragmentItemElementsContainer)
        for (child in elements) {
            val key = child.data?.key
            if (recordGroup.data != null && recordGroup.data!!.containsKey(key)) {
                val value = recordGroup.data!![key]
                value?.let {
                    child.fillView(value, recordGroup.localId, recordGroup.recordGroupId, null)
                }
            }
        }
    }

    /**
     * Stored as well as forwarded, because the empty message is built from it later.
     */
    override fun setTitle(title: String) {
        this.title = title
        fragmentInteraction?.setTitle(title)
    }

    /**
     * Back is routed through the presenter instead of leaving directly. The actual exit happens in
     * onCloseRequested, onLeaveConfirmed or onSaveSuccess.
     */
    override fun goBack() {
        presenter.hasUnsavedChanges()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results, and results without data, are ignored for both request codes.
        if (resultCode != Activity.RESULT_OK || data == null) return
        when (requestCode) {
            REQUEST_RECORDS_LOOKUP -> {
                val selected: ArrayList<RecordLookup>? =
                    data.getParcelableArrayListExtra("lookups")
                // The selection goes to the active lookup even when null or empty. Only a
                // non-empty selection is written to the form and clears child lookups.
                activeLookup?.setSelectedLookups(selected)
                if (!selected.isNullOrEmpty()) {
                    applyLookupSelection(selected)
                }
            }
            REQUEST_PLACE_AUTOCOMPLETE -> {
                val place = Autocomplete.getPlaceFromIntent(data)
                // Each address component is stored once for every type it carries, and a later
                // component overwrites an earlier one of the same type. For example, a component
                // named Leeds with types locality and political gives locality to Leeds and
                // political to Leeds.
                val placeMap = LinkedHashMap<String, String>()
                val addressComponents = place.addressComponents
                addressComponents?.asList()?.forEach {
                    it.types.forEach { type ->
                        placeMap[type] = it.name
                    }
                }

                // Only types found in fromToFields reach the form. With fromToFields {locality to
                // town}, the element keyed town receives Leeds and every other type is dropped.
                if (fromToFields != null && fromToFields!!.isNotEmpty() && placeMap.isNotEmpty()) {
                    collectElementViews(binding.fragmentItemElementsContainer).forEach { child ->
                        placeMap.forEach { (key, value) ->
                            if (fromToFields!!.containsKey(key)) {
                                val elementKey = fromToFields!![key]
                                if (child.data?.key == elementKey) {
                                    child.fillView(value, recordGroupId, null)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the interface fails here with a ClassCastException. A
        // null activity yields a null reference instead.
        intentInteraction = try {
            activity as IntentInteraction?
        } catch (e: ClassCastException) {
            throw ClassCastException("Must implement IntentInteraction")
        }
        fragmentInteraction = try {
            activity as FragmentInteraction?
        } catch (e: ClassCastException) {
            throw ClassCastException("Must implement OnFragmentInteraction")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // A missing id defaults to -1. A null id passed to newInstance also reads back as -1,
        // since Bundle.getLong returns the default for a null value.
        arguments?.run {
            chain = getParcelable("chain_record_group")
            recordGroupId = getLong("record_group_id", -1)
            parentRecordGroupId = getLong("parent_record_group_id", -1)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The contacts item is offered only for the customers data list group. Its id 1 is what
        // onOptionsItemSelected checks.
        chain?.let {
            if (it.dataListGroupId == DataListGroupEnum.CUSTOMERS.id) {
                val contactsIcon =
                    IconFontDrawable(requireContext(), "\uf2b9", initTypeFace(requireContext())).build()

                menu.add(Menu.NONE, 1, Menu.NONE, R.string.contacts_content_description)
                    .setIcon(contactsIcon)
                    .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRecordGroupBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        activeLookup = null
        lookupsById.clear()
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Opens the contact picker at once when READ_CONTACTS is already granted. Otherwise it
        // asks for the permission with request code 10, which onRequestPermissionsResult checks.
        if (item.itemId == 1 && activity != null) {
            val requiredPermissions = arrayOf(Manifest.permission.READ_CONTACTS)
            val result = requiredPermissions.all { childPermission ->
                PermissionChecker.hasPermission(requireContext(), childPermission)
            }

            if (result) {
                ContactsFragment.show(childFragmentManager)
            } else {
                requestPermissions(requiredPermissions, 10)
            }
        }
        // The base result is returned even after item 1 has been handled.
        return super.onOptionsItemSelected(item)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 10) {
            val requiredPermissions = arrayOf(Manifest.permission.READ_CONTACTS)
            if (PermissionChecker.allGranted(
                    requiredPermissions, permissions, grantResults
                )
            ) {
                ContactsFragment.show(childFragmentManager)
            } else {
                // A denial shows a toast only while the fragment still has a context.
                if (context != null) {
                    Toast.makeText(requireContext(), R.string.permission_result_error, Toast.LENGTH_LONG)
                        .show()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The relation loads whenever a chain exists. Tabs load only for an existing record group
        // (id above zero) whose root chain has tabs.
        chain?.let {
            presenter.loadDataListRelation(it.dataListGroupId)
        }

        if (recordGroupId > 0 && chain?.root?.hasTabs == true) {
            presenter.loadTabs(chain!!.dataListGroupId)
        }

        setupButtons()
    }

    override fun fillFromContact(contact: Contact) {
        // Elements without a key are skipped, and keys that ContactFieldKey does not recognise
        // fall to the empty branch. A null contact field leaves its element unchanged, through
        // setElementValue.
        val elements = collectElementViews(binding.fragmentItemElementsContainer)
        for (child in elements) {
            val key = child.data?.key ?: continue
            when (ContactFieldKey.fromKey(key)) {
                ContactFieldKey.NAME -> {
                    setElementValue(child, contact.name)
                }
                ContactFieldKey.FIRST_NAME -> {
                    setElementValue(child, contact.firstName)
                }
                ContactFieldKey.LAST_NAME -> {
                    setElementValue(child, contact.lastName)
                }
                ContactFieldKey.HOUSE_NO -> {
                    setElementValue(child, contact.houseNo)
                }
                ContactFieldKey.STREET -> {
                    setElementValue(child, contact.street)
                }
                ContactFieldKey.TOWN -> {
                    setElementValue(child, contact.town)
                }
                ContactFieldKey.POSTCODE -> {
                    setElementValue(child, contact.postcode)
                }
                ContactFieldKey.REGION -> {
                    setElementValue(child, contact.region)
                }
                ContactFieldKey.PHONE -> {
                    setElementValue(child, contact.phone)
                }
                ContactFieldKey.EMAIL -> {
                    setElementValue(child, contact.email)
                }
                ContactFieldKey.COMPANY -> {
                    setElementValue(child, contact.company)
                }
                else -> {}
            }
        }
    }

    override fun onSaveSuccess() {
        Toast.makeText(requireContext(), R.string.record_group_saved, Toast.LENGTH_LONG).show()
        // If the chain is chained and this group is the root's data list group, the whole activity
        // finishes. Otherwise only this screen is left. A null root never matches.
        chain?.run {
            if (isChained && dataListGroupId == root?.dataListGroupId) {
                activity?.finish()
                return
            }
        }
        super<BaseFragment>.goBack()
    }

    override fun setLookupsEnabled(enabled: Boolean) {
        val elements = collectElementViews(binding.fragmentItemElementsContainer)
        // Acts only when the chain has a positive dataListGroupId and the form has elements. It
        // then shows or hides the checkbox of every CheckboxField and leaves other element types
        // untouched.
        chain?.let {
            if (it.dataListGroupId > 0 && elements.isNotEmpty()) {
                elements.forEach { child ->
                    if (child is CheckboxField) {
                        if (enabled) {
                            child.showCheckbox()
                        } else {
                            child.hideCheckbox()
                        }
                    }
                }
            }
        }
    }

    private fun showMessageDialog(message: String) {

        // Returns without a dialog when detached. The captured activity is reused in the button
        // callback to hide the keyboard.
        val activitySnapshot = activity ?: return
        AlertDialog.Builder(activitySnapshot)
            .setMessage(message)
            .setPositiveButton(R.string.ok) { dialogInterface, _ ->
                KeyboardUtils2.hideKeyboard(activitySnapshot)
                dialogInterface.dismiss()
            }
            .create()
            .show()
    }

    override fun showEmptyMessage() {
        DialogHelper.showMessage(getString(R.string.record_group_empty, title), context)
    }

    override fun showUnsavedChangesDialog() {
        if (context == null) return
        // Only the confirming button has a handler, and it leaves through onLeaveConfirmed.
        DialogHelper.showOkCancelDialogWithText(
            { view -> onLeaveConfirmed(view) }, getString(R.string.dialog_unsaved_changes_description),
            getString(R.string.dialog_unsaved_changes_title),
            getString(R.string.yes), getString(R.string.no), requireContext()
        )
    }

    override fun showChooseLookupMessage(dataListDefaultName: String?) {
        showMessageDialog(getString(R.string.choose_lookup, dataListDefaultName))
    }

    override fun renderElements(elements: List<FormElement>) {
        // Clearing first lets the form be rebuilt without duplicated views. With no activity or an
        // empty list the container stays empty, but presenter initialization below still runs.
        binding.fragmentItemElementsContainer.removeAllViews()
        if (activity != null && elements.isNotEmpty()) {

            // A null rules object, a null fieldType or an unlisted code produces no view. Codes 4
            // and 21 both build a lookup.
            for (v in elements) {
                // Field type codes as sent in the element rules
                val dataView = when (v.rules?.fieldType) {

                    1 -> createAddressElement(v)

                    6 -> createFileElement(v)

                    7 -> createStaticElement(v)

                    5 -> createDateElement(v)

                    4, 21 -> createLookupElement(v)

                    2 -> createAutocompleteElement(v)

                    8 -> createFromToElement(v)

                    9 -> createNumberElement(v)

                    16 -> createTextElement(v)

                    15 -> createDropdownElement(v)

                    17 -> createCheckboxElement(v)

                    329 -> createFieldActionElement(v)

                    else -> null
                }
                dataView?.let { binding.fragmentItemElementsContainer.addView(it) }
            }
        }

        // Initialization needs the chain's data list group plus the current and parent ids.
        if (chain != null && !skipSync) {
            presenter.initialize(chain!!.dataListGroupId, recordGroupId, parentRecordGroupId)
        }

        skipSync = false
    }

    /**
     * For each parent entry whose key appears in fromToFields, fills the element whose key equals
     * the mapped value. For example, the mapping {town to delivery_town} with parent data town =
     * Leeds fills delivery_town with Leeds. Parent data that is null fills nothing.
     */
    override fun applyParentValues(
        parentRecordGroup: RecordGroup,
        fromToFields: HashMap<String, String>,
    ) {
        val elements = collectElementViews(binding.fragmentItemElementsContainer)
        elements.forEach { child ->
            parentRecordGroup.data?.forEach { (key, value) ->
                if (fromToFields.containsKey(key)) {
                    val elementKey = fromToFields[key]
                    if (child.data?.key == elementKey) {
                        child.fillView(value, recordGroupId, null)
                    }
                }
            }
        }
    }

    override fun setupTabs(uiTabs: List<UiRecordGroupTab>) {
        // Clicks are handled by the tab's module. A null or unlisted module does nothing, and so
        // does a record-groups tab without a dataListGroupId.
        val adapter = TabsAdapter(uiTabs) {
            when (it?.module) {
                UIRepositoryImpl.Module.EXISTING_CERTIFICATES.module -> {
                    // Both branches pass the current recordGroupId to the navigator.
                    intentInteraction?.appNavigator?.openNewRecordGroup(recordGroupId)
                }
                UIRepositoryImpl.Module.RECORD_GROUPS.module -> {
                    if (it?.dataListGroupId != null) {
                        intentInteraction?.appNavigator?.let { appNavigator ->
                            val recordGroupChain =
                                RecordGroupChain(
                                    it.dataListGroupId!!
                                )
                            appNavigator.openRecordGroup(
                                recordGroupChain,
                                recordGroupId
                            )
                        }
                    }
                }
            }
        }

        // Tab buttons are laid out in two columns.
        binding.includeLayoutButtons.recyclerView.layoutManager =
            GridLayoutManager(requireContext(), 2)
        binding.includeLayoutButtons.recyclerView.addItemDecoration(
            DividerDecoration(resources.getDimensionPixelSize(R.dimen.record_group_button_margin)))
        binding.includeLayoutButtons.recyclerView.adapter = adapter
    }

    override fun onRecordGroupChanged(recordGroupId: Long, entityId: Long?) {
        // The id is stored first so that later saves on this fragment use it. With no next item,
        // the fragment stays where it is.
        this.recordGroupId = recordGroupId
        if (chain?.next != null) {
            fragmentInteraction?.openChainItem(chain!!.next!!, null, recordGroupId)
        }
    }

    @ProvidePresenter
    fun providePresenter(): RecordGroupPresenter {
        // Called by the Moxy binder, so presenterProvider must already be set.
        return presenterProvider.get()
    }

    private fun setElementValue(child: FormElementView<*>, value: String?) {
        // Null values are ignored, so an incomplete source leaves the field's current content.
        if (value != null) {
            child.fillView(value, recordGroupId, null)
        }
    }

    private fun createFieldActionElement(v: FormElement): CustomFieldAction {
        // fromToFields is captured at click time, so a later place result uses the mapping of the
        // element clicked last. Only GOOGLE_PLACES starts the picker; other actions only update
        // fromToFields.
        return CustomFieldAction(requireContext(), v, null) { fieldAction ->
            fromToFields = v.rules?.fromTo
            when (fieldAction) {
                FieldAction.GOOGLE_PLACES -> {
                    // Start the autocomplete intent.
                    intentInteraction?.appNavigator?.startPlacePicker(this, REQUEST_PLACE_AUTOCOMPLETE)
                }
                else -> {}
            }
        }
    }

    private fun createCheckboxElement(v: FormElement): CheckBoxElement {
        // The checkbox value is stored in its string form.
        return CheckBoxElement(
            requireContext(),
            v,
            null,
        ) { value ->
            presenter.putField(v.key, value.toString())
        }
    }

    private fun createDropdownElement(v: FormElement): DateTimePickerElement {
        return DateTimePickerElement(requireContext(), v, null) { value, _ ->
            presenter.putField(v.key, value)
        }
    }

    private fun createTextElement(v: FormElement): CustomDropDown {
        return CustomDropDown(requireContext(), v, null) { value ->
            presenter.putField(v.key, value)
        }
    }

    private fun createAddressElement(v: FormElement): EditTextElement {
        // Non-null edits are sent to the presenter under the element key. Null edits are not sent.
        return EditTextElement(
            requireContext(),
            v,
            null,
            onFirstFieldAction,
            onSecondFieldAction,
        ) { value, _, _ ->
            value?.run {
                presenter.putField(v.key, this)
            }
        }
    }

    private fun createNumberElement(v: FormElement): TextLabelElement {
        // No listener is attached, so this view never writes to the presenter.
        return TextLabelElement(requireContext(), v)
    }

    private fun createStaticElement(v: FormElement) = ViewElement(requireContext(), v, null)

    private fun createLookupElement(v: FormElement): CustomLookup {
        // The lookup is registered only when the element has a dataListDefaultId. An unregistered
        // lookup cannot be cleared by refreshLookup or found as a parent. The listener ties the
        // lookup back to this fragment.
        val lookup = CustomLookup(requireContext(), v, null, mvpDelegate)
        lookup.iLookupsInteraction = RecordGroupLookupListener(lookup, this)
        v.dataListDefaultId?.let {
            lookupsById.put(it, lookup)
        }
        return lookup
    }

    private fun createAutocompleteElement(v: FormElement): EditTextElement {
        // Built the same way as the address element, with the same dialog actions and the same
        // handling of null edits.
        return EditTextElement(
            requireContext(),
            v,
            null,
            onFirstFieldAction,
            onSecondFieldAction,
        ) { value, _, _ ->
            value?.run {
                presenter.putField(v.key, this)
            }
        }
    }

    private fun createFileElement(v: FormElement): SingleChoiceElement {
        return SingleChoiceElement(
            requireContext(),
            v,
            null,
        ) { value ->
            presenter.putField(v.key, value)
        }
    }

    private fun createDateElement(v: FormElement): SignatureField {
        // The view tag is derived from the element id through elementTag.
        return SignatureField(
            requireContext(),
            v, elementTag(null, v.id),
            null,
        ) { value, _ ->
            presenter.putField(v.key, value)
        }
    }

    /**
     * Links the checkbox field to parent values. Selecting sends the mapping and the parent id to
     * the presenter. Clearing empties every element whose key is one of the mapping's target
     * values.
     */
    private fun createFromToElement(v: FormElement): CheckboxField {
        val listener = object : CheckboxField.Listener {
            override fun onValuesSelected(map: HashMap<String, String>?) {
                // Null or empty maps are ignored here and in onValuesCleared.
                if (!map.isNullOrEmpty()) {
                    presenter.loadParentValues(parentRecordGroupId, map)
                }
            }

            override fun onValuesCleared(map: HashMap<String, String>?) {
                if (!map.isNullOrEmpty()) {
                    collectElementViews(binding.fragmentItemElementsContainer).forEach { child ->
                        map.values.forEach { elementKey ->
                            if (child.data?.key == elementKey) {
                                child.clearValue()
                            }
                        }
                    }
                }
            }

            // Checking a single element needs no action here.
            @SuppressLint("UseSparseArrays")
            override fun onElementChecked(element: FormElement?, checked: Boolean) {
            }
        }
        return CheckboxField(requireContext(), v, null, listener)
    }

    companion object {
        /**
         * Both request codes are matched in onActivityResult. The place code is passed to
         * startPlacePicker.
         */
        private const val REQUEST_RECORDS_LOOKUP = 23
        private const val REQUEST_PLACE_AUTOCOMPLETE = 150

        fun newInstance(
            chain: RecordGroupChain,
            recordGroupId: Long?,
            parentRecordGroupId: Long?,
        ): RecordGroupFragment {
            val fragment = RecordGroupFragment()
            // The argument keys are the same ones that onCreate reads.
            fragment.arguments = bundleOf(
                "chain_record_group" to chain,
                "record_group_id" to recordGroupId,
                "parent_record_group_id" to parentRecordGroupId
            )
            return fragment
        }
    }

    /**
     * The home button always gets a handler. When the chain is chained and its data list group
     * differs from the root's, Save is hidden and Next is shown, which enables lookups. Otherwise
     * Save disables lookups. A null chain or root takes the Save path.
     */
    private fun setupButtons() {
        binding.includeLayoutButtons.controlHomeBtn.setOnClickListener(
            ThrottledClickListener {
                intentInteraction?.appNavigator?.openHomeFromLogin(false)
            }
        )
        if (chain!=null && chain!!.root!=null &&chain!!.root!!.isChained
            && chain!!.dataListGroupId != chain!!.root!!.dataListGroupId) {
            ViewStyleUtils.hide(binding.includeLayoutButtons.controlSaveBtn)
            ViewStyleUtils.show(binding.includeLayoutButtons.controlNextBtn)
            binding.includeLayoutButtons.controlNextBtn.setOnClickListener(
                ThrottledClickListener {
                    presenter.setLookupsEnabled(true)
                }
            )
        } else {
            binding.includeLayoutButtons.controlSaveBtn.setOnClickListener(
                ThrottledClickListener {
                    presenter.setLookupsEnabled(false)
                }
            )
        }
    }

    private fun onLeaveConfirmed(view: View) {
        // The dialog's view argument is not used. Confirming leaves without the unsaved-changes
        // check.
        super<BaseFragment>.goBack()
    }

    /**
     * Updates the active lookup's label and stores it under the lookup's key. It then clears every
     * registered child lookup, so selections that depend on the old value are reset.
     */
    private fun applyLookupSelection(selected: List<RecordLookup>) {
        activeLookup?.let { lookup ->
            lookup.setLabel(selected)
            presenter.putField(lookup.data?.key, lookup.label)
            lookup.dataListDefault?.childDataListDefaults?.forEach { child ->
                child.dataListDefaultId?.let { refreshLookup(it) }
            }
        }
    }

    internal fun refreshLookup(id: Long) {
        // Ids that are not in lookupsById are ignored.
        lookupsById[id]?.clearValue()
    }

    /**
     * Returns only the container's direct children, so element views nested inside other layouts
     * are never filled or cleared.
     */
    private fun collectElementViews(group: ViewGroup): List<FormElementView<*>> =
        group.children.filterIsInstance<FormElementView<*>>().toList()
}
