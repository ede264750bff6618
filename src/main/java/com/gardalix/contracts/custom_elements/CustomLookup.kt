/*
 * A form element that shows selected record lookups in a read-only text field and leaves the
 * choosing to an ILookupsInteraction listener. Taps on the field report the selection mode (multi
 * for the multiple-lookup field type, single otherwise), and the clear button asks for the
 * element's data-list default. Its Moxy delegate is created lazily and chained to the parent
 * delegate under the element id, and window attach and detach drive it. On attach the view injects
 * its dependencies, creates and attaches the delegate, wires its clicks and has the presenter load
 * the default. On detach it undoes these steps. setLabel stores the lookups' data values as the
 * element's text and displays their titles.
 */
package com.gardalix.contracts.custom_elements

import com.gardalix.data.ElementTypes
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.Scroller
import com.gardalix.GardaLixApplication
import com.gardalix.contracts.custom_elements.lookup.LookupElementPresenter
import com.gardalix.data.remote.dto.data_list_defaults.DataListDefaultRelation
import com.gardalix.data.remote.dto.form.sections.common.elements.FormElement
import com.gardalix.data.remote.dto.records_lookups.RecordLookup
import moxy.MvpDelegate
import moxy.MvpDelegateHolder
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import unnamed.KeyboardUtils2
import unnamed.ListUtils
import unnamed.LookupBinding
import unnamed.LookupElement
import unnamed.LookupSelection
import unnamed.PresenterProvider
import java.util.Objects
import javax.inject.Inject

