/*
 * Null-or-empty checks on arrays, callable from Java as static methods.
 */
package unnamed

object ArrayUtils {
    @JvmStatic
    fun <T> isNullOrEmpty(array: Array<T>?): Boolean = array == null || array.isEmpty()

    /**
     * Delegates to isNullOrEmpty, so null counts as empty.
     */
    @JvmStatic
    fun <T> isEmpty(array: Array<T>?): Boolean = isNullOrEmpty(array)
}
