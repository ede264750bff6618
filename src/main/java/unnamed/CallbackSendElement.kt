/*
 * When the base class agrees to undeliver, this sender hands its element and the continuation's
 * context to the onUndeliveredElement callback, then reports success.
 */
package unnamed

import kotlin.coroutines.Continuation

/**
 * Represents a sender for a specific [element] of type [E].
 */
internal class CallbackSendElement<E>(
    element: E,
    continuation: Continuation<Unit>,
    @JvmField val onUndeliveredElement: (E) -> Unit
) : SendElementBase<E>(element, continuation) {

    override fun tryUndeliver(): Boolean {
        if (!super.tryUndeliver()) return false
        onUndelivered()
        return true
    }

    override fun onUndelivered() =
        onUndeliveredElement.callUndeliveredElement(element, continuation.context)
}
