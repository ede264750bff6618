package unnamed

/**
 * The activity that shows the record-group fragments: it opens the next level of a chain, shows a
 * single record group and titles its toolbar.
 */
interface RecordGroupHost {
    fun openRecordGroupList(chain: RecordGroup3, parentId: Long?)

    fun showRecordGroup(chain: RecordGroup3, id: Long?, parentId: Long?)

    fun setToolbarTitle(title: String)

    /** The record-group form's name for setToolbarTitle. */
    fun setTitle(title: String) = setToolbarTitle(title)

    /** Opens the next level of a chain as a new record group under the one just saved. */
    fun openChainItem(chain: RecordGroup3, id: Long?, parentId: Long?) = showRecordGroup(chain, id, parentId)
}

/** The record-group form's name for its host. */
typealias FragmentInteraction = RecordGroupHost
