/*
 * Pairs pointer changes keyed by PointerId with their MotionEvent; the secondary constructor takes
 * the MotionEvent from a PointerInputEvent.
 */
package unnamed

import android.view.MotionEvent

class PointerEventData(
   val changes: MutableMap<PointerId, PointerInputChange>,
   val motionEvent: MotionEvent,
) {
   constructor(changes: MutableMap<PointerId, PointerInputChange>, pointerInputEvent: PointerInputEvent)
      : this(changes, pointerInputEvent.motionEvent)
}
