/*
 * Renders one form element as a button. It inflates its layout into itself and takes the label and
 * an optional font icon from the element's data. On click it passes the element's field action to
 * the callback supplied by the owner. The base FormElementView's enable and disable hooks are
 * mirrored onto the inner button.
 */
package com.gardalix.contracts.custom_elements

import android.content.Context
import android.view.LayoutInflater
import unnamed.IconFontDrawable
import unnamed.ThrottledClickListener
import com.gardalix.data.remote.dto.form.sections.common.elements.FieldAction
import com.gardalix.data.remote.dto.form.sections.common.elements.FormElement

class ButtonElement(
    context: Context,
    element: FormElement?,
    sectionInteraction: FormElementView.SectionInteraction?,
    private var onFieldActionClick: ((FieldAction?) -> Unit)?
) : FormElementView<Boolean?>(context, element, sectionInteraction) {
    private val binding: ButtonElementBinding
    
    init {
        binding = ButtonElementBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        // Without data the button keeps its layout defaults and gets no click handler.
        if (null != data) {
            if (!label.isNullOrEmpty()) {
                binding.btn.setText(label)
            }
            // The code must be hexadecimal, or toInt(16) throws; code points above 0xFFFF become
            // two chars through Character.toChars.
            val iconCode = data?.rules?.icon?.code
            if (!iconCode.isNullOrEmpty()) {
                // icon code is a hexadecimal code point
                val iconDrawable =
                    IconFontDrawable(context, String(Character.toChars(iconCode.toInt(16))))
                binding.btn.setIcon(iconDrawable)
            }
            binding.btn.setOnClickListener(
                ThrottledClickListener {
                    // The action is read from data at click time, not at setup, and may be null
                    // when passed on.
                    onFieldActionClick?.invoke(data?.rules?.fieldAction)
                }
            )
        }
    }

    override fun onEnabled() {
        super.onEnabled()
        if (!binding.btn.isEnabled) binding.btn.isEnabled = true
    }

    override fun onDisabled() {
        super.onDisabled()
        if (binding.btn.isEnabled) binding.btn.isEnabled = false
    }

    override fun setContentDescription(contentDescription: String?) {
        binding.btn.contentDescription = contentDescription
    }
}
