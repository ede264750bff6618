package unnamed

/** Optional under the name the sync interfaces use. */
typealias DataOptional<T> = Optional<T>
