package unnamed

/**
 * A value that may be missing: the subscriber tests [isEmpty] instead of handling a null.
 */
interface ValueHolder<T> {
    fun value(): T?

    val isEmpty: Boolean
        get() = value() == null
}

fun <T> ValueHolder(value: T?): ValueHolder<T> = object : ValueHolder<T> {
    override fun value(): T? = value
}

/**
 * A list that may be missing.
 */
class ListOptional<T>(private val list: List<T>?) {
    fun isEmpty(): Boolean = list == null

    fun get(): List<T>? = list
}
