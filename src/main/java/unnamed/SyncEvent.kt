package unnamed

import com.gardalix.data.exceptions.ClientException
import com.gardalix.data.exceptions.CompanyNotActiveException
import com.gardalix.data.exceptions.NoInternetException
import com.gardalix.data.exceptions.RequestTooLargeException
import com.gardalix.data.exceptions.ServerProblemException
import com.gardalix.data.exceptions.UnauthorizedException
import com.gardalix.data.exceptions.UnsupportedSchemaVersionException
import com.gardalix.data.exceptions.UserNotActiveException

/**
 * One report of a sync run, passed from the worker to the screens as JSON in the work's progress
 * and output data. progress runs 1.. while in progress and is 101 when finished; results are the
 * run's warnings. A failed run carries its error as a code and messages (see SyncError).
 */
class SyncEvent<T>(
    val type: SyncEventType,
    @Transient val throwable: Throwable? = null,
    var syncType: SyncType? = null,
    val timestamp: Long? = null,
    val certId: Long = -1L
) {
    constructor(type: SyncEventType, timestamp: Long?, syncType: SyncType, certId: Long) :
        this(type, null, syncType, timestamp, certId)

    var progress: Int? = null

    var results: T? = null

    private val error: SyncError? = throwable?.let { SyncError.of(it) }

    /** The same as results and progress, under the names some callers use. */
    var data: T?
        get() = results
        set(value) {
            results = value
        }

    var code: Int?
        get() = progress
        set(value) {
            progress = value
        }

    fun status(): SyncEventType = type

    fun error(): SyncError? = error

    fun payload(): T? = results

    fun result(): T? = results

    /**
     * What went wrong, as the screens act on it: 0 no connection, 3 a request the server refused
     * or failed (its message first), 4 a request too large, 5 the session ended (log in again),
     * 6 company not active, 7 user not active, 8 app version no longer supported (each with the
     * server's alert as the first message), 2 anything else (its message).
     */
    class SyncError(private val code: Int, private val messages: List<String>?) {
        fun code(): Int = code

        fun messages(): List<String>? = messages

        companion object {
            fun of(t: Throwable): SyncError {
                val message = listOfNotNull(t.message)
                return when (t) {
                    is NoInternetException -> SyncError(0, message)
                    is ClientException, is ServerProblemException -> SyncError(3, message)
                    is RequestTooLargeException -> SyncError(4, message)
                    is UnauthorizedException -> SyncError(5, message)
                    is CompanyNotActiveException -> SyncError(6, message)
                    is UserNotActiveException -> SyncError(7, message)
                    is UnsupportedSchemaVersionException -> SyncError(8, message)
                    else -> SyncError(2, message)
                }
            }
        }
    }
}
