/*
 * Shows a read-only label for a form element, using the element's label text and optionally the
 * font size from its first location.
 */
package com.gardalix.contracts.custom_elements

import android.content.Context
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import com.gardalix.data.remote.dto.form.sections.common.elements.FormElement
import unnamed.TextLabelBinding

class TextLabelElement(context: Context, element: FormElement?) :
    FormElementView<String?>(context, element, null) {
    private val binding:TextLabelBinding=
        TextLabelBinding.inflate(LayoutInflater.from(context),this,true)
    init{
        if (!TextUtils.isEmpty(label)) binding.label.text=label
        var fontSize:Int?=null
        // Only the first location's font size is used. A non-numeric value is ignored. Zero
        // or negative sizes keep the layout default.
        if(data?.locations?.isNotEmpty()==true&&data?.locations?.get(0)?.textFormat?.fontSize?.isNotEmpty()==true)
            // The size is parsed as a float and then truncated, so "14.7" gives 14 sp.
            fontSize=data!!.locations!![0]?.textFormat?.fontSize?.trim()?.toFloatOrNull()?.toInt()
        // The unit is sp, so the size also follows the user's font scale setting.
        if(fontSize!=null&&fontSize>0)binding.label.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize.toFloat())

    }
    override fun setContentDescription(value:  String?) {
        binding.label.contentDescription=value
    }
}
