package unnamed

import com.gardalix.data.remote.dto.certificates.response.RecordGroup
import com.gardalix.data.remote.dto.data_list_groups.DataListGroup

/**
 * The record groups chosen while a certificate is filled in, as a tree of the form's data-list
 * sections: each node is a section (keyed by its id) with its data-list group, the id of its parent
 * section and the record groups chosen in it, one per data-list group id. A child section's groups
 * link to the group chosen in its parent section.
 *
 * Built from (sectionId, parentSectionId, dataListGroup) triples. It travels between screens as
 * JSON, so the listeners are transient and may be null after Gson has read the tree back.
 */
class DataGroup(
    sections: List<Triple<Long, Long?, DataListGroup?>>,
    listener: Listener?
) {

    interface Listener {
        fun onLocalRecordGroupChanged(sectionId: Long, group: RecordGroup?)

        fun onRecordGroupChanged(sectionId: Long, group: RecordGroup?)
    }

    private class Node(
        val sectionId: Long,
        val parentSectionId: Long?,
        val dataListGroup: DataListGroup?,
        val recordGroups: LinkedHashMap<Long, RecordGroup> = LinkedHashMap()
    )

    // Sections in the order given, which puts a parent before its children.
    private val nodes: LinkedHashMap<Long, Node> = LinkedHashMap()

    @Transient
    private var listeners: MutableList<Listener>? = null

    init {
        sections.forEach { (sectionId, parentSectionId, dataListGroup) ->
            nodes[sectionId] = Node(sectionId, parentSectionId, dataListGroup)
        }
        listener?.let { addListener(it) }
    }

    fun addListener(listener: Listener) {
        val list = listeners ?: ArrayList<Listener>().also { listeners = it }
        if (!list.contains(listener)) list.add(listener)
    }

    /**
     * True when a record group with an id or data has been chosen in the given (parent) section.
     */
    fun hasParent(sectionId: Long?): Boolean =
        sectionId != null && nodes[sectionId]?.recordGroups?.values?.any { !isEmpty(it) } == true

    fun getDataListGroup(sectionId: Long): DataListGroup? = nodes[sectionId]?.dataListGroup

    fun getRecordGroup(sectionId: Long, dataListGroupId: Long): RecordGroup? =
        nodes[sectionId]?.recordGroups?.get(dataListGroupId)

    fun findRecordGroup(sectionId: Long, dataListGroupId: Long): RecordGroup? =
        getRecordGroup(sectionId, dataListGroupId)

    /**
     * The group of the given data-list group chosen in the section or, failing that, in the nearest
     * section above it.
     */
    fun getLinkedRecordGroup(sectionId: Long, dataListGroupId: Long?): RecordGroup? {
        if (dataListGroupId == null) return null
        var node = nodes[sectionId]
        val seen = HashSet<Long>()
        while (node != null && seen.add(node.sectionId)) {
            node.recordGroups[dataListGroupId]?.let { return it }
            node = node.parentSectionId?.let { nodes[it] }
        }
        return null
    }

    /**
     * Every group of the given data-list group in the tree, whatever its section.
     */
    fun getRecordGroupsByGroupId(dataListGroupId: Long): List<RecordGroup> =
        nodes.values.mapNotNull { it.recordGroups[dataListGroupId] }

    /**
     * One chain for each root section: (sectionId, parentSectionId, group) for the root's groups and
     * then for those of the sections below it, each parent before its children, so that a parent
     * group is saved (and has its local id) before the groups that link to it.
     */
    fun getRecordGroupsChain(): List<List<Triple<Long?, Long?, RecordGroup?>>> {
        val children = nodes.values.groupBy { node -> node.parentSectionId?.takeIf { nodes.containsKey(it) } }
        val chains = ArrayList<List<Triple<Long?, Long?, RecordGroup?>>>()
        children[null].orEmpty().forEach { root ->
            val chain = ArrayList<Triple<Long?, Long?, RecordGroup?>>()
            val seen = HashSet<Long>()
            val stack = ArrayDeque(listOf(root))
            while (stack.isNotEmpty()) {
                val node = stack.removeFirst()
                if (!seen.add(node.sectionId)) continue
                node.recordGroups.values.forEach { chain.add(Triple(node.sectionId, node.parentSectionId, it)) }
                children[node.sectionId].orEmpty().asReversed().forEach { stack.addFirst(it) }
            }
            if (chain.isNotEmpty()) chains.add(chain)
        }
        return chains
    }

    /**
     * Stores a group loaded or picked for the section, in place of the one of its data-list group;
     * listeners hear of it when notify is set.
     */
    fun putRecordGroup(sectionId: Long, group: RecordGroup?, notify: Boolean) {
        val node = nodes[sectionId] ?: return
        val dataListGroupId = group?.dataListGroupId ?: node.dataListGroup?.dataListGroupId ?: return
        if (group == null) node.recordGroups.remove(dataListGroupId) else node.recordGroups[dataListGroupId] = group
        group?.sectionId = sectionId
        if (notify) listeners?.forEach { it.onRecordGroupChanged(sectionId, group) }
    }

    /**
     * Stores a group made on this device for the section, marked local, and tells the listeners.
     */
    fun addRecordGroup(sectionId: Long, group: RecordGroup?) {
        if (group == null) return
        group.isLocal = true
        putRecordGroup(sectionId, group, false)
        if (nodes.containsKey(sectionId)) listeners?.forEach { it.onLocalRecordGroupChanged(sectionId, group) }
    }

    /**
     * Drops the section's group of that data-list group; listeners are told the section has none.
     */
    fun removeRecordGroup(sectionId: Long, dataListGroupId: Long) {
        if (nodes[sectionId]?.recordGroups?.remove(dataListGroupId) != null) {
            listeners?.forEach { it.onRecordGroupChanged(sectionId, null) }
        }
    }

    private fun isEmpty(group: RecordGroup): Boolean =
        group.localId == null && group.recordGroupId == null && group.data.isNullOrEmpty()
}

/** The tree under the name the form's section screen hands on. */
typealias RecordStore = DataGroup
