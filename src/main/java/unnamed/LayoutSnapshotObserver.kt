/*
 * Wraps a StateReadObserver so layout tree nodes are asked to remeasure or relayout when the state
 * read inside their measure or layout block changes. observeMeasure and observeLayout pair a node
 * with a handler that acts only while the node is still valid. Change callbacks run through the
 * executor given to the constructor.
 */
package unnamed

internal class LayoutSnapshotObserver(
    onChangedExecutor: (callback: () -> Unit) -> Unit,
) {
    private val snapshotObserver = StateReadObserver(onChangedExecutor)

    private val measureHandler: (node: LayoutTreeNode) -> Unit = { node ->
        if (node.isValid()) {
            node.requestRemeasure()
        }
    }

    private val layoutHandler: (node: LayoutTreeNode) -> Unit = { node ->
        if (node.isValid()) {
            node.requestRelayout()
        }
    }

    /**
     * Drops every observation whose target reports that it is no longer valid.
     */
    fun clearInvalidObservations() {
        snapshotObserver.clearIf { !(it as Invalidatable).isValid() }
    }

    fun observeLayout(node: LayoutTreeNode, block: () -> Unit) {
        observe(node, layoutHandler, block)
    }

    fun observeMeasure(node: LayoutTreeNode, block: () -> Unit) {
        observe(node, measureHandler, block)
    }

    fun <T : Invalidatable> observe(target: T, onChanged: (T) -> Unit, block: () -> Unit) {
        snapshotObserver.observeReads(target, onChanged, block)
    }

    fun clear() {
        snapshotObserver.clear()
    }

    /**
     * Stops observing first, then clears the recorded observations.
     */
    fun dispose() {
        snapshotObserver.stop()
        snapshotObserver.clear()
    }

    fun observeReads(block: () -> Unit) {
        snapshotObserver.observeBlock(block)
    }
}
