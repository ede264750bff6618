/*
 * Shows a form element's options as a single-choice spinner and stores the chosen option's value
 * as the element's text. The init block builds three things: a label list headed by an empty
 * placeholder row, a label-to-value map, and the adapter. fillView later reselects a stored value
 * by finding its label, and onItemSelected turns each selection back into a value through the same
 * map. The inner adapter hides the placeholder by reporting one row fewer until the placeholder is
 * removed, either when the drop-down first draws or when fillView rebuilds the adapter.
 */
package com.gardalix.contracts.custom_elements

import unnamed.label
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.gardalix.R
import com.gardalix.data.remote.dto.form.sections.common.Option
import com.gardalix.data.remote.dto.form.sections.common.elements.FormElement
import unnamed.KeyboardUtils2
import unnamed.SpinnerViewBinding

class CustomDropDown(
    context: Context,
    formElement: FormElement?,
    sectionInteraction: SectionInteraction?,
    onValueChanged: ((value: String) -> Unit)?
) :
    FormElementView<String>(context, formElement, sectionInteraction), AdapterView.OnItemSelectedListener {

    /**
     * Inflated with attachToParent set to true, so the spinner layout becomes a child of this
     * view.
     */
    private val binding: SpinnerViewBinding = SpinnerViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * The adapter is built on this same list rather than a copy, so removing the placeholder
     * through the adapter also removes it here, and positions in onItemSelected stay aligned with
     * the displayed rows.
     */
    private val labels = ArrayList<String>()
    /**
     * Keyed by label, so two options sharing a label both get a row, but both map to the later
     * option's value.
     */
    private val valueMap = HashMap<String, String?>()
    private var spinnerAdapter: NothingSelectedArrayAdapter? = null
    /**
     * Stays true until the first selection callback, so that first callback updates the value
     * without running validate().
     */
    private var initialSelection = true

    init {
        if (data != null) {
            val label = label
            if (!TextUtils.isEmpty(label)) {
                binding.spinnerViewLabel.text = label
            }
            val optionsList = data?.rules?.options

            if (!optionsList.isNullOrEmpty()) {
                // Now Iterate over the list and check if blank option should show
                val tempList = ArrayList(optionsList) // copy of the original optionsList

                // Sorting a copy leaves the original options order untouched for fillView. Options
                // without a sequence order go last.
                tempList.sortWith(Comparator { option1, option2 ->
                    compareSequenceOrder(
                        option1,
                        option2
                    )
                })


                // We add custom empty value for spinner form
                // elements
                labels.add("")

                // Counts positions in the sorted options, including unlabelled options that get no
                // row; -1 means no option is marked selected.
                var selectedIndex = -1
                var index = 0

                for (option in tempList) {
                    if (option.isSelected) {
                        selectedIndex = index
                    }
                    val label2 = option.label
                    if (!label2.isNullOrEmpty()) {
                        labels.add(label2)
                        valueMap[label2] = option.value
                    }
                    index++
                }


                // A labelled first option with an empty value moves the selection to position 1
                if (selectedIndex > -1 && tempList.isNotEmpty()) {
                    val firstOption = tempList[0]
                    if (!firstOption.label.isNullOrEmpty() &&
                        firstOption.value?.isEmpty() == true
                    ) {
                        // Example: sorted options ("Choose", ""), ("Red", "r") and ("Blue", "b"),
                        // with Blue selected, give labels ["", "Choose", "Red", "Blue"]; the loop
                        // yields 2, and this branch replaces it with 1, the "Choose" row.
                        selectedIndex = 1
                    }
                }

                spinnerAdapter = NothingSelectedArrayAdapter(
                    binding.spinnerViewSpinner.context, labels
                )
                spinnerAdapter!!.setDropDownViewResource(R.layout.simple_spinner_dropdown)
                binding.spinnerViewSpinner.adapter = spinnerAdapter


                if (selectedIndex != -1) {
                    binding.spinnerViewSpinner.setSelection(selectedIndex)
                }

                binding.spinnerViewSpinner.setOnItemSelectedEvenIfUnchangedListener(this)
            }
        }
    }

    /**
     * Declared after the init block, so this property is assigned only once init has finished; any
     * updateValue call before then finds it null.
     */
    private var onValueChanged: ((String) -> Unit)? = onValueChanged

    private fun compareSequenceOrder(option: Option?, option1: Option?): Int {
        val st = option?.sequenceOrder
        val st1 = option1?.sequenceOrder
        // A missing option or sequence order sorts after every ordered option; equal orders keep
        // their place.
        return if (option == null || option1 == null || st == null || st1 == null) {
            // Example: orders 3 and null give compareValues(false, true) = -1, so the ordered
            // option comes first; two missing orders compare as 0.
            compareValues(st == null, st1 == null)
        } else {
            st.compareTo(st1)
        }
    }

    override fun onEnabled() {
        super.onEnabled()
        if (!binding.spinnerViewSpinner.isEnabled) {
            binding.spinnerViewSpinner.isEnabled = true
        }
    }

    /**
     * Reselects the row whose label belongs to the option with the given value; an empty value, a
     * value matching no option, or a label missing from the rows leaves the spinner as it is.
     */
    override fun fillView(value: String?, localRecordGroupId: Long?, serverRecordGroupId: Long?, modifiedLocally: Boolean?) {
        super.fillView(value, localRecordGroupId, serverRecordGroupId, modifiedLocally)
        if (value.isNullOrEmpty() || binding.spinnerViewSpinner.adapter !is NothingSelectedArrayAdapter) {
            return
        }
        if (data?.rules?.options?.isEmpty() == true) {
            return
        }

        var selectedOptionValue: String? = null
        // Takes the first option with this value; options with an empty value never match.
        for (option in data!!.rules!!.options!!) {
            if (!option.value.isNullOrEmpty() && option.value == value) {
                selectedOptionValue = option.label
                break
            }
        }
        if (selectedOptionValue.isNullOrEmpty()) {
            return
        }


        val items = (binding.spinnerViewSpinner.adapter as NothingSelectedArrayAdapter).getItems()
        // Removes the placeholder from the shared labels list itself, so the indexes found below
        // equal adapter positions with no leading row.
        items.remove("") // Removing initial empty item here

        if (items.isNotEmpty()) {
            var index = 0
            for (itemValue in items) {
                if (!itemValue.isNullOrEmpty() && selectedOptionValue == itemValue) {
                    // A fresh adapter over the same list is installed; markPlaceholderRemoved then
                    // makes getCount report every row and stops getDropDownView from deleting item
                    // 0, which is now a real label.
                    spinnerAdapter = NothingSelectedArrayAdapter(
                        binding.spinnerViewSpinner.context, items
                    )
                    spinnerAdapter!!.setDropDownViewResource(R.layout.simple_spinner_dropdown)
                    binding.spinnerViewSpinner.adapter = spinnerAdapter
                    val adapter = binding.spinnerViewSpinner.adapter as NothingSelectedArrayAdapter
                    adapter.markPlaceholderRemoved()
                    // Example: rows ["", "Red", "Blue"] with a value whose option is labelled
                    // "Blue" become ["Red", "Blue"], and index 1 is selected.
                    binding.spinnerViewSpinner.setSelection(index)
                    break
                }
                index++
            }
        }
    }

    protected fun updateValue(s: String) {
        text = s
        onValueChanged?.invoke(s)
    }

    override fun isTextEmpty(): Boolean {
        // Id 0 is the "" placeholder row, and a spinner with no selected row reports a negative id.
        return binding.spinnerViewSpinner.selectedItemId <= 0L
    }

    /**
     * Maps the row's label back to its option value; the placeholder has no map entry, so it
     * reports an empty string.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (!isGroupArchived) {
            if (labels.size > position) {
                val label = labels[position]
                val value = valueMap[label]
                updateValue(value ?: "")
                if (!initialSelection) {
                    validate()
                }
                if (spinnerAdapter != null) {
                    spinnerAdapter?.notifyDataSetChanged()
                }
            }
        }
        // The keyboard is hidden on every selection, archived or not, whenever the context is an
        // Activity.
        if (context is Activity) {
            KeyboardUtils2.hideKeyboard(context as Activity)
        }
        initialSelection = false
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        updateValue("")
        if (context is Activity) {
            KeyboardUtils2.hideKeyboard(context as Activity)
        }
    }

    override fun setContentDescription(contentDescription: String?) {
        binding.spinnerViewSpinner.contentDescription = contentDescription
    }

    /**
     * Given an empty value, the fillView override only runs super.fillView and returns, leaving
     * the spinner's current row unchanged.
     */
    override fun clearValue() {
        super.clearValue()
        fillView("", localRecordGroupId, serverRecordGroupId)
    }

    override fun onDisabled() {
        super.onDisabled()
        if (binding.spinnerViewSpinner.isEnabled) {
            binding.spinnerViewSpinner.isEnabled = false
        }
    }

    /**
     * Adapter whose leading placeholder row exists only until the drop-down first draws or
     * fillView marks it removed.
     */
    private class NothingSelectedArrayAdapter(context: Context, options: MutableList<String>) :
        ArrayAdapter<String>(context, R.layout.spinner_text, android.R.id.text1, options) {
        private var placeholderRemoved = false
        private val items: MutableList<String> = options

        fun getItems(): MutableList<String> {
            return items
        }

        fun markPlaceholderRemoved() {
            placeholderRemoved = true
        }

        override fun getCount(): Int {
            // While the placeholder is still at index 0, the count drops by one, so ["", "Red",
            // "Blue"] reports 2.
            return if (placeholderRemoved) super.getCount() else super.getCount() - 1
        }

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            if (!placeholderRemoved) {
                placeholderRemoved = true
                // Notification is paused so that removing the placeholder while drop-down rows are
                // drawn does not call notifyDataSetChanged; it is turned back on for later
                // changes.
                setNotifyOnChange(false)
                remove(getItem(0))
                setNotifyOnChange(true)
            }
            return super.getDropDownView(position, convertView, parent)
        }

        override fun getItemId(position: Int): Long {
            // Keeps each id equal to the row's index in the list that still had the placeholder,
            // so real rows always get ids of 1 or more and isTextEmpty reports empty only for the
            // placeholder or no selection.
            return (if (placeholderRemoved) position + 1 else position).toLong()
        }
    }
}
