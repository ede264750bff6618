package unnamed

internal class ContextScopeImpl(override val coroutineContext: CoroutineContextRef) : ScopeOwner {

    /**
     * Only the wrapped context is shown, which keeps log output short.
     */
    override fun toString(): String = "CoroutineScope(coroutineContext=$coroutineContext)"
}
