/*
 * Linearly interpolates each edge of a Rect between a start value and an end value for property
 * animations.
 */
package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.Rect;

class RectBoundsEvaluator implements TypeEvaluator<Rect> {

    /**
     * When non-null, this Rect is filled and returned instead of allocating a new one.
     */
    private Rect cachedRect;

    @Override
    public Rect evaluate(float fraction, Rect startValue, Rect endValue) {
        // Each edge moves by its difference times fraction, truncated toward zero: left 10 to 110
        // at fraction 0.25 gives 10 + (int) 25.0 = 35, and a difference of -10 at 0.25 gives (int)
        // -2.5 = -2.
        final int left = startValue.left + (int) ((endValue.left - startValue.left) * fraction);
        final int top = startValue.top + (int) ((endValue.top - startValue.top) * fraction);
        final int right = startValue.right + (int) ((endValue.right - startValue.right) * fraction);
        final int bottom = startValue.bottom + (int) ((endValue.bottom - startValue.bottom) *
                fraction);
        if (cachedRect == null) {
            return new Rect(left, top, right, bottom);
        } else {
            cachedRect.set(left, top, right, bottom);
            return cachedRect;
        }
    }
}
