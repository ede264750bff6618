package unnamed

/**
 * Null-safe helpers for the lists of elements, sections and record groups.
 */
object ListUtils {

    @JvmStatic
    fun isEmpty(collection: Collection<*>?): Boolean = collection == null || collection.isEmpty()

    /** Runs the action for each item; a null list does nothing. */
    @JvmStatic
    inline fun <T> forEach(items: Iterable<T>?, action: (T) -> Unit) {
        items?.forEach(action)
    }

    /** The non-null ids as an array, or null for a null list. */
    @JvmStatic
    fun toLongArray(ids: Collection<Long?>?): LongArray? = ids?.filterNotNull()?.toLongArray()
}
