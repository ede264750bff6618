/*
 * Coil view size resolver for a given view. Instances are equal when they share the view and the
 * padding flag.
 */
package unnamed

import coil.size.ViewSizeResolver as ViewSizeSource

import android.view.View

/**
 * A [ViewSizeSource] backed by [view].
 */
class ViewSizeResolver<T : View>(
    override val view: T,
    override val subtractPadding: Boolean,
) : ViewSizeSource<T> {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ViewSizeResolver<*> &&
            view == other.view &&
            subtractPadding == other.subtractPadding
    }

    override fun hashCode(): Int {
        // Combines the view's hash with the padding flag, the same two fields that equals checks.
        return view.hashCode() * 31 + subtractPadding.hashCode()
    }

    override fun toString(): String {
        return "RealViewSizeResolver(view=$view, subtractPadding=$subtractPadding)"
    }
}
