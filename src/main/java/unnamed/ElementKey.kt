package unnamed

import kotlin.coroutines.CoroutineContext as CoroutineContextRef

abstract class ElementKey<B : CoroutineContextRef.Element, E : B>(
    baseKey: CoroutineContextRef.Key<B>,
    private val safeCast: (CoroutineContextRef.Element) -> E
) : CoroutineContextRef.Key<E> {

    // The top-most base key, so nested keys all resolve to the same root
    private val key: CoroutineContextRef.Key<*>

    init {
        key = if (baseKey is ElementKey<*, *>) baseKey.key else baseKey
    }

    /**
     * Matches this key itself or its shared root, so a lookup by any key in the same chain finds
     * the element.
     */
    fun matchesKey(key: CoroutineContextRef.Key<*>): Boolean {
        return key === this || this.key === key
    }

    fun castElement(element: CoroutineContextRef.Element): E {
        return safeCast(element)
    }
}
