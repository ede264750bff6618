package unnamed

/**
 * BaseData.properties is typed as a read-only Map, but what it holds (Gson's map, or the HashMap
 * the screens create) is mutable, and the screens store a changed entry in place.
 */
operator fun <K, V> Map<K, V>.set(key: K, value: V) {
    (this as MutableMap<K, V>).put(key, value)
}
