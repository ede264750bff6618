/*
 * Adds a fixed slant to the text paint's current skew for both drawing and measuring, so the
 * layout sizes the slanted text.
 */
package unnamed

import android.text.TextPaint
import android.text.style.MetricAffectingSpan

open class TextSkewSpan(private val mSkew: Float) : MetricAffectingSpan() {

    override fun updateDrawState(textPaint: TextPaint) {
        with(textPaint){
            textSkewX += mSkew
        }
    }

    override fun updateMeasureState(textPaint: TextPaint) {
        with(textPaint){
            textSkewX += mSkew
        }
    }
}
