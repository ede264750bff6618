/*
 * Applies one fixed font-feature settings string to the paint both when drawing and when measuring
 * the spanned text, so measured widths match the drawn glyphs.
 */
package unnamed

import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class FontFeatureSpan(private val fontFeatureSettings: String) : MetricAffectingSpan() {
	override fun updateDrawState(textPaint: TextPaint) {
		textPaint.setFontFeatureSettings(fontFeatureSettings)
	}
	
	override fun updateMeasureState(textPaint: TextPaint) {
		textPaint.setFontFeatureSettings(fontFeatureSettings)
	}
}
