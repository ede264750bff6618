/*
 * Three choices of axis: vertical, horizontal, or both at once.
 */
package unnamed

enum class Orientation2 {
	Vertical,
	Horizontal,
	Both
}
