/*
 * Counts consecutive clicks. recordEvent compares the first change of each event with the stored
 * click, adds to the run when both the time check and the distance check pass, and otherwise
 * restarts at one.
 */
package unnamed

class ClickTracker(
    private val viewConfiguration: ViewConfig
) {
    private var lastClick: ClickEvent? = null
    private var clickCount = 0

    fun getClickCount() = this.clickCount

    /**
     * The distance must be strictly below 100.0, so two clicks exactly 100.0 apart restart the
     * count.
     */
    fun isWithinSlop(prevClick: ClickEvent, newClick: ClickEvent) =
        OffsetMath.distance(
            OffsetMath.minus(
                newClick.position(),
                prevClick.position()
            )
        ) < 100.0

    fun isWithinTimeout(
        prevClick: ClickEvent,
        newClick: ClickEvent
    ) = newClick.uptimeMillis() - prevClick.uptimeMillis() < viewConfiguration.doubleTapTimeoutMillis()

    fun recordEvent(event: PointerEvent) {
        val prev = lastClick
        val click = event.changes()[0]

        if (prev != null
            && isWithinTimeout(prev, click)
            && isWithinSlop(prev, click)
        ) {
            clickCount++
        } else {
            clickCount = 1
        }
        // The new click becomes the reference even on a reset, so each click is measured against
        // the one just before it.
        lastClick = click
    }
}
