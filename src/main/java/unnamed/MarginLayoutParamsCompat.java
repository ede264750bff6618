package unnamed;

import android.os.Build;
import android.view.ViewGroup;

/**
 * Helper for accessing the relative margins of {@link android.view.ViewGroup.MarginLayoutParams}
 * in a backwards compatible fashion.
 */
public final class MarginLayoutParamsCompat {

    /**
     * Returns the start margin in pixels.
     *
     * @return the start margin in pixels.
     */
    public static int getStartMargin(ViewGroup.MarginLayoutParams lp) {
        // Relative margins exist from API 17 (JELLY_BEAN_MR1). Below it, start is taken as left,
        // which matches left-to-right layout only.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return lp.getMarginStart();
        } else {
            return lp.leftMargin;
        }
    }

    /**
     * Returns the end margin in pixels.
     *
     * @return the end margin in pixels.
     */
    public static int getEndMargin(ViewGroup.MarginLayoutParams lp) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return lp.getMarginEnd();
        } else {
            // The pre-17 fallback mirrors start: end is read as the right margin.
            return lp.rightMargin;
        }
    }

    /**
     * Sets the relative start margin.
     * @param start the start margin size.
     */
    public static void setStartMargin(ViewGroup.MarginLayoutParams lp, int start) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            lp.setMarginStart(start);
        } else {
            // Below API 17 this writes leftMargin directly, so a later getStartMargin reads back
            // the same value.
            lp.leftMargin = start;
        }
    }

    /**
     * Sets the relative end margin.
     * @param end the end margin size.
     */
    public static void setEndMargin(ViewGroup.MarginLayoutParams lp, int end) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            lp.setMarginEnd(end);
        } else {
            lp.rightMargin = end;
        }
    }

}
