package unnamed

import com.gardalix.data.remote.dto.certificates.response.RecordGroup

/**
 * A screen that edits a certificate and shows its record groups (customer, job address,
 * appliance) as they change.
 */
interface CertificateEditorView {
    fun onRecordGroupUpdated(sectionId: Long, group: RecordGroup?)

    fun onLocalRecordGroupUpdated(sectionId: Long, group: RecordGroup)

    /**
     * A record group got its local id: the values of its data list groups are linked to it.
     */
    fun updateLocalRecordGroups(dataListGroupIds: Set<Long>, localId: Long)
}
