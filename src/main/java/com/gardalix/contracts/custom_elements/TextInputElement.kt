package com.gardalix.contracts.custom_elements

import android.content.Context
import com.gardalix.data.remote.dto.form.sections.common.elements.FormElement

/**
 * A plain one-line text field, with no section around it and no call or email actions.
 */
open class TextInputElement(context: Context, element: FormElement?) : EditTextElement(context, element, null)
