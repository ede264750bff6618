/*
 * Returns false from onTouchEvent, so the list's own touch handling, including drag scrolling,
 * never runs, while layout and drawing stay unchanged.
 */
package com.gardalix.contracts.base

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/** A RecyclerView that ignores all touch input. */
class DisabledRecyclerView(
    context: Context,
    attrs: AttributeSet?
) : RecyclerView(context, attrs) {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(e: MotionEvent?): Boolean {
        return false
    }
}
