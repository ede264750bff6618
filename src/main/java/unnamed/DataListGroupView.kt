package unnamed

import com.gardalix.data.remote.dto.certificates.response.RecordGroup

/**
 * A record search element: the records found for its data list group, under the keys whose values
 * it shows; also the name of the group and the archive of a record (SearchView).
 */
interface DataListGroupView : SearchView {
    fun setData(keyedList: KeyedRecordGroups<List<String>, List<RecordGroup>>?)
}

/** An element whose search can be run again with its current text. */
interface SearchableElement {
    fun refreshSearchQuery()
}
