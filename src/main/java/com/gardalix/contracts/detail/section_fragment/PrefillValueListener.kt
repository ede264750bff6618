/*
 * Handles checkbox events that copy values between form elements of a SectionFragment.
 * onFromToFilled walks the certificate data and copies values into the fragment, onFromToCleared
 * empties the mapped values, and onCheckChanged records tick states in the certificate. Views are
 * found by scanning fragment.viewMap and comparing each view's element id.
 */
package com.gardalix.contracts.detail.section_fragment

import android.annotation.SuppressLint
import com.gardalix.contracts.custom_elements.CheckboxField
import com.gardalix.contracts.custom_elements.FormElementView
import com.gardalix.data.remote.dto.certificates.new_response.CertificateDto
import com.gardalix.data.remote.dto.form.sections.common.elements.FormElement
import unnamed.ElementUtils

class PrefillValueListener(
        private val dto: CertificateDto,
        private val fragment: SectionFragment,
        private val element: FormElement
) : CheckboxField.CheckListener {

    override fun onFromToFilled(fields: HashMap<String, String>) {
        if (dto.certificateData == null) return

        dto.certificateData?.forEach { section ->
            if (section.elements.orEmpty().isNotEmpty()) {
                section.elements?.forEach { entity ->
                    if (fields?.containsKey(entity.formSectionElementId.toString()) == true && !ElementUtils.isEmptyArray(fragment.viewMap)) {
                        fields[entity.formSectionElementId.toString()]?.let { saveFromElementId ->
                            if (saveFromElementId.isNotEmpty()) {
                                // A value that is not numeric makes toLong throw
                                // NumberFormatException.
                                val fromElementId = saveFromElementId.toLong()
                                (0 until fragment.viewMap!!.q()).forEach { index ->
                                    val formElementView: FormElementView<*>? = fragment.viewMap!!.r(index) as FormElementView<*>?
                                    val elementData: FormElement? = formElementView?.data
                                    if (formElementView != null && elementData?.id == fromElementId) {
                                        // The entity's data goes to this listener's element, and
                                        // it is also saved into the matched view with the entity's
                                        // autoincrement setting.
                                        fragment.dispatchFieldChange(element, entity.data)
                                        fragment.saveFieldValue(entity.data, null, null, formElementView, entity.autoincrement)
                                        return@let // stop scanning the views for this element
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @SuppressLint("UseSparseArrays")
    override fun onCheckChanged(element: FormElement?, checked: Boolean) {
        // The map is created on first use; the element parameter shadows the class field, and a
        // null element or id records nothing.
        if (dto.tickBoxStates == null) dto.tickBoxStates = hashMapOf()
        element?.id?.let { id -> dto.tickBoxStates!!.set(id, element to checked) }
    }

    override fun onFromToCleared(fields: HashMap<String, String>) {
        if (fields.isNullOrEmpty()) return

        // Unlike the fill path, every value is used whatever its key, and each matching view is
        // handled with no early exit; the empty value is always dispatched for this listener's
        // element, not for the matched one.
        fields.values.forEach { saveFromElementId ->
            if (saveFromElementId.isNotEmpty() && fragment.viewMap != null) {
                val fromElementId = saveFromElementId.toLong()
                (0 until fragment.viewMap!!.q()).forEach { index ->
                    val formElementView: FormElementView<*>? = fragment.viewMap!!.r(index) as FormElementView<*>?
                    val elementData: FormElement? = formElementView?.data
                    if (formElementView != null && elementData?.id == fromElementId) {
                        fragment.dispatchFieldChange(element, "")
                        fragment.reloadIfNotReady(elementData, formElementView)
                    }
                }
            }
        }
    }
}
