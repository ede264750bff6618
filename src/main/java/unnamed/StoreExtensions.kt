/*
 * Returns the stored value for the key, or null as the getOrElse default.
 */
package unnamed

fun <T> KeyedStore.getOrNull(key: StoreKey<T>) : T? {
    return getOrElse(key) { null }
}
