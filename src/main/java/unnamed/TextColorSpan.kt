package unnamed

import android.text.TextPaint
import android.text.style.CharacterStyle
import androidx.annotation.ColorInt

/**
 * Colours a linked phrase (such as "Terms of Use") and keeps it underlined as a link.
 */
class TextColorSpan(@ColorInt private val color: Int, val text: String) : CharacterStyle() {
    override fun updateDrawState(paint: TextPaint) {
        paint.color = color
        paint.isUnderlineText = true
    }
}
