/*
 * A cancel handler that calls N() on its node when cancelled and shows that node in its text form.
 */
package unnamed

private class RemoveOnCancel(node: kotlinx.coroutines.internal.b) :
    CancelHandler() {
    private val node: kotlinx.coroutines.internal.b = node

    @kotlin.Suppress("OVERRIDE_BY_INLINE", "NOTHING_TO_INLINE")
    override inline fun onCancel(cause: Throwable?) {
        node.N()
    }

    override fun toString(): String {
        return "RemoveOnCancel[$node]"
    }
}
