package unnamed

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.widget.LinearLayout
import android.widget.TextView
import com.gardalix.contracts.custom_elements.FormElementView
import com.gardalix.data.remote.dto.form.sections.common.elements.FormElement

/**
 * The numbered element of a certificate (field type 304): the server gives each certificate the
 * company's next number when it first receives it. Until then the element shows a dash and tells
 * the section that the certificate must be sent to get its number.
 */
class AttachmentElement(
    context: Context,
    element: FormElement?,
    sectionInteraction: FormElementView.SectionInteraction?,
    private val onNumberNeeded: (Boolean?) -> Unit,
    private val onValue: (String?, Long?, Long?) -> Unit
) : FormElementView<String?>(context, element, sectionInteraction) {

    private val labelView = TextView(context).apply { setTypeface(typeface, Typeface.BOLD) }
    private val valueView = TextView(context)

    init {
        addView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(labelView)
            addView(valueView)
        })
        labelView.text = label
        valueView.text = EMPTY
    }

    override fun fillView(value: String?, localRecordGroupId: Long?, serverRecordGroupId: Long?, withSend: Boolean?) {
        super.fillView(value, localRecordGroupId, serverRecordGroupId, withSend)
        text = value
        valueView.text = if (TextUtils.isEmpty(value)) EMPTY else value
        onNumberNeeded(TextUtils.isEmpty(value))
        // The element is kept without a value, so the certificate sent asks for its number.
        if (value == null) onValue("", serverRecordGroupId, localRecordGroupId)
    }

    override fun isTextEmpty(): Boolean = TextUtils.isEmpty(text)

    override fun setContentDescription(text: String?) {
        valueView.contentDescription = text
    }

    companion object {
        private const val EMPTY = "—"
    }
}
