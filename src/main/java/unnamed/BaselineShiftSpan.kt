/*
 * Shifts text up or down by a fraction of the paint's ascent, adding the same shift when measuring
 * and when drawing so that layout and rendering agree.
 */
package unnamed

import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import kotlin.math.ceil

open class BaselineShiftSpan(private val ascentScale: Float): MetricAffectingSpan() {
    override fun updateMeasureState(textPaint: TextPaint) {
        textPaint.baselineShift += ceil(textPaint.ascent() * ascentScale).toInt()
    }
    override fun updateDrawState(tp: TextPaint) {
        tp.baselineShift += ceil(tp.ascent() * ascentScale).toInt()
    }
}
