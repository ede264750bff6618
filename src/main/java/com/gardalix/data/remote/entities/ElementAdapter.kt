/*
 * Converts one UI element DTO into a FormElement, copying each present value onto either the
 * element or its Rules. transform returns null when no UiElement was given. Otherwise it builds a
 * fresh Rules, derives a numeric id from the id string and resolves the field type, replacing it
 * with a reserved code for credential fields. It also writes the resolved type back into the
 * source UiElement, so each call changes its input.
 */
package com.gardalix.data.remote.entities

import com.gardalix.data.remote.dto.form.sections.common.elements.FormElement
import com.gardalix.data.remote.dto.form.sections.common.elements.Rules
import com.gardalix.data.remote.dto.ui_response.UiElement

class ElementAdapter(private val uiElement: UiElement?) {

    companion object {
        private const val PASSWORD_FIELD = "password"
        private const val EMAIL_FIELD = "email"
        private const val PASSWORD_CONFIRMATION_FIELD = "password_confirmation"
        private const val OLD_PASSWORD_FIELD = "old_password"
    }

    fun transform(): FormElement? {
        return uiElement?.let { element ->
            FormElement().apply {
                rules = Rules()
                element.id?.let {
                    // The id string's full hash is used as the numeric id.
                    this.id = it.hashCode().toLong()
                }

                // Only a non-null required flag is copied; otherwise Rules keeps its default
                // value.
                element.required?.also {
                    rules!!.required = it
                }

                // fieldType must be non-null. A null value throws here and aborts the whole
                // conversion.
                element.fieldType!!.let { field ->

                    var fieldType = field.toInt()

                    // Credential fields get reserved field types
                    PasswordType.values().firstOrNull { it.type == element.id }?.also {
                        // Example: an element with id "email" and field type 3 ends up with 997 in
                        // both rules.fieldType and the source element. Ids other than the four
                        // credential names keep their parsed type.
                        fieldType = when (it) {
                            PasswordType.PASSWORD -> 996
                            PasswordType.EMAIL -> 997
                            PasswordType.OLD_PASSWORD -> 998
                            PasswordType.PASSWORD_CONFIRMATION -> 999
                        }
                    }
                    // Mutates the input DTO, so a later transform of the same element starts from
                    // the replaced code.
                    element.fieldType = fieldType.toLong()

                    rules?.fieldType = fieldType
                }


                element.symbol?.takeIf { rules != null }?.also {
                    rules!!.symbol = it
                }

                element.formats?.takeIf { rules != null }?.also {
                    rules!!.formats = it
                }

                element.locations?.also {
                    this.locations = it.toMutableList()
                }

                element.limits?.also {
                    this.limits = it
                }

                element.options?.takeIf { rules != null }?.also {
                    rules!!.options = it.toMutableList()
                }

                element.sequenceOrder?.also {
                    this.sequenceOrder = it
                }
                element.validate?.takeIf { rules != null }?.also {
                    rules!!.validate = it
                }
                element.elementLabel?.also {
                    this.elementLabel = it
                }
                element.dataListDefault?.also {
                    this.dataListDefaultId = it
                }
                element.message?.also {
                    this.message = it
                }
                element.sign?.also {
                    this.sign = it
                }
                element.fromTo?.takeIf { rules != null }?.also {
                    rules!!.fromTo = it
                }
                element.icon?.takeIf { rules != null }?.also {
                    rules!!.icon = it
                }
                // Copied unconditionally, so a null fieldAction overwrites the Rules default,
                // unlike the null-guarded fields above.
                rules?.fieldAction = element.fieldAction
                // The ignore and sign flags are also assigned whether or not they are set on the
                // element.
                this.ignore = element.isIgnore
                this.isSign = element.isSign
            }
        }
    }

    /**
     * Each entry is matched against the element id by exact string equality, case included.
     */
    enum class PasswordType(val type: String) {
        PASSWORD(PASSWORD_FIELD),
        EMAIL(EMAIL_FIELD),
        OLD_PASSWORD(OLD_PASSWORD_FIELD),
        PASSWORD_CONFIRMATION(PASSWORD_CONFIRMATION_FIELD)
    }

}
