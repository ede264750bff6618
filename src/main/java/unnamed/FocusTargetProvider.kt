/*
 * Single-method source of a FocusTarget, obtained through provide.
 */
package unnamed

interface FocusTargetProvider {
    fun provide(): FocusTarget
}
