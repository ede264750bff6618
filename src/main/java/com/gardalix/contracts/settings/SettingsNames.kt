package com.gardalix.contracts.settings

import com.gardalix.contracts.custom_elements.FormElementView
import com.gardalix.data.remote.dto.company.CompanyDto
import com.gardalix.data.remote.dto.company.CompanyFormProperty
import unnamed.AttachmentListener

// The company's per-form fields and an element's shown value, set under the names the screen uses.
internal fun CompanyDto.setFormProperties(list: List<CompanyFormProperty>) {
    formProperties = list
}

internal fun FormElementView<*>.setValue(value: String?, localRecordGroupId: Long?, serverRecordGroupId: Long?) =
    fillView(value, localRecordGroupId, serverRecordGroupId)

/** The host of the screen's file transfers, when the activity is one. */
internal fun SettingsFragment.providePhotoPicker(): AttachmentListener? = activity as? AttachmentListener
