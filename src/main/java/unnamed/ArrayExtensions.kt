package unnamed

/**
 * The value as a one-element array of its own class, or null for null.
 */
@Suppress("UNCHECKED_CAST")
fun <T> T?.toArray(): Array<T>? = this?.let {
    (java.lang.reflect.Array.newInstance((it as Any).javaClass, 1) as Array<T>).also { array -> array[0] = it }
}
