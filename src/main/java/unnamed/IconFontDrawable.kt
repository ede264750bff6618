/*
 * Draws one glyph from an icon font as a square Android Drawable. The glyph is painted with a
 * centred, anti-aliased, white TextPaint whose text size is reset from the bounds height on every
 * draw, so the size setters only fix the square bounds and the intrinsic size. Colour changes keep
 * the current alpha, and setState halves the stored alpha whenever the state set lacks
 * state_enabled.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.TextPaint
import android.util.TypedValue
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes

class IconFontDrawable(
  private val context: Context,
  private val icon: String,
  typeface: Typeface = TypefaceProvider.provide(context)
) : Drawable() {
  private val textPaint = TextPaint()
  /**
   * Stays -1 until a size setter runs; both intrinsic getters return it, and Drawable treats -1 as
   * having no intrinsic size.
   */
  private var size: Int = -1
  /**
   * Base alpha set through setAlpha; setState derives the painted alpha from it, so leaving the
   * disabled state restores the full value.
   */
  private var alpha: Int = 255

  init {
    with(textPaint) {
      this.typeface = typeface
      style = Paint.Style.FILL
      textAlign = Paint.Align.CENTER
      isUnderlineText = false
      color = Color.WHITE
      isAntiAlias = true
    }
  }

  fun setSmallSize(): IconFontDrawable {
    return setSizeDp(SMALL_ICON_SIZE)
  }

  override fun clearColorFilter() {
    textPaint.colorFilter = null
  }

  fun setColorRes(@ColorRes colorRes: Int): IconFontDrawable {
    // A resource colour carries its own alpha, so the earlier paint alpha is put back to keep any
    // faded or disabled look.
    val currentAlpha = textPaint.alpha
    textPaint.color = context.resources.getColor(colorRes)
    textPaint.alpha = currentAlpha
    invalidateSelf()
    return this
  }

  fun dpToPx(res: Resources, dp: Int): Int =
    TypedValue.applyDimension(
      TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), res.displayMetrics
    ).toInt()

  fun hasEnabledState(stateSet: IntArray): Boolean =
    stateSet.any { state -> state == android.R.attr.state_enabled }

  override fun draw(canvas: Canvas) {
    textPaint.textSize = bounds.height().toFloat()
    val rect = Rect()
    textPaint.getTextBounds(icon, 0, 1, rect)
    // Baseline y that centres the first character vertically, with rect.bottom being its descent
    // below the baseline. For example, bounds height 48 and a glyph rect from -30 to 6 (height 36)
    // give 36 + 6 - 6 = 36, so the glyph spans 6 to 42.
    val ascent = rect.height() + ((bounds.height() - rect.height()) / 2f) - rect.bottom
    canvas.drawText(icon, bounds.width() / 2f, ascent, textPaint)
  }

  fun setSizeDp(dp: Int): IconFontDrawable =
    setSizePx(dpToPx(context.resources, dp))

  override fun setAlpha(alpha: Int) {
    this.alpha = alpha
    textPaint.alpha = alpha
  }

  override fun setColorFilter(filter: ColorFilter?) {
    textPaint.colorFilter = filter
  }

  /**
   * Uses alpha=50% for disabled state.
   */
  override fun setState(stateSet: IntArray): Boolean {
    val oldAlpha = textPaint.alpha
    // With alpha 255, a disabled state paints at 127 because of integer division; the result is
    // true only when the painted alpha changed, which tells the framework to redraw.
    val newAlpha = if (hasEnabledState(stateSet)) alpha else alpha / 2
    textPaint.alpha = newAlpha
    return oldAlpha != newAlpha
  }

  override fun getIntrinsicWidth(): Int = size

  override fun getIntrinsicHeight(): Int = size

  fun setSizePx(px: Int): IconFontDrawable {
    size = px
    setBounds(0, 0, px, px)
    invalidateSelf()
    return this
  }

  fun setSizeRes(@DimenRes res: Int): IconFontDrawable =
    setSizePx(context.resources.getDimensionPixelSize(res))

  override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

  override fun isStateful(): Boolean = true

  companion object {
    const val SMALL_ICON_SIZE: Int = 24
  }
}
