package unnamed

import com.gardalix.data.remote.entities.sync_warnings.SyncWarning

/**
 * One step of a sync run: which kind of entity finished (type), the run's progress at that step
 * and the warnings the server returned for it.
 */
data class SyncEntity(
    val progress: Int? = null,
    val warnings: List<SyncWarning>? = null,
    val type: Class<out Any>? = null
) {
    /** A finished step's warnings, as the run collects them. */
    constructor(type: Class<out Any>, warnings: List<SyncWarning>) : this(null, warnings, type)

    fun withProgress(progress: Int): SyncEntity = copy(progress = progress)

    fun withMessages(warnings: List<SyncWarning>?): SyncEntity = copy(warnings = warnings)

    fun withType(type: Class<out Any>): SyncEntity = copy(type = type)

    /** A step is done once it knows which entity it was for. */
    fun isFinished(): Boolean = type != null
}

/** The same class under the name the sync run's results use. */
typealias SyncWarningEntry = SyncEntity

/** The same class under the name the sync worker uses. */
typealias SyncResult = SyncEntity
