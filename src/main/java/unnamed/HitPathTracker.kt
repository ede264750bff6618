package unnamed

// Tracks which pointer input filters were hit by which pointers (using their IDs) and
// dispatches events along the recorded paths.
internal class HitPathTracker(private val rootCoordinates: LayoutCoordinates) {
    // This root doesn't represent any actual filter. It gives the tree of filters a single root.
    private val hitPathTracker = HitPathNode()

    /**
     * Walks the filters in order, reusing matching child nodes and adding the pointer id to each
     * one once. At the first level with no match, that filter and every later one are added as new
     * nodes.
     */
    fun updateHitPath(pointerId: Long, pointerInputFilters: List<PointerInputFilter>) {
        var current = hitPathTracker
        var foundFilter = true
        for (index in pointerInputFilters.indices) {
            val filter = pointerInputFilters[index]
            // After a miss no more lookups happen, since the new node has no children yet.
            if (foundFilter) {
                foundFilter =
                    current.children.any {
                        if (it.pointerInputFilter == filter) {
                            if (!it.pointerIds.contains(PointerId(pointerId))) {
                                it.pointerIds.add(PointerId(pointerId))
                            }
                            current = it
                            true
                        } else {
                            false
                        }
                    }
            }
            if (!foundFilter) {
                val newFilter = HitPathChild(filter).apply { pointerIds.add(PointerId(pointerId)) }
                current.children.add(newFilter)
                current = newFilter
            }
        }
    }

    /**
     * Returns true if the root reports it handled the event or the dispatch reported filtering.
     */
    fun dispatchEvent(internalPointerEvent: PointerEventData): Boolean {
        val isFiltered = hitPathTracker.dispatch(
            internalPointerEvent.changes,
            rootCoordinates,
            internalPointerEvent
        )
        return hitPathTracker.hasHandled() || isFiltered
    }

    fun clear() {
        hitPathTracker.clearChildren()
        hitPathTracker.resetState()
    }

    fun cancelAll() {
        hitPathTracker.cancelPending()
    }

    fun onTimeout(timeMs: Long) {
        hitPathTracker.timeout(timeMs)
    }
}
