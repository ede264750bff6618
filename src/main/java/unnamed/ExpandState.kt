package unnamed

/**
 * Enum representing the expand/collapse state of an item.
 */
enum class ExpandState {
    /**
     * Closed is declared first, so its ordinal is 0 and Open's is 1.
     */
    Closed, Open
}
