package unnamed

import java.util.Calendar
import java.util.Date

/**
 * The clock: local times are epoch milliseconds; the server's sync windows are in epoch seconds.
 */
object TimeUtils {
    @JvmStatic
    fun now(): Long = System.currentTimeMillis()

    /** Now, under the other names callers use. */
    @JvmStatic
    fun currentTimeMillis(): Long = now()

    @JvmStatic
    fun currentTime(): Long = now()

    @JvmStatic
    fun currentTimestamp(): Long = now()

    @JvmStatic
    fun currentLocalTime(): Long = now()

    @JvmStatic
    fun localeNow(): Long = now()

    @JvmStatic
    fun getCurrentTime(): Long = now()

    @JvmStatic
    fun calendar(): Calendar = Calendar.getInstance()

    @JvmStatic
    fun dateFromMillis(millis: Long): Date = Date(millis)

    /** Epoch seconds of a time in milliseconds, rounded down. */
    @JvmStatic
    fun convertTimestamp(millis: Long): Long = millis / 1000

    @JvmStatic
    fun toSeconds(millis: Long): Long = convertTimestamp(millis)

    @JvmStatic
    fun floor(millis: Long): Long = convertTimestamp(millis)

    /** Now, in epoch seconds. */
    @JvmStatic
    fun getCurrentTimestamp(): Long = convertTimestamp(now())

    /**
     * The sync window (from, to) in epoch seconds after a last sync time in milliseconds: from
     * just past it up to now. A last time of 0 (never synced) gives from = 0, everything.
     */
    @JvmStatic
    fun splitTimestamp(lastSyncMillis: Long): Pair<Int, Int> {
        val from = if (lastSyncMillis <= 0) 0L else convertTimestamp(lastSyncMillis) + 1
        return Pair(from.toInt(), getCurrentTimestamp().toInt())
    }

    /** A server date already read as epoch milliseconds (DateParser.parse), as the app keeps it. */
    @JvmStatic
    fun convertTime(millis: Long): Long = millis

    @JvmStatic
    fun format(millis: Long): Long = convertTime(millis)
}
