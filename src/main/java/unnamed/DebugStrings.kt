package unnamed

import kotlin.coroutines.Continuation

internal fun getSimpleClassName(o: Any): String {
    return o.javaClass.simpleName
}

/**
 * Uses the identity hash, so an overridden hashCode does not change the marker.
 */
internal fun identityHashHex(o: Any): String {
    return Integer.toHexString(System.identityHashCode(o))
}

// Debug markers describe themselves; anything else gets its class name and identity hash,
// and a failing toString never throws.
internal fun Continuation<*>.describe(): String {
    // The fallback does not call toString again; it uses only the runtime class name.
    return (this as? CoroutineDebugMarker)?.toString() ?: kotlin.runCatching {
        "$this@${identityHashHex(this)}"
    }.getOrElse {
        "${this::class.java.name}@${identityHashHex(this)}"
    }
}