class CustomLookup(
    context: Context, element: FormElement?, interaction: FormElementView.SectionInteraction?,
    delegate: MvpDelegate<*>?
) : FormElementView<String>(context, element, interaction), MvpDelegateHolder,
    LookupElement {
    /**
     * Inflated in init and attached to this view, so it exists before any other method uses it.
     */
    private var binding: LookupBinding
    @InjectPresenter
    lateinit var presenter: LookupElementPresenter

    @Inject
    lateinit var presenterProvider: PresenterProvider<LookupElementPresenter>

    @ProvidePresenter
    fun providePresenter(): LookupElementPresenter = presenterProvider.get()

    /**
     * Built on the first getMvpDelegate call and reused after that.
     */
    private var mvpDelegate: MvpDelegate<CustomLookup>? = null

    private var interactionListener: ILookupsInteraction? = null
    private var parentDelegate: MvpDelegate<*>?
    var selectedLookups: List<RecordLookup>? = null
    var dataListDefault: DataListDefaultRelation? = null
        private set

    private fun getDataText(lookups: List<RecordLookup>): String {
        return buildText(lookups, false)
    }

    /**
     * Joins entries with ", ". For titles, an empty title falls back to data. Example: lookups
     * (title "A", data "1") and (title "", data "2") give "A, 2" with fromTitle and "1, 2" without
     * it. A null or empty list gives "".
     */
    private fun buildText(lookups: List<RecordLookup>?, fromTitle: Boolean): String {
        val result = StringBuilder("")
        if (lookups == null) {
            return result.toString()
        }
        for (i in lookups.indices) {
            val data: RecordLookup = lookups[i]
            if (i == 0) {
                val text = if (fromTitle) {
                    if (TextUtils.isEmpty(data.title)) data.data else data.title
                } else {
                    data.data
                }
                result.append(text)
            } else {
                val text = if (fromTitle) {
                    if (TextUtils.isEmpty(data.title)) data.data else data.title
                } else {
                    data.data
                }
                result.append(",").append(" ").append(text)
            }
        }
        return result.toString()
    }

    private fun getTitleText(lookups: List<RecordLookup>): String {
        return buildText(lookups, true)
    }

    override fun onEnabled() {
        super.onEnabled()
        // The value field and the clear button are switched together, and only when the field is
        // currently disabled.
        if (!binding.valueField.isEnabled()) {
            binding.valueField.setEnabled(true)
            binding.clearButton.setEnabled(true)
        }
    }

    override fun fillView(
        text: String?,
        localGroupId: Long?,
        serverGroupId: Long?,
        automatic: Boolean?
    ) {
        super.fillView(text, localGroupId, serverGroupId, automatic)
        // The stored text and the visible field both get the raw value here, not the titles that
        // setLookupText would show.
        setTextValue(text)
        binding.valueField.setText(text)
    }

    /**
     * Two elements are equal when their classes match exactly and their element ids match. Two
     * elements with no data also count as equal. hashCode uses the same id, so the two stay
     * consistent.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || CustomLookup::class.java != o.javaClass) return false
        val that = o as CustomLookup
        return data?.id == that.data?.id
    }


    override fun isTextEmpty(): Boolean {
        return TextUtils.isEmpty(binding.valueField.getText().toString())
    }

    override fun hashCode(): Int {
        return Objects.hash(data?.id)
    }

    protected fun setTextValue(text: String?) {
        this.text = text
    }

    fun setLookupText(lookups: List<RecordLookup>) {
        if (!ListUtils.isEmpty(lookups)) {
            binding.valueField.setText(getTitleText(lookups))
        } else {
            binding.valueField.setText("")
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Injection has to come before the delegate's onCreate, because creating the presenter
        // calls providePresenter, which reads the lateinit presenterProvider.
        GardaLixApplication.instance.androidInjector()?.inject(this)

        getMvpDelegate().onCreate()
        getMvpDelegate().onAttach()

        binding.clearButton.setOnClickListener { v: View? ->
            if (interactionListener != null && data != null) {
                // A request goes out only when a listener, data and a data-list default id are all
                // present. This handler itself changes no value.
                data?.dataListDefaultId?.toLong()?.let { dataListDefaultId ->
                    interactionListener?.onDefaultRequested(
                        data!!.id, dataListDefaultId
                    )
                }
            }
        }
        binding.valueField.setOnClickListener { v: View? ->
            if (context is Activity) {
                KeyboardUtils2.hideKeyboard((context as Activity))
            }
            // For an archived group a tap does nothing except hide the keyboard.
            if (!isGroupArchived) {
                if (interactionListener != null) {
                    // field type 21 allows picking several lookups
                    val isCode = data?.rules?.fieldType == ElementTypes.MULTIPLE_LOOKUP
                    interactionListener!!.onSelectionModeChanged(
                        if (isCode) LookupSelection.ChoiceType.MULTI_SELECTION else LookupSelection.ChoiceType.SINGLE_SELECTION
                    )
                }
            }
        }
        // Without focus the field cannot be typed into, so a tap only reaches the click listener
        // above.
        binding.valueField.setFocusable(false)
        binding.valueField.setFocusableInTouchMode(false)

        if (data != null) {
            // super.label reads the base class's label, not this class's override, which returns
            // the current text value.
            val label = super.label
            if (!TextUtils.isEmpty(label)) {
                binding.labelView.setText(label)
            } else {
                binding.labelView.setText("")
            }
            setContentDescription(label)
            // The field's view id is taken from the data-list group id, narrowed to Int.
            data?.dataListGroupId?.toLong()?.let { dataListGroupId ->
                binding.valueField.setId(dataListGroupId.toInt())
            }
        }
        // Together with the line limits below, this lets a long list of joined values wrap and
        // scroll vertically inside the field.
        binding.valueField.setScroller(Scroller(GardaLixApplication.instance))
        binding.valueField.setVerticalScrollBarEnabled(true)
        binding.valueField.setMinLines(1)
        binding.valueField.setMaxLines(1000)
        // Asked again on every attach when the element defines a default id.
        data?.dataListDefaultId?.toLong()?.let { dataListDefaultId ->
            presenter.loadDataListDefault(dataListDefaultId)
        }
    }

    override fun onDetachedFromWindow() {
        binding.clearButton.setOnClickListener(null)
        binding.valueField.setOnClickListener(null)

        // Teardown order: click listeners first, then the presenter's onDestroy, then the delegate
        // saves state and detaches, and the superclass runs last.
        presenter.onDestroy()
        getMvpDelegate().onSaveInstanceState()
        getMvpDelegate().onDetach()

        super.onDetachedFromWindow()
    }

    override val label: String?
        get() = text

    override fun setContentDescription(contentDescription: String?) {
        binding.valueField.setContentDescription(contentDescription)
        // The prefix keeps the two descriptions apart. For example, label "City" gives
        // "clear_City" on the button.
        binding.clearButton.setContentDescription("clear_$contentDescription")
    }

    override fun setDataListDefaults(dataListDefault: DataListDefaultRelation) {
        this.dataListDefault = dataListDefault
    }

    /**
     * Example: one lookup with title "Paris" and data "75" stores the text "75" and shows "Paris".
     * An empty list clears both.
     */
    fun setLabel(lookups: List<RecordLookup>) {
        if (!lookups.isEmpty()) {
            setTextValue(getDataText(lookups))
        } else {
            setTextValue("")
        }
        setLookupText(lookups)
    }

    fun setILookupsInteraction(listener: ILookupsInteraction?) {
        interactionListener = listener
    }

    fun getILookupsInteraction(): ILookupsInteraction? = interactionListener

    /** Closes the element's error popup before a lookup list opens over it. */
    fun hideSelection() = dismissPopup()

    fun closeSelector() = hideSelection()

    override fun getMvpDelegate(): MvpDelegate<CustomLookup> {
        if (mvpDelegate != null) {
            return mvpDelegate as MvpDelegate<CustomLookup>
        }

        mvpDelegate = MvpDelegate(this)
        // The child key is the element id as a string. With no data it is the string "null".
        mvpDelegate!!.setParentDelegate(parentDelegate, data?.id.toString())
        return mvpDelegate!!
    }

    override fun clearValue() {
        super.clearValue()
        // Resets the stored and displayed text and drops the selection, then reports the empty
        // text and the record group ids to the listener, if there is one.
        fillView("", localRecordGroupId, serverRecordGroupId)
        binding.valueField.setText("")
        selectedLookups = null
        if (interactionListener != null) {
            interactionListener!!.onTextReset("", localRecordGroupId, serverRecordGroupId)
        }
    }

    override fun onDisabled() {
        super.onDisabled()
        // Mirror of onEnabled: field and clear button are disabled together, only when the field
        // is enabled.
        if (binding.valueField.isEnabled()) {
            binding.valueField.setEnabled(false)
            binding.clearButton.setEnabled(false)
        }
    }

    init {
        // Runs after the property declarations above, and it is the only place binding and
        // parentDelegate are assigned. getMvpDelegate reads parentDelegate later.
        binding = LookupBinding.inflate(LayoutInflater.from(context), this, true)
        parentDelegate = delegate
    }

    /**
     * Callbacks the host supplies: a field tap reports the selection mode, clearValue reports the
     * reset text, and the clear button asks for the element's data-list default.
     */
    interface ILookupsInteraction {
        fun onSelectionModeChanged(choiceType: LookupSelection.ChoiceType)

        fun onTextReset(text: String, localRecordGroupId: Long?, serverRecordGroupId: Long?)

        fun onDefaultRequested(elementId: Long, dataListDefaultId: Long)
    }

    companion object
}
