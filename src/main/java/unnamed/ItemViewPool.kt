/*
 * Keeps a zero-sized group of reusable item views and hands them to PoolClient objects. obtainView
 * returns the client's current view, else a free one, else a new one up to five views, after which
 * it takes views back from their clients in rotation. recycle releases the client and returns its
 * view to the free list.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup

internal class ItemViewPool(context: Context) : ViewGroup(context) {

    private val maxViews = 5
    private val activeViews = mutableListOf<PoolItemView>()
    private val freeViews = mutableListOf<PoolItemView>()
    private val assignments = ViewAssignments()

    private var nextIndex = 0

    init {
        clipChildren = false
        // The pool starts with one view, listed as both active and free, so nextIndex begins at 1.
        PoolItemView(context).also { newView ->
            addView(newView)
            activeViews.add(newView)
            freeViews.add(newView)
            nextIndex++
        }
        setTag(iw2.I, true)
    }

    fun PoolClient.obtainView(): PoolItemView {
        assignments.viewFor(this)?.let { return it }
        // no free view: create one up to the limit, then take over views in rotation
        val view: PoolItemView = vw.C(freeViews) ?: run {
            // An index past the last active view means the limit is not reached yet. For example,
            // with two views and nextIndex 2, a third view is created.
            if (nextIndex > activeViews.lastIndex) {
                PoolItemView(context).also { newView ->
                    addView(newView)
                    activeViews.add(newView)
                }
            } else {
                // When a view is taken over, its current client is released and unassigned, and
                // the view is reset before reuse.
                activeViews[nextIndex].also { anyView ->
                    assignments.keyFor(anyView)?.also { key ->
                        key.release()
                        assignments.remove(key)
                        anyView.reset()
                    }
                }
            }.also {
                // nextIndex runs from 0 to 4 and wraps to 0 after 4, so once five views exist they
                // are taken over in turn.
                if (nextIndex < maxViews - 1) {
                    nextIndex++
                } else {
                    nextIndex = 0
                }
            }
        }
        assignments.assign(this, view)
        return view
    }

    fun PoolClient.recycle() {
        release()
        assignments.viewFor(this)?.also {
            it.reset()
            assignments.remove(this)
            freeViews.add(it)
        }
    }

    /**
     * Measures as zero size and lays out nothing, so the pooled views take no space.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(0, 0)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
    }
}
