/*
 * Inflates a plain layout for a form element that holds no editable value, and puts the content
 * description on the layout root.
 */
package com.gardalix.contracts.custom_elements

import android.content.Context
import android.view.LayoutInflater
import com.gardalix.data.remote.dto.form.sections.common.elements.FormElement
import unnamed.ViewElementBinding

class ViewElement(context: Context, element: FormElement?, a1: SectionInteraction?) :
    FormElementView<Any?>(context, element, a1) {
    private val binding: ViewElementBinding=
        ViewElementBinding.inflate(LayoutInflater.from(context), this, true)

    override fun setContentDescription(value: String?) {
        binding.root.contentDescription=value
    }
}
