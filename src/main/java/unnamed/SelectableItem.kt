package unnamed

/** A list row's item and whether the user has marked it. */
class SelectableItem<T>(val item: T) {
    var isSelected: Boolean = false

    companion object {
        @JvmStatic
        fun <T> unwrap(items: List<SelectableItem<T>>?): List<T> = items?.map { it.item } ?: emptyList()
    }
}
