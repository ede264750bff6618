/*
 * Converts an Iterable to a Collection: sets pass through, and other iterables are always
 * materialized through CollectionUtils. A collection is copied to an ArrayList only when
 * ListCopyFlags.enabled is set and it is an ArrayList of more than two elements.
 */
package unnamed

public fun <T> Iterable<T>.toCollectionForSource(source: Iterable<T>): Collection<T> {
    return when (this) {
        is Set -> this
        is Collection -> {
            // A source collection with fewer than two elements never triggers a copy.
            val shouldCopy = if (source is Collection && source.size < 2) {
                false
            } else {
                this.shouldCopyList()
            }
            if (shouldCopy) CollectionUtils.toArrayList(this) else this
        }
        else -> if (ListCopyFlags.enabled) CollectionUtils.toArrayList(this) else CollectionUtils.toList(this)
    }
}

private fun <T> Collection<T>.shouldCopyList(): Boolean = ListCopyFlags.enabled && size > 2 && this is ArrayList
