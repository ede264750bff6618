/*
 * When the user confirms the dialog, this empties the element's value through the fragment and
 * shows the photo placeholder; the view must be a PhotoElement, or the cast throws.
 */
package com.gardalix.contracts.detail.section_fragment

import com.gardalix.contracts.custom_elements.FormElementView
import com.gardalix.contracts.custom_elements.PhotoElement
import com.gardalix.data.remote.dto.form.sections.common.elements.FormElement
import unnamed.DialogHelper

class ClearValueCallback(
    private val fragment: SectionFragment,
    private val element: FormElement,
    private val view: FormElementView<*>
) : DialogHelper.ConfirmListener {

    override fun onConfirmed() {
        fragment.dispatchFieldChange(element, "")
        (view as PhotoElement).showPlaceholder(true)
    }
}
