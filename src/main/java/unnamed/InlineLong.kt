/*
 * Wraps a single Long value as a ValueMarker implementation.
 */
package unnamed

class InlineLong(val value: Long) : ValueMarker
