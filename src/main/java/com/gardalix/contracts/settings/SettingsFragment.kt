/*
 * Shows a settings screen whose sections come from the presenter and are drawn by SettingsAdapter,
 * which calls back into addElements to build one form view per UiElement according to its numeric
 * field type. Each view is filled from the in-memory User, CompanyDto or company form properties
 * named by the element's holder, and its edits are written back into the same place. Loading is
 * chained: loadUser, then displayUser calls loadCompany, then displayCompany calls loadSections,
 * so sections are built only after user and company are known. Password views share one
 * FormHelper, whose form bundle goes to the presenter on save, apply or check. User and company
 * survive recreation as Gson JSON in the saved state.
 */
package com.gardalix.contracts.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.gardalix.contracts.custom_elements.CheckBoxElement
import com.gardalix.contracts.custom_elements.CustomLookup
import com.gardalix.contracts.custom_elements.CustomSearch
import com.gardalix.contracts.custom_elements.DateTimePickerElement
import com.gardalix.contracts.custom_elements.CustomDropDown
import com.gardalix.contracts.custom_elements.EditTextElement
import com.gardalix.contracts.custom_elements.ViewElement
import com.gardalix.contracts.custom_elements.PhotoElement
import com.gardalix.contracts.custom_elements.FormElementView
import com.gardalix.contracts.custom_elements.SingleChoiceElement
import com.gardalix.contracts.custom_elements.SignatureField
import com.gardalix.contracts.settings.contract.SettingsPresenter
import com.gardalix.contracts.settings.password_block.contract.PasswordUiView
import com.gardalix.data.remote.dto.company.CompanyDto
import com.gardalix.data.remote.dto.form.Holder
import com.gardalix.data.remote.dto.form.sections.common.elements.FormElement
import com.gardalix.data.remote.dto.get_user_data.User
import com.gardalix.data.remote.dto.ui_response.UiElement
import com.gardalix.data.remote.dto.ui_response.UiSection
import com.gardalix.data.remote.entities.BaseData
import com.gardalix.data.remote.entities.ElementAdapter
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import unnamed.BaseFragment
import unnamed.DialogHelper
import unnamed.FormHelper
import unnamed.IntentInteraction
import unnamed.KeyUtils
import unnamed.LinearSpacingDecoration
import unnamed.PresenterProvider
import unnamed.SettingsAdapter
import unnamed.SettingsBinding
import unnamed.SettingsView
import unnamed.SaveCallback
import unnamed.SyncEvent
import unnamed.ValuePair
import unnamed.set

class SettingsFragment : BaseFragment(), SettingsView {

    @InjectPresenter lateinit var presenter: SettingsPresenter
    /**
     * Moxy reaches this through SettingsFragmentPresentersBinder, so presenterProvider must be
     * assigned before then or the lateinit read throws.
     */
    @ProvidePresenter fun createPresenter(): SettingsPresenter {
        return presenterProvider.get()
    }

    lateinit var presenterProvider: PresenterProvider<SettingsPresenter>

    private lateinit var binding: SettingsBinding
    /**
     * Filled by registerPasswordView as password elements are built, and read only by
     * showValidationError.
     */
    private var passwordViews: MutableList<PasswordUiView>? = null

    private var user: User? = null
    private var company: CompanyDto? = null
    private var adapter: SettingsAdapter? = null
    private var interaction: SettingsInteraction? = null
    private var intentInteraction: IntentInteraction? = null
    /**
     * Created by ensureHelper when the first password element is built. While it is null, every
     * save path sends a null form bundle.
     */
    private var helper: FormHelper? = null
    /**
     * Empty when no arguments were given. The same key is passed to both loadTitle and
     * loadSections.
     */
    private var moduleKey: String = ""
    // The photo elements by element id, which is the request code of their picks and editor.
    private val photoElements = HashMap<Long, PhotoElement>()

