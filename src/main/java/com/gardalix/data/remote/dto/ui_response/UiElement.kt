/*
 * Describes one element of a UI form sent by the server, mapped from JSON by Gson. SerializedName
 * binds snake_case keys such as field_type and data_list_group_id to camelCase properties. Nested
 * types carry limits, locations, options, formats, holder and icon data. Every property is a
 * mutable var, so the object can be filled in or changed after parsing.
 */
package com.gardalix.data.remote.dto.ui_response

import com.gardalix.data.remote.annotation.IgnoreJson
import com.gardalix.data.remote.dto.form.Holder
import com.gardalix.data.remote.dto.form.sections.common.Location
import com.gardalix.data.remote.dto.form.sections.common.Option
import com.gardalix.data.remote.dto.form.sections.common.elements.FieldAction
import com.gardalix.data.remote.dto.form.sections.common.elements.Format
import com.gardalix.data.remote.dto.form.sections.details.Limits
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor, which
 * Gson uses. Keys missing from the JSON then keep these defaults: for example, fieldAction stays
 * FieldAction.UNKNOWN and isIgnore stays false.
 */
data class UiElement(
    var id: String? = null,

    @Expose var limits: Limits? = null,
    @Expose var message: String? = null,
    @Expose var required: Boolean? = null,
    @Expose var locations: List<Location>? = null,
    @SerializedName("field_type") var fieldType: Long? = null,
    @SerializedName("field_action") var fieldAction: FieldAction = FieldAction.UNKNOWN,
    @SerializedName("field_name") var fieldName: String? = null,
    @SerializedName("element_label") var elementLabel: String? = null,
    @SerializedName("sequence_order") var sequenceOrder: Long? = null,
    @SerializedName("data_list_default") var dataListDefault: Long? = null,
    @SerializedName("data_list_group_id") var dataListGroupId: Long? = null,
    var formats: Format? = null,
    var validate: String? = null,
    var holder: Holder? = null,
    var isIgnore: Boolean = false,
    @IgnoreJson var isSign: Boolean = false,
    var options: List<Option>? = null,
    @IgnoreJson var sign: String? = null,
    var symbol: String? = null,
    var data: String? = null,
    @SerializedName("from_to") var fromTo: HashMap<String, String>? = null,
    @SerializedName("icon") var icon: Icon? = null,
)
