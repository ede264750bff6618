/*
 * A held value paired with a set of tags.
 */
package unnamed

interface TaggedValue<T> : ValueHolder<T> {
    val value: T
    val tags: Set<RecordMergeable>
}
