package unnamed

import com.gardalix.data.remote.dto.certificates.response.RecordGroup

/**
 * A record group as the list screen shows it: the group itself (handed on when it is tapped) and
 * the rows made from its body rules.
 */
data class RecordGroup2(
    val group: RecordGroup,
    val records: List<RecordGroupItem>
)
