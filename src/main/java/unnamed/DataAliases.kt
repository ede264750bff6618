package unnamed

/*
 * Names the data layer uses for collection helpers and Rx subjects.
 */

typealias CollectionsUtil = CollectionUtils

/** Whether toCollectionForSource copies collections into ArrayLists; off unless switched on. */
object ListCopyFlags {
    @JvmField
    var enabled: Boolean = false
}

/** The pair's values under the names the repositories read. */
val <A, B> PairValue<A, B>.left: A get() = first

val <A, B> PairValue<A, B>.right: B get() = second

/** Whether the form's blank PDF has been saved and its file is still on disk. */
fun com.gardalix.data.db.tables.PrintForm.isBlankDownloaded(): Boolean =
    blankPath?.let { java.io.File(it).exists() } == true
