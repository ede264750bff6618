/*
 * A confirmation listener for deleting a photo. On confirm it stores an empty value through the
 * fragment, passing use as true so that storeElementValue does not skip it, then shows the photo's
 * placeholder.
 */
package com.gardalix.contracts.settings

import com.gardalix.contracts.custom_elements.FormElementView
import com.gardalix.contracts.custom_elements.PhotoElement
import com.gardalix.data.remote.dto.ui_response.UiElement
import unnamed.DialogHelper

class SettingsFragmentClearCallback(
    private val fragment: SettingsFragment,
    private val element: UiElement,
    private val photo: FormElementView<*>
) : DialogHelper.ConfirmListener {

    override fun onConfirmed() {
        fragment.storeElementValue(element, "", true)
        (photo as PhotoElement).showPlaceholder(true)
    }
}
