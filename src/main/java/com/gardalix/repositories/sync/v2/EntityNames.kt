package com.gardalix.repositories.sync.v2

/**
 * A put on a properties map that is typed read-only (the maps Gson and the repositories make are
 * mutable underneath).
 */
@Suppress("UNCHECKED_CAST")
fun <K, V> Map<K, V>.put(key: K, value: V): V? = (this as MutableMap<K, V>).put(key, value)
