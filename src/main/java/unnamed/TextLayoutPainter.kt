/*
 * Paints a laid-out paragraph onto a canvas with the style's color, shadow and decoration. It
 * clips to the layout size only when the text overflows and the overflow mode is Clip.
 */
package unnamed

object TextLayoutPainter {
    fun drawText(
        canvas: DrawCanvas,
        textLayoutResult: LayoutResult,
    ) {
        val needsClipping = textLayoutResult.hasVisualOverflow &&
            textLayoutResult.input.overflow == OverflowMode.Clip

        if (needsClipping) {
            val clipWidth = textLayoutResult.size.width.toFloat()
            val clipHeight = textLayoutResult.size.height.toFloat()
            // The clip rectangle starts at the origin and spans the integer layout size; for
            // example, 200x48 becomes 200f by 48f.
            val clipBounds = rectOf(OffsetMath.origin, Size.of(clipWidth, clipHeight))
            // This save is paired with the restore in the finally block, so the clip is undone
            // even if paint throws.
            canvas.save()
            canvas.clipRect(clipBounds)
        }
        try {
            textLayoutResult.paragraph.paint(
                canvas = canvas,
                color = textLayoutResult.input.style.color,
                shadow = textLayoutResult.input.style.shadow,
                decoration = textLayoutResult.input.style.decoration,
            )
        } finally {
            if (needsClipping) {
                canvas.restore()
            }
        }
    }
}
