package unnamed

/**
 * Collects the stream and discards every value.
 */
suspend fun ValueStream<*>.collectIgnoring() {
    // Every value is handed to DiscardingCollector and dropped.
    collect(DiscardingCollector)
}

/**
 * Applies [action] to the values of this stream and collects the result.
 */
suspend fun <T> ValueStream<T>.transformAndCollect(action: suspend (value: T) -> Unit) =
    transformEach(action).withBuffer(0).collectIgnoring()

/**
 * Emits every value of [flow] into this collector after checking that it is still active.
 */
suspend fun <T> ValueCollector<T>.collectInto(flow: ValueStream<T>) {
    // Checks activity first, so an inactive collector fails before it receives any value.
    checkActive()
    flow.collect(this)
}
