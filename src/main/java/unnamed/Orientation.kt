/*
 * Two-value axis choice: horizontal or vertical.
 */
package unnamed

enum class Orientation {
    Horizontal, Vertical
}
