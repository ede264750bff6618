package unnamed

/**
 * A data list group's column keys next to its record groups.
 */
typealias GroupPair<A, B> = Pair<A, B>
