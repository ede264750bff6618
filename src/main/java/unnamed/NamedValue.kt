/*
 * Two singleton markers that compare by identity and hash by their simple class names.
 */
package unnamed

sealed class NamedValue {
    override fun hashCode(): Int = toString().hashCode()
    override fun toString() = this::class.simpleName!!

    object Blank : NamedValue()
    object Empty : NamedValue()
}
