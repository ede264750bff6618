/*
 * Supplies the LinkedHashSet hooks that CollectionSerializerBase uses to build and read sets.
 * Decoded elements keep their first-insertion order, and duplicates collapse.
 */
package unnamed

/**
 * Serializer for [Set] values that are built as a [LinkedHashSet].
 */
class LinkedHashSetSerializer<E>(eSerializer: TypeSerializer<E>) :
    CollectionSerializerBase<E, Set<E>, LinkedHashSet<E>>(eSerializer) {
    override val descriptor: TypeDescriptor = LinkedHashSetDescriptor(eSerializer.descriptor)

    override fun builder(): LinkedHashSet<E> = LinkedHashSet()

    override fun LinkedHashSet<E>.builderSize(): Int = size

    override fun Set<E>.collectionIterator(): Iterator<E> = iterator()

    override fun Set<E>.collectionSize(): Int = size

    /**
     * The index is ignored. add appends, and a repeated element leaves the set unchanged, so
     * builderSize can end up smaller than the number of inserts.
     */
    override fun LinkedHashSet<E>.insert(index: Int, element: E) {
        add(element)
    }

    /**
     * An input that is already a LinkedHashSet is reused as the builder itself, so later inserts
     * change that same set. Any other set is copied first.
     */
    override fun Set<E>.toBuilder(): LinkedHashSet<E> = this as? LinkedHashSet<E> ?: LinkedHashSet(this)

    override fun LinkedHashSet<E>.checkCapacity(size: Int) {
        // A LinkedHashSet needs no capacity check.
    }

    override fun LinkedHashSet<E>.toResult(): Set<E> = this
}
