/*
 * Static helpers, exposed to Java through JvmStatic, that treat null collections, arrays and maps
 * as empty and turn iterables into lists and typed arrays. toArray picks the array's element class
 * at run time, while sortWith and removeIf change the given list or collection in place.
 */
package unnamed

/**
 * Null-safe collection checks and conversions, callable from Kotlin and Java.
 */
object CollectionUtils {

    @JvmStatic
    fun isEmpty(collection: Collection<*>?): Boolean = collection == null || collection.isEmpty()

    @JvmStatic
    fun isEmpty(array: Array<*>?): Boolean = array == null || array.isEmpty()

    @JvmStatic
    fun isEmpty(map: Map<*, *>?): Boolean = map == null || map.isEmpty()

    @JvmStatic
    fun isNotEmpty(collection: Collection<*>?): Boolean = !isEmpty(collection)

    /**
     * Collections.singletonList gives a fixed list of exactly one element that cannot be changed.
     */
    @JvmStatic
    fun <T> listOf(element: T): List<T> = java.util.Collections.singletonList(element)

    @JvmStatic
    fun <T> emptyItems(): List<T> = emptyList()

    /**
     * The array takes the nearest class shared by all elements, so Java callers get a typed array; an empty
     * collection gives an empty array of the common element type Object.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> toArray(collection: Collection<T>): Array<T> {
        // Starts from the first non-null element's class; with no non-null element the type stays
        // Object.
        val first = collection.firstOrNull { it != null }
        var type: Class<*> = first?.javaClass ?: Any::class.java
        // Climbs superclasses until every non-null element fits: an Integer and a Long end at
        // Number. Object fits any element, so the loop always ends.
        while (collection.any { it != null && !type.isInstance(it) }) type = type.superclass
        val array = java.lang.reflect.Array.newInstance(type, collection.size) as Array<T>
        return (collection as java.util.Collection<T>).toArray(array)
    }

    @JvmStatic
    fun <T> toArrayList(iterable: Iterable<T>): ArrayList<T> = iterable.toCollection(ArrayList())

    @JvmStatic
    fun <T> toList(iterable: Iterable<T>): List<T> = iterable.toList()

    @JvmStatic
    fun <T> toMutableList(iterable: Iterable<T>): MutableList<T> = iterable.toMutableList()

    @JvmStatic
    fun <T> toIterable(iterable: Iterable<T>?): Iterable<T>? = iterable

    @JvmStatic
    fun <T> sortWith(list: MutableList<T>, comparator: Comparator<in T>) {
        if (list.size > 1) java.util.Collections.sort(list, comparator)
    }

    @JvmStatic
    fun <T> removeIf(collection: MutableCollection<T>, predicate: (T) -> Boolean): Boolean {
        val iterator = collection.iterator()
        var removed = false
        // Removes through the iterator so the collection is not changed under a running loop; the
        // result is true once at least one element was removed.
        while (iterator.hasNext()) {
            if (predicate(iterator.next())) {
                iterator.remove()
                removed = true
            }
        }
        return removed
    }

    @JvmStatic
    fun throwIndexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")
}
