package unnamed

/**
 * One row inside a record group on the list screen: the joined column values of a body rule and
 * the rule's icon (a hexadecimal code point of the icon font), if it has one.
 */
data class RecordGroupItem(
    val text: String,
    val iconCode: String?
)
