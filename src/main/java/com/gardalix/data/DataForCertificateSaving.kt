/*
 * Carries one form element's value for certificate saving: its section, element, text or image
 * data, invoice items and record group IDs.
 */
package com.gardalix.data

import com.gardalix.data.remote.dto.certificates.InvoiceItem
import com.gardalix.data.remote.dto.form.sections.common.elements.FormElement

data class DataForCertificateSaving(
    val sectionId: Long = 0,
    val element: FormElement? = null,
    val isImage: Boolean = false,
    val data: String? = null,
    val invoiceItems: List<InvoiceItem>? = null,
    val localRecordGroupId: Long? = null,
    val serverRecordGroupId: Long? = null
)
