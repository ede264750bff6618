/*
 * Draws a ClipShape onto a DrawScope with either a Brush or a solid Color, choosing the matching
 * primitive for each shape kind. Rectangles go to drawRect and arbitrary paths to drawPath.
 * Rounded rectangles use their path when one is present and otherwise fall back to drawRoundRect.
 * Both drawing functions share this branching and the private size and topLeft helpers, which
 * unpack a Rect or RoundRect into an Offset and a Size. isRectangle checks whether a RoundRect's
 * corners all match.
 */
package unnamed

/**
 * Paints the outline with brush. The alpha, style, colorFilter and blendMode values are forwarded
 * unchanged to whichever DrawScope call the shape selects.
 */
fun drawOutlineWithBrush(
    drawScope: DrawScope,
    outline: ClipShape,
    brush: Brush,
    alpha: Float = 1.0f,
    style: DrawStyle = Fill,
    colorFilter: ColorFilter2? = null,
    blendMode: BlendMode = DrawScope.DefaultBlendMode
) {
    when (outline) {
        is ClipShape.ClipRect -> {
            drawScope.drawRect(
                brush = brush,
                alpha = alpha,
                style = style,
                colorFilter = colorFilter,
                blendMode = blendMode,
                topLeft = topLeft(outline.rect),
                size = size(outline.rect)
            )
        }

        is ClipShape.ClipRoundRect -> {
            val roundRectPath = outline.path
            // When the shape carries a path, that path is drawn directly and the RoundRect bounds
            // are not consulted.
            if (roundRectPath != null) {
                drawScope.drawPath(
                    path = roundRectPath,
                    brush = brush,
                    alpha = alpha,
                    style = style,
                    colorFilter = colorFilter,
                    blendMode = blendMode
                )
            } else {
                // Only the top-left corner's x radius is passed on, so the radii of the other
                // corners do not affect this fallback.
                drawScope.drawRoundRect(
                    brush = brush,
                    topLeft = topLeft(outline.roundRect),
                    size = size(outline.roundRect),
                    cornerRadius = CornerRadius(outline.roundRect.topLeftCornerRadius.x),
                    alpha = alpha,
                    style = style,
                    colorFilter = colorFilter,
                    blendMode = blendMode
                )
            }
        }

        is ClipShape.ClipPath -> {
            drawScope.drawPath(
                path = outline.path,
                brush = brush,
                alpha = alpha,
                style = style,
                colorFilter = colorFilter,
                blendMode = blendMode
            )
        }
    }
}

/**
 * Returns true when all four corners share one radius on each axis, whether or not that radius is
 * zero. For example, every corner at 8 by 8 gives true, while a single corner at 6 gives false.
 */
fun isRectangle(roundRect: RoundRect): Boolean {
    return roundRect.isUniform()
}

// True when all four corners share the same x radius and the same y radius.
private fun RoundRect.isUniform(): Boolean {
    val allCornersIdenticalX = (topLeftCornerRadius.x == topRightCornerRadius.x &&
            topRightCornerRadius.x == bottomRightCornerRadius.x &&
            bottomRightCornerRadius.x == bottomLeftCornerRadius.x)
    val allCornersIdenticalY = (topLeftCornerRadius.y == topRightCornerRadius.y &&
            topRightCornerRadius.y == bottomRightCornerRadius.y &&
            bottomRightCornerRadius.y == bottomLeftCornerRadius.y)

    return allCornersIdenticalX && allCornersIdenticalY
}

/**
 * Uses the same shape dispatch as drawOutlineWithBrush but fills with one color. No extra offset
 * is added: positions come only from each shape's own left and top.
 */
fun drawOutlineAtOffset(
    drawScope: DrawScope,
    outline: ClipShape,
    color: Color,
    alpha: Float = 1.0f,
    style: DrawStyle = Fill,
    colorFilter: ColorFilter2? = null,
    blendMode: BlendMode = DrawScope.DefaultBlendMode
) {
    when (outline) {
        is ClipShape.ClipRect -> {
            drawScope.drawRect(
                color = color,
                alpha = alpha,
                style = style,
                colorFilter = colorFilter,
                blendMode = blendMode,
                topLeft = topLeft(outline.rect),
                size = size(outline.rect)
            )
        }

        is ClipShape.ClipRoundRect -> {
            val roundRectPath = outline.path
            if (roundRectPath != null) {
                drawScope.drawPath(
                    path = roundRectPath,
                    color = color,
                    alpha = alpha,
                    style = style,
                    colorFilter = colorFilter,
                    blendMode = blendMode
                )
            } else {
                drawScope.drawRoundRect(
                    color = color,
                    topLeft = topLeft(outline.roundRect),
                    size = size(outline.roundRect),
                    cornerRadius = CornerRadius(outline.roundRect.topLeftCornerRadius.x),
                    style = style,
                    alpha = alpha,
                    colorFilter = colorFilter,
                    blendMode = blendMode
                )
            }
        }

        is ClipShape.ClipPath -> {
            drawScope.drawPath(
                path = outline.path,
                color = color,
                alpha = alpha,
                style = style,
                colorFilter = colorFilter,
                blendMode = blendMode
            )
        }
    }
}

/**
 * Converts Rect or RoundRect bounds into the Size and Offset that drawRect and drawRoundRect take,
 * built from their width, height, left and top.
 */
private fun size(rect: Rect): Size = Size(rect.width, rect.height)

private fun size(roundRect: RoundRect): Size = Size(roundRect.width, roundRect.height)

private fun topLeft(rect: Rect): Offset = Offset(rect.left, rect.top)

private fun topLeft(roundRect: RoundRect): Offset = Offset(roundRect.left, roundRect.top)
