/*
 * Shows a form element as a checkbox whose checked state is kept in the base class's text as
 * "true" or "false". A user toggle hides the keyboard, writes the state and calls
 * onCheckedCallback. fillView and clearValue set the box from outside without that listener path,
 * and enable and disable are mirrored onto the inner checkbox.
 */
package com.gardalix.contracts.custom_elements

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import unnamed.KeyboardUtils
import com.gardalix.data.remote.dto.form.sections.common.elements.FormElement

class CheckBoxElement(
    context: Context,
    element: FormElement?,
    sectionInteraction: FormElementView.SectionInteraction?,
    private var onCheckedCallback: ((Boolean) -> Unit)?
) : FormElementView<Boolean?>(context, element, sectionInteraction) {
    private val binding: CheckBoxElementBinding
    
    init {
        binding = CheckBoxElementBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        if (null != data) {
            if (!TextUtils.isEmpty(label)) {
                binding.checkbox.setText(label)
            }
            val rules = data?.rules
            if (null != rules) {
                val symbol = rules.symbol
                // Without a non-empty symbol in the rules no change listener is attached, so
                // toggling the box updates neither text nor the callback.
                if (!TextUtils.isEmpty(symbol)) {
                    binding.checkbox.setOnCheckedChangeListener(
                    ) { _, isChecked ->
                        // hide keyboard
                        if (context is Activity) {
                            KeyboardUtils.hideKeyboard(context as Activity)
                        }
                        // apply value
                        if (isReadOnly()) {
                            applyValue(!isChecked)
                        } else {
                            applyValue(isChecked)
                        }
                    }
                }
            }
        }
    }

    private fun applyValue(isChecked: Boolean) {
        // Stored as a string so that fillView can read it back with toBoolean.
        text = isChecked.toString()
        onCheckedCallback?.invoke(isChecked)
    }

    override fun onEnabled() {
        super.onEnabled()
        if (!binding.checkbox.isEnabled) binding.checkbox.isEnabled = true
    }

    override fun onDisabled() {
        super.onDisabled()
        if (binding.checkbox.isEnabled) binding.checkbox.isEnabled = false
    }

    override fun fillView(text: String?, localId: Long?, serverId: Long?, sign: Boolean?) {
        super.fillView(text, localId, serverId, sign)
        // toBoolean gives true only for "true" in any letter case; null, "" or "yes" leave the box
        // unchecked.
        this.setChecked(text.toBoolean())
    }

    override fun isTextEmpty(): Boolean {
        // An unchecked box counts as empty, so a false value is treated as no value.
        return !binding.checkbox.isChecked
    }

    override fun clearValue() {
        super.clearValue()
        this.setChecked(false)
    }

    fun setChecked(isChecked: Boolean?) {
        binding.checkbox.isChecked = isChecked!!
    }

    override fun setContentDescription(contentDescription: String?) {
        binding.checkbox.contentDescription = contentDescription
    }
}
