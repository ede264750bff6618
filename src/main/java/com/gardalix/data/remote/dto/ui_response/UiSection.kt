package com.gardalix.data.remote.dto.ui_response

import com.gardalix.data.remote.dto.company.CompanyFormProperty
import com.gardalix.data.remote.dto.form.Holder
import com.google.gson.annotations.SerializedName

/**
 * Describes one labelled block of a screen, with its UI elements keyed by string, an optional
 * Holder and a list of company form properties, all filled by Gson.
 */
data class UiSection(
    var slug: String? = null,
    var label: String? = null,
    @SerializedName(  "sequence_order") var sequenceOrder: Int = 0,
    var elements: Map<String, UiElement>? = null,
    var holder: Holder? = null,
    var forms: List<CompanyFormProperty>? = null,
)