    /**
     * Implemented by the host activity, which onAttach casts to this type. The fragment forwards
     * loading, title, sync, photo and navigation events through it.
     */
    interface SettingsInteraction {
        fun onTitleChanged(title: String)
        fun onDone()
        fun showLoading()
        fun hideLoading()
        fun onOptionSelected(fileId: String?, fileSize: Int)
        fun onSyncStateChanged(event: SyncEvent<Boolean>)
        fun onLocationPicked(address: String?, lat: Float, lng: Float, zip: Int)
        fun showUnsavedChangesDialog()
    }

    /**
     * A host activity that lacks either interface makes the cast throw, and the exception is
     * rethrown with a message naming the missing interface.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            interaction = activity as SettingsInteraction?
        } catch (e: ClassCastException) {
            throw ClassCastException("Must implement ISettingsInteraction")
        }

        try {
            intentInteraction = activity as IntentInteraction?
        } catch (e: ClassCastException) {
            throw ClassCastException("Must implement IntentInteraction")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without attaching to the container, because the fragment manager adds the
        // returned root itself.
        binding = SettingsBinding.inflate(inflater, container, false)
        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (arguments != null) {
            // The key is written by newInstance; a missing value falls back to the empty string.
            moduleKey = requireArguments().getString("module_key", "");
        }

        // The title comes from the same module key as the sections loaded later.
        presenter.loadTitle(moduleKey)

        setupRecycler()
        // First creation, or a saved state that holds no user, starts the chain loadUser →
        // onUserLoaded → loadCompany → onCompanyLoaded → loadSections. Otherwise user and company
        // come back from the JSON written in onSaveInstanceState, and no load is triggered.
        if(savedInstanceState?.getString("user_key").isNullOrEmpty()) {
            presenter.loadUser()
        }else{

            var jsonObject: String? = savedInstanceState.getString("company_key")
            if(!TextUtils.isEmpty(jsonObject)) {
                company = Gson().fromJson(jsonObject, CompanyDto::class.java)
            }
            jsonObject = savedInstanceState.getString("user_key")
            if(!TextUtils.isEmpty(jsonObject)) {
                user = Gson().fromJson(jsonObject, User::class.java)
            }
        }
    }

    /**
     * The adapter calls this for each bound section, so the container is cleared first to keep a
     * rebind from adding duplicate views. With no activity or no elements, the container is left
     * empty. Elements that ElementAdapter cannot transform, or that have no field type, are
     * skipped, and unknown type codes add nothing.
     */
    private fun addElements(list_container: LinearLayout, list_ui_elements: List<UiElement?>?) {

        list_container.removeAllViews()

        if (activity == null || list_ui_elements == null || list_ui_elements.isEmpty()) return

        for (model in list_ui_elements) {
            if (model == null) continue
            val item: FormElement? = ElementAdapter(model).transform()
            val fieldType: Long? = model.fieldType

            if (item == null || fieldType == null) continue

            // Field type codes sent by the server
            when (fieldType) {

                // Types 2 and 1 build the same EditTextElement, and a null value is never stored.
                2L -> {
                    val element = EditTextElement(
                        requireContext(), item, null
                    ) { value, _, _ ->
                        if (value != null) {
                            storeStringValue(model, value)
                        }
                    }
                    list_container.addView(element)
                    bindElementHolder(model, element)
                }

                1L -> {
                    val element = EditTextElement(
                        requireContext(), item, null
                    ) { value, _, _ ->
                        if (value != null) {
                            storeStringValue(model, value)
                        }
                    }
                    list_container.addView(element)
                    bindElementHolder(model, element)
                }

                // The chosen value is stored through storeStringValue just like text input.
                6L -> {
                    val element = SingleChoiceElement(
                        requireContext(), item, null, { value ->
                            storeStringValue(model, value!!)
                        }
                    )
                    list_container.addView(element)
                    bindElementHolder(model, element)
                }

                16L -> {
                    val element = CustomDropDown(
                        requireContext(), item, null, { value ->
                            if (value != null) {
                                storeStringValue(model, value)
                            }
                        }
                    )
                    list_container.addView(element)
                    bindElementHolder(model, element)
                }

                // The checkbox writes a JsonPrimitive boolean rather than a string.
                17L -> {
                    val element = CheckBoxElement(
                        requireContext(), item, null, { value ->
                            storeBooleanValue(model, value)
                        }
                    )
                    list_container.addView(element)
                    bindElementHolder(model, element)
                }

                // The photo key comes from buildElementKey. The element is registered under
                // item.id so that onActivityResult can route pick and editor results back to it.
                10L -> {
                    val element = PhotoElement(
                        requireContext(), item, buildElementKey(model), null,
                        intentInteraction!!.appNavigator, providePhotoPicker()
                    )
                    val callback = object: PhotoElement.PhotoCallback {
                        override fun onDelete() {
                            // Deletion waits for the confirmation dialog;
                            // SettingsFragmentClearCallback then stores an empty value and shows
                            // the placeholder.
                            DialogHelper.showDeleteConfirmation(activity, SettingsFragmentClearCallback(this@SettingsFragment,  model, element))
                        }

                        override fun onDraw(path: String?, fileSize: Int) {
                            interaction!!.onOptionSelected(path, fileSize)
                        }

                        override fun onImageChanged(value: String?, use: Boolean) {
                            // The value lands in both images and properties of the holder's user
                            // or company, unless use is false.
                            storeElementValue(model, value!!, use)
                        }

                        override fun onEdit(place_address: String?, place_lat: Float, place_lon: Float, fileId: Int) {
                            interaction!!.onLocationPicked(place_address, place_lat, place_lon, fileId)
                        }
                    }
                    element.setInteraction(callback)
                    photoElements[item.id] = element
                    list_container.addView(element)
                    bindElementHolder(model, element)
                }

                15L -> {
                    // The second callback argument is ignored; only a non-null value is stored.
                    val element = DateTimePickerElement(
                        requireContext(), item, null, { value, _ ->
                            if (value != null) {
                                storeStringValue(model, value)
                            }
                        }
                    )
                    list_container.addView(element)
                    bindElementHolder(model, element)
                }

                5L -> {
                    // Like photos, the signature gets a key from buildElementKey and is saved
                    // through storeElementValue.
                    val element = SignatureField(
                        requireContext(), item, buildElementKey(model), null, { value, use ->
                            storeElementValue(model, value!!, use)
                        }
                    )
                    list_container.addView(element)
                    bindElementHolder(model, element)
                }

                7L -> {
                    // Type 7 is filled from its holder, while type 9 below is only added to the
                    // container and never bound.
                    val element = ViewElement(requireContext(), item, null)
                    list_container.addView(element)
                    bindElementHolder(model, element)
                }

                9L -> {
                    val element = ViewElement(requireContext(), item, null)
                    list_container.addView(element)
                }

                4L -> {
                    // The lookup receives the fragment's mvpDelegate and has no value callback, so
                    // its edits are not written back here.
                    val element = CustomLookup(
                        requireContext(), item, null, mvpDelegate
                    )
                    list_container.addView(element)
                    bindElementHolder(model, element)
                }

                13L -> {
                    // The search element is added without binding it to a holder value.
                    ElementAdapter(model).transform()
                    val element = CustomSearch(
                        requireContext(), item, mvpDelegate, null
                    )
                    list_container.addView(element)
                }

                // Types 996, 998 and 999 build password views of different PasswordType values.
                // All of them share the single helper from ensureHelper and are registered for
                // showValidationError. Each is built only while the fragment has a context.
                996L -> if (context != null) {
                    val element = PasswordUiView(
                        requireContext(), item, mvpDelegate, ElementAdapter.PasswordType.PASSWORD, ensureHelper()
                    )
                    registerPasswordView(element)
                    list_container.addView(element)
                    bindElementHolder(model, element)
                }

                998L -> if (context != null) {
                    val element = PasswordUiView(
                        requireContext(), item, mvpDelegate, ElementAdapter.PasswordType.OLD_PASSWORD, ensureHelper()
                    )
                    registerPasswordView(element)
                    list_container.addView(element)
                    bindElementHolder(model, element)
                }

                999L -> if (context != null) {
                    val element = PasswordUiView(
                        requireContext(), item, mvpDelegate, ElementAdapter.PasswordType.PASSWORD_CONFIRMATION, ensureHelper()
                    )
                    registerPasswordView(element)
                    list_container.addView(element)
                    bindElementHolder(model, element)
                }

                else -> {}
            }
        }
    }

