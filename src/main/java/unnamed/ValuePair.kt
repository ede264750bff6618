package unnamed

/**
 * A key and its value (a settings section under its key, an element's field pair).
 */
typealias ValuePair<A, B> = Pair<A, B>
