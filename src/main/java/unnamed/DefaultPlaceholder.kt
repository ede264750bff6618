/*
 * Concrete subclass of Placeholder that adds no members of its own.
 */
package unnamed

class DefaultPlaceholder : Placeholder()