    /**
     * Without a helper (no password element built) the presenter receives a null form bundle.
     */
    fun saveSettings() {
        presenter.applyChanges(helper?.buildForm(), user, company)
    }

    /**
     * Unlike saveSettings, this sends the bundle to checkChanges rather than applyChanges.
     */
    fun submitSettings() {
        val formBundle = helper?.buildForm()
        presenter.checkChanges(formBundle, user, company)
    }

    private fun setupRecycler() {
        binding.recyclerView.setLayoutManager(LinearLayoutManager(activity))
        binding.recyclerView.setHasFixedSize(false)
        // Each section item is spaced with a decoration value of 48.
        binding.recyclerView.addItemDecoration(LinearSpacingDecoration(48))

        val listener = object: SettingsAdapter.Listener {
            override fun onBindSection(
                sectionTitle: String?,
                container: LinearLayout,
                elements: List<UiElement>?
            ) {
                addElements(container, elements)
            }
        }
        val callback = object: SaveCallback {
            override fun onSave() {
                // Validation runs only when a helper exists. Without password views, validated is
                // true and the bundle is null. An invalid form also sends a null bundle, with
                // validated set to false.
                val validated = if (helper != null)  helper!!.isValid() else true
                val formBundle = if (validated && helper != null) helper!!.buildForm() else null
                presenter.save(formBundle, validated, user, company)
            }
        }

        adapter = SettingsAdapter(
            listener, callback,
            intentInteraction
        )
        binding.recyclerView.setAdapter(adapter)
    }

