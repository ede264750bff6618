package unnamed

/** How many lookups the user may pick from a list: one, or any number. */
interface LookupSelection {
    enum class ChoiceType {
        SINGLE_SELECTION,
        MULTI_SELECTION
    }
}
