package unnamed

/** The tree of a certificate's record groups under the name the editor presenter uses. */
typealias RecordGroupsTree = DataGroup

/** A view that lists the records of a data list group (the record search). */
typealias ListDataView = DataListGroupView
