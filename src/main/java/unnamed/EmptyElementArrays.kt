package unnamed

/**
 * One shared zero-length array that callers can reuse instead of allocating.
 */
object EmptyElementArrays {
    @JvmField
    val EMPTY: Array<ContextElement> = emptyArray()
}
