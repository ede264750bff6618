/*
 * A radio-button form element whose value is the value string of the chosen option. init copies
 * the options from the element's rules and sorts them by sequenceOrder. The first attach creates
 * one button per option, with the option's list index as its id, so a checked id maps straight
 * back into options. A user selection, or fillView with an empty value, stores the value in text
 * and passes it to the optional listener.
 */
package com.gardalix.contracts.custom_elements

import unnamed.label
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.RadioGroup
import com.gardalix.data.remote.dto.form.sections.common.Option
import com.gardalix.data.remote.dto.form.sections.common.elements.FormElement
import io.intercom.android.sdk.utilities.KeyboardUtils
import unnamed.RadioOptionBinding
import unnamed.SingleChoiceElementBinding

class SingleChoiceElement(
    context: Context,
    data: FormElement?,
    formInteraction: FormElementView.SectionInteraction?,
    onValueChangedListener: Function1<String?, Unit>?
) : FormElementView<String?>(context, data, formInteraction) {

    /**
     * -1 is the id that RadioGroup.check treats as clearing the selection; isTextEmpty compares
     * against the same value.
     */
    private val noSelectionId: Int = -1
    private val options: MutableList<Option?> = ArrayList<Option?>()
    private val binding =
        SingleChoiceElementBinding.inflate(LayoutInflater.from(context), this, true)
    private var valueChangedListener: ((String?) -> Unit)? = onValueChangedListener
    private var optionViewsAdded = false

    init {
        val optionsList = this.data?.rules?.options
        if (optionsList != null) {
            this.options.addAll(optionsList)

            // Options without a sequence order keep their relative position
            options.sortWith(Comparator<Option?> { first, second ->
                val firstSeq = first?.sequenceOrder
                val secondSeq = second?.sequenceOrder

                if (firstSeq == null || secondSeq == null) {
                    return@Comparator 0
                }

                if (firstSeq < secondSeq) {
                    return@Comparator -1
                }
                if (firstSeq > secondSeq) {
                    return@Comparator 1
                }
                0
            })
        }
    }

    /**
     * Negative ids, sent when the selection is cleared, are skipped. checkedId is used as an index
     * into options, which holds only because onAttachedToWindow gives each button its index as its
     * id.
     */
    private fun onOptionChecked(radioGroup: RadioGroup, checkedId: Int) {
        if (!isGroupArchived && checkedId > noSelectionId) {
            KeyboardUtils.hideKeyboard(this)
            val optionValue = this.options[checkedId]?.value
            if (optionValue != null) {
                setSelectedValue(optionValue)
            }
        }
    }

    override fun onEnabled() {
        super.onEnabled()
        if (!binding.radioGroup.isEnabled()) {
            binding.radioGroup.setEnabled(true)
        }
    }

    override fun onDisabled() {
        super.onDisabled()
        if (binding.radioGroup.isEnabled()) {
            binding.radioGroup.setEnabled(false)
        }
    }

    override fun fillView(
        name: String?,
        createdAt: Long?,
        updatedAt: Long?,
        isSave: Boolean?,
    ) {
        super.fillView(name, createdAt, updatedAt, isSave)
        val optionsNotEmpty = !this.options.isEmpty()

        // A non-empty value checks every option whose value matches, so the last match wins. An
        // unmatched value leaves the current check in place. An empty value clears the group and
        // passes the empty value on.
        if (!TextUtils.isEmpty(name) && optionsNotEmpty) {
            for (i in this.options.indices) {
                val option = this.options[i]

                val optionValue = option?.value
                if (optionValue != null && optionValue == name) {
                    // Once the change listener is installed, this check can trigger
                    // onOptionChecked and so notify valueChangedListener again.
                    binding.radioGroup.check(i)
                }
            }
        } else if (TextUtils.isEmpty(name)) {
            binding.radioGroup.check(noSelectionId)
            setSelectedValue(name)
        }
    }

    protected fun setSelectedValue(value: String?) {
        text = value
        valueChangedListener?.invoke(value)
    }

    override fun setContentDescription(contentDescription: String?) {
        binding.radioGroup.setContentDescription(contentDescription)
    }

    override fun clearValue() {
        super.clearValue()
        fillView("", localRecordGroupId, serverRecordGroupId)
    }

    /**
     * Emptiness is read from the radio group, not from text.
     */
    override fun isTextEmpty(): Boolean =
        binding.radioGroup.checkedRadioButtonId == -1

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val label = label
        if (!TextUtils.isEmpty(label)) {
            binding.labelView.setText(label)
        }

        // The flag keeps a re-attach from adding the buttons twice. A null option is skipped but
        // the index i still advances, so ids stay aligned with options.
        if (!optionViewsAdded && !this.options.isEmpty()) {
            optionViewsAdded = true
            for (i in this.options.indices) {
                val option = options.get(i) ?: continue

                val optionBinding: RadioOptionBinding =
                    RadioOptionBinding.inflate(LayoutInflater.from(getContext()), null, false)
                val radioButton = optionBinding.radioButton

                radioButton.setText(option.label)
                radioButton.setId(i)

                // The group description and the trimmed label are joined by a space and trimmed
                // again. For example, "color" and " Red " give "color Red", and with no group
                // description the result is just "Red".
                val optionDescription = option.label?.trim { it <= ' ' } ?: ""
                optionBinding.getRoot().setContentDescription(
                    ((binding.radioGroup.getContentDescription()
                        ?.toString()?.trim() ?: "") + " " + optionDescription).trim()
                )

                binding.radioGroup.addView(optionBinding.getRoot())

                // Preselected options are checked before the listener is installed, so the first
                // check notifies nobody.
                if (option.isSelected) {
                    binding.radioGroup.check(i)
                }
            }
            binding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
                onOptionChecked(
                    group,
                    checkedId
                )
            }
        }
    }
}
