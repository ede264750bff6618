/*
 * Wraps a given coroutine context as a CoroutineScope whose string form shows that context.
 */
package unnamed

import kotlin.coroutines.CoroutineContext as CoroutineContextRef
import kotlinx.coroutines.CoroutineScope as ScopeOwner

internal class ContextScopeImpl(override val coroutineContext: CoroutineContextRef) : ScopeOwner {

    override fun toString(): String = "CoroutineScope(coroutineContext=$coroutineContext)"
}