    override fun showEvent(syncEvent: SyncEvent<Boolean>) {
        interaction?.onSyncStateChanged(syncEvent)
    }

    fun hideLoading() {
        interaction?.hideLoading()
    }

    fun showLoading() {
        interaction?.showLoading()
    }

    override fun displaySections(sections: MutableList<ValuePair<String, UiSection>>) {
        // Once onDestroyView has cleared the adapter, sections that arrive late are dropped.
        adapter?.setSections(sections)
    }

    override fun displayTitle(title: String) {
        interaction?.onTitleChanged(title)
    }

    /**
     * This is the second link of the load chain; the company is requested only after the user is
     * stored.
     */
    override fun displayUser(user: User) {
        this.user = user
        this.presenter.loadCompany()
    }

    /**
     * The last link: sections load only after both user and company are set, because addElements
     * reads them while binding values.
     */
    override fun displayCompany(company: CompanyDto) {
        this.company = company
        this.presenter.loadSections(moduleKey)
    }

    override fun closeWithoutSaving() {
        interaction?.onDone()
    }

    override fun confirmDiscardChanges() {
        interaction?.showUnsavedChangesDialog()
    }

    /**
     * The new password is sent only after the user confirms the change.
     */
    override fun confirmPasswordChange() {
        DialogHelper.showOkCancelDialog(activity) { presenter.changePassword() }
    }

    override fun showValidationError() {
        // Each registered password view runs its own validation; with no password views, nothing
        // happens.
        passwordViews?.takeIf { it.isNotEmpty() }?.forEach { it.validate() }
    }

    override fun finish() {
        activity?.finish()
    }

