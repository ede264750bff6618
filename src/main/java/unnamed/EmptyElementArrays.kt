/*
 * Holds one shared empty array of coroutine context elements for reuse.
 */
package unnamed

import kotlin.coroutines.CoroutineContext.Element as ContextElement

object EmptyElementArrays {
    @JvmField
    val EMPTY: Array<ContextElement> = emptyArray()
}
