/*
 * Wraps a single scrollable child inside a ViewPager2 and decides, on each intercepted touch
 * event, whether ancestors may take the gesture. A down event first blocks interception. Later
 * moves compare the offset from that point against the touch slop. Ancestors may then intercept
 * for perpendicular gestures or when the child cannot scroll further, and are blocked while the
 * child can.
 */
package com.gardalix.contracts.custom_elements

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2

class NestedScrollableHost : FrameLayout {
    private var touchSlop = 0
    private var initialX = 0f
    private var initialY = 0f
    /**
     * Looked up on each access by walking parents to the nearest ViewPager2; when there is none,
     * events are left alone.
     */
    private val parentViewPager: ViewPager2?
        get() {
            var v = parent as? View
            while (v != null && v !is ViewPager2) {
                v = (v.getParent() as? View)
            }
            return v as? ViewPager2
        }
    private val child: View?
        get() = if (childCount > 0) getChildAt(0) else null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    private fun canChildScroll(orientation: Int, delta: Float): Boolean {
        // Negated because a positive finger delta scrolls content towards the negative direction;
        // orientation 0 is horizontal and 1 is vertical, as in ViewPager2.
        val direction = -Math.signum(delta).toInt()
        return when (orientation) {
            0 -> child?.canScrollHorizontally(direction) ?: false
            1 -> child?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    private fun handleInterceptTouchEvent(e: MotionEvent) {
        val orientation = parentViewPager?.orientation ?: return

        // Early return if child can't scroll in same direction as parent
        if (!canChildScroll(orientation, -1f) && !canChildScroll(orientation, 1f)) {
            return
        }
        if (e.action == MotionEvent.ACTION_DOWN) {
            initialX = e.x
            initialY = e.y
            // Blocking on down keeps ancestors from taking the gesture before its direction is
            // known.
            parent.requestDisallowInterceptTouchEvent(true)
        } else if (e.action == MotionEvent.ACTION_MOVE) {
            val dx: Float = e.x - initialX
            val dy: Float = e.y - initialY
            val isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL

            // The pager's own axis is halved, so a tilted move leans towards perpendicular. In a
            // horizontal pager with dx 30, dy 20 and slop 16, scaledDx is 15 and scaledDy is 20,
            // so the move counts as vertical.
            val scaledDx: Float =
                Math.abs(dx) * (if (isVpHorizontal) HORIZONTAL_BOOST_FACTOR else 1.0f)
            val scaledDy: Float =
                Math.abs(dy) * (if (isVpHorizontal) 1.0f else HORIZONTAL_BOOST_FACTOR)
            // Below the slop on both axes nothing changes, and the earlier request stays in force.
            if (scaledDx > touchSlop || scaledDy > touchSlop) {
                if (isVpHorizontal == (scaledDy > scaledDx)) {
                    // Gesture is perpendicular, allow all parents to intercept
                    parent.requestDisallowInterceptTouchEvent(false)
                } else {
                    // Gesture is parallel, query child if movement in that direction is possible
                    if (canChildScroll(
                            orientation,
                            if (isVpHorizontal) dx else dy
                        )
                    ) {
                        // Child can scroll, disallow all parents to intercept
                        parent.requestDisallowInterceptTouchEvent(true)
                    } else {
                        // Child cannot scroll, allow all parents to intercept
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        handleInterceptTouchEvent(ev)
        // Returns the FrameLayout's own result, so the host only sets its ancestors' permission
        // and leaves the event to the child.
        return super.onInterceptTouchEvent(ev)
    }

    companion object {
        const val HORIZONTAL_BOOST_FACTOR = 0.5f
    }
}