    /**
     * Both objects are written as JSON before super so that onViewCreated can restore them. Only a
     * non-null user_key suppresses the reload there.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        if(company != null){
            outState.putString("company_key", Gson().toJson(company))
        }
        if(user != null){
            outState.putString("user_key", Gson().toJson(user))
        }
        super.onSaveInstanceState(outState)
    }

    /**
     * The user, company and adapter are released with the view. Later presenter callbacks that use
     * the adapter are then ignored.
     */
    override fun onDestroyView() {
        user = null
        company = null
        adapter = null
        super.onDestroyView()
    }

    /**
     * A request code equals the photo element's id, widened to Long to match the map keys. Results
     * with codes that no photo registered are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        photoElements[requestCode.toLong()]?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Restarts the whole chain from loadUser, which reloads the company and sections as well.
     */
    fun requestRefresh() {
        presenter.loadUser()
    }

    /**
     * Binding is skipped when there is no id, element, holder or holder owner, so such views keep
     * whatever value the element was built with.
     */
    private fun bindElementHolder(model: UiElement?, element: FormElementView<*>?) {
        model ?: return
        val code = model.id ?: return
        val holder = model.holder
        if (code.isEmpty() || element == null || holder == null) return
        if (TextUtils.isEmpty(holder.who)) return
        applyHolderValue(code, holder, element)
    }

    /**
     * For "user" and "company", an email field always reads user.email, even when the owner is
     * "company". Other fields read the owner's images and properties. For "form", every company
     * form section that holds the code sets the text in turn, so the last matching section wins.
     * Any other owner value leaves the view untouched.
     */
    private fun applyHolderValue(code: String, holder: Holder, view: FormElementView<*>) {
        val who = holder.who
        if (who.isNullOrEmpty()) return
        if (who == "user" || who == "company") {
            if (isEmailField(holder)) {
                applyText(user?.email, view); return
            }
            val base = if (who == "user") user else company
            applyStoredValue(code, base?.properties, base?.images, view)
        } else if (who == "form") {
            company?.formProperties?.forEach { section ->
                val props = section.properties
                if (props.isNullOrEmpty()) return@forEach
                val prop = props[code]
                if (prop != null) applyText(prop.data, view)
            }
        }
    }

    /**
     * Images are checked first, and only photo and signature views take them. A non-empty path
     * returns, and any other view falls through to properties. JSON null is skipped. Checkboxes
     * use asBoolean: JsonPrimitive("true") gives setChecked(true), while other views get the
     * string.
     */
    private fun applyStoredValue(code: String, properties: Map<String, JsonElement>?, images: Map<String, String>?, view: FormElementView<*>) {
        if (code.isEmpty()) return
        if (images != null && images.isNotEmpty() && images.containsKey(code)) {
            val path = images[code]
            if (!path.isNullOrEmpty()) {
                when (view) {
                    is PhotoElement -> { view.setValue(path, null, null); return }
                    is SignatureField -> { view.setValue(path, null, null); return }
                }
            }
        }
        if (properties == null || properties.isEmpty()) return
        val property = properties[code] ?: return
        if (property.isJsonNull) return
        val data = property.asString ?: return
        if (view is CheckBoxElement) view.setChecked(property.asBoolean) else applyText(data, view)
    }

    /**
     * True only when the owner is "user" and field has exactly one entry equal to "email" in any
     * case. For example, ["Email"] gives true, but ["email", "name"] gives false.
     */
    private fun isEmailField(holder: Holder): Boolean {
        val who = holder.who
        return who != null && who == "user" && holder.field != null
                && holder.field!!.size == 1 && !holder.field!![0].isNullOrEmpty()
                && holder.field!![0].equals("email", ignoreCase = true)
    }

    /**
     * A null value leaves the view's current content as it is.
     */
    private fun applyText(value: String?, view: FormElementView<*>) {
        if (value != null) view.setValue(value, null, null)
    }

    /**
     * The list is created on the first registration.
     */
    private fun registerPasswordView(view: PasswordUiView) {
        if (passwordViews == null) passwordViews = ArrayList()
        passwordViews!!.add(view)
    }

    private fun ensureHelper(): FormHelper {
        if (helper == null) helper = FormHelper()
        return helper!!
    }

