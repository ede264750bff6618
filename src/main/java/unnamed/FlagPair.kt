/*
 * Mutable holder for two boolean flags, both false by default.
 */
package unnamed

class FlagPair(
    var firstFlag: Boolean = false,
    var secondFlag: Boolean = false
)
