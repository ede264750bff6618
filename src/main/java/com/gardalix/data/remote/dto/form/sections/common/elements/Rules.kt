/*
 * Describes the rules for one form field as received in a remote JSON response and mapped by Gson.
 * Properties marked with @SerializedName read snake_case keys such as "field_type". The rest read
 * keys that match the property name exactly, such as "options" or "validate".
 */
package com.gardalix.data.remote.dto.form.sections.common.elements

import com.gardalix.data.remote.dto.form.Holder
import com.gardalix.data.remote.dto.form.sections.common.Option
import com.gardalix.data.remote.dto.form.sections.common.TextFormat
import com.gardalix.data.remote.dto.form.sections.common.elements.dynamic_forms_attribute.Margin
import com.gardalix.data.remote.dto.form.sections.common.elements.dynamic_forms_attribute.body.Body
import com.gardalix.data.remote.dto.form.sections.common.elements.dynamic_forms_attribute.total.Total
import com.gardalix.data.remote.dto.ui_response.Icon
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor.
 * Gson can use it, and any key missing from the JSON then keeps its default value, such as 0,
 * false, FieldAction.UNKNOWN or null. All properties are var, so callers can change the parsed
 * rules afterwards. The head and body properties share the Body type, and holder and prefix share
 * the Holder type.
 */
data class Rules(
    @SerializedName("show_in")
    var showIn: String? = null,
    @SerializedName("field_type")
    var fieldType: Int = 0,
    @SerializedName("field_action")
    var fieldAction: FieldAction = FieldAction.UNKNOWN,
    @SerializedName("field_name")
    var fieldName: String? = null,
    var formats: Format? = null,

    var selected: Boolean = false,

    @SerializedName("default_text")
    var defaultText: String? = null,
    var options: MutableList<Option>? = null,

    var required: Boolean? = null,
    var symbol: String? = null,
    @SerializedName("error_message")
    var errorMessage: String? = null,

    var description: String? = null,
    @SerializedName("keyboard")
    var keyboard: String? = null,
    var validate: String? = null,
    var holder: Holder? = null,
    var prefix: Holder? = null,
    @SerializedName("data_list_default")
    var dataListDefault: Int = 0,

    @SerializedName("from_to")
    var fromTo: HashMap<String, String>? = null,

    var total: Total? = null,
    var margin: Margin? = null,
    var column: Int? = null,
    var body: Body? = null,
    var head: Body? = null,

    @SerializedName("text_format")
    var textFormat: TextFormat? = null,

    @SerializedName("default_offset")
    var defaultOffset: String? = null,

    @SerializedName("icon")
    var icon: Icon? = null
    )
