package unnamed

/**
 * Wraps a value that may be null so that it can pass through an Rx stream, which carries no nulls.
 */
data class OptionalValue<T>(val value: T?) {
    fun hasValue(): Boolean = value != null
}
