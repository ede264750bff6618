package unnamed

import com.gardalix.data.remote.dto.certificates.response.RecordGroup

/**
 * Questions about a record group that the storage service asks of the groups a sync hands it.
 */
object RecordGroupHelper {

    /** The server has deleted the group: it carries a deleted_at time. */
    @JvmStatic
    fun isDeleted(recordGroup: RecordGroup): Boolean = !recordGroup.deletedAt.isNullOrEmpty()
}
