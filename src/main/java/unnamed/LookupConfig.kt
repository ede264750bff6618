package unnamed

/**
 * How a lookup picker selects: one item or many. The picker receives the ordinal under
 * "choice_type" (0 single, 1 multi), so the order of the constants matters.
 */
interface LookupConfig {
    enum class ChoiceType {
        SINGLE_SELECTION,
        MULTI_SELECTION
    }
}
