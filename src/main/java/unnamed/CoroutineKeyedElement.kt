/*
 * Coroutine context element with its own companion key, so it can be looked up as
 * context[CoroutineKeyedElement].
 */
package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement

import kotlin.coroutines.CoroutineContext

internal class CoroutineKeyedElement : AbstractCoroutineContextElement(Key) {
	public companion object Key : CoroutineContext.Key<CoroutineKeyedElement>
}