    /**
     * This is public so SettingsFragmentClearCallback can clear a photo with an empty value and
     * use set to true. Only "company" and "user" owners are written. Missing maps are created, and
     * the value goes both to images and, as a JsonPrimitive, to properties under the element id.
     */
    fun storeElementValue(element: UiElement?, value: String, use: Boolean) {
        if ((element == null) || (use == false)) return
        val object_model = element.holder?: return
        var object_data: BaseData? = null
        when (object_model.who) {
                "company" -> object_data = company
                "user" -> object_data = user
        }
        if(object_data == null) return
        if (object_data.images == null) object_data.images = HashMap()
        if (object_data.properties == null) object_data.properties = HashMap()
        val data_map = object_data.images
        val code = element.id
        if (!code.isNullOrEmpty()) {
            data_map!![code] = value
            object_data.properties!![code] = JsonPrimitive(value)
        }
        object_data.images = data_map
    }

    /**
     * "company" and "user" owners get a JsonPrimitive property under the element id, except email
     * fields, which set user.email instead. "form" owners only update entries that already exist
     * in a company form section with the element's id, in every section that has one, and never
     * add new entries.
     */
    private fun storeStringValue(element: UiElement?, value: String) {
        if (element == null) return
        val object_model = element.holder?: return
        if (TextUtils.isEmpty(object_model.who)) return
        var object_data: BaseData? = null
        if (object_model.who == "company") {
            object_data = company
        } else if (object_model.who == "user") {
            object_data = user
        } else if (object_model.who == "form") {
            // An absent list is replaced by an empty one, so a "form" edit then updates nothing.
            if (company?.formProperties == null) {
                company?.setFormProperties(ArrayList())
            }
            company?.formProperties?.let { formProperties ->
                val list = formProperties.filter { it.properties != null }
                for (item in list) {
                    val object_store = item.properties?.get(element.id)
                    if (object_store != null) object_store.data = value
                }
            }
        }
        if (object_data != null) {
            if (isEmailField(object_model)) { user!!.email = value }
            else{
                if (object_data.properties == null) object_data.properties = HashMap()
                val properties = object_data.properties
                val code = element.id
                if (!code.isNullOrEmpty()) {
                    properties!![code] = JsonPrimitive(value)
                }
                object_data.properties = properties
            }
        }
    }

    /**
     * Only "company" and "user" owners are written; "form" and other owners are ignored.
     */
    private fun storeBooleanValue(element: UiElement?, value: Boolean) {
        if (element == null) return
        val object_model = element.holder ?: return
        var object_data: BaseData? = null
        if (TextUtils.isEmpty(object_model.who)) return
        if (object_model.who == "company") {
            object_data = company
        } else if (object_model.who == "user") {
            object_data = user
        }
        if(object_data != null) {
            if (object_data.properties == null) object_data.properties = HashMap()
            val properties = object_data.properties
            val code = element.id
            if (!code.isNullOrEmpty()) {
                properties!![code] = JsonPrimitive(value)
            }
            object_data.properties = properties
        }
    }

    /**
     * Builds the id, an underscore and the owner's id. For example, id "logo" with owner "company"
     * and companyId 42 gives "logo_42". Other owners give just "logo_". A null element or holder
     * gets a random key from KeyUtils.
     */
    private fun buildElementKey(element: UiElement?): String {
        if (element != null) {
            val object_model = element.holder
            if (object_model != null) {
                val who = object_model.who
                var expression: String = element.id + "_"
                when (who) {
                    "company" -> expression += company!!.companyId
                    "user" -> expression += user!!.userId
                }
                return expression
            }
        }
        return KeyUtils.randomKey()
    }

    companion object {
        /**
         * The module key travels in the arguments bundle so that it survives fragment recreation.
         */
        fun newInstance(moduleKey: String?): SettingsFragment {

            val myFragment = SettingsFragment()

            val args = Bundle()
            args.putString("module_key", moduleKey)
            myFragment.setArguments(args)

            return myFragment
        }
    }
}
