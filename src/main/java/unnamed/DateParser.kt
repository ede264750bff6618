package unnamed

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Reads and writes the server's dates (ISO-8601 in UTC, e.g. 2024-05-01T10:15:30.000Z; a purely
 * numeric value is already epoch milliseconds) and formats dates for display.
 */
object DateParser {
    private const val SERVER_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    private val SERVER_READ_FORMATS = arrayOf(
        SERVER_FORMAT, "yyyy-MM-dd'T'HH:mm:ss'Z'", "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
        "yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"
    )

    private fun utc(pattern: String) =
        SimpleDateFormat(pattern, Locale.UK).apply { timeZone = TimeZone.getTimeZone("UTC") }

    /** Epoch milliseconds of a server date, 0 when it is missing or unreadable. */
    @JvmStatic
    fun parse(value: String?): Long = parseTimestamp(value) ?: 0L

    /** A date scalar of a GraphQL response as the text the entities keep. */
    @JvmStatic
    fun parse(value: Any?): String? = value?.toString()

    /** Epoch milliseconds of a server date, null when it is missing or unreadable. */
    @JvmStatic
    fun parseTimestamp(value: String?): Long? {
        if (value.isNullOrBlank()) return null
        value.toLongOrNull()?.let { return it }
        for (pattern in SERVER_READ_FORMATS) {
            try {
                return utc(pattern).parse(value)?.time
            } catch (e: ParseException) {
                // try the next form
            }
        }
        return null
    }

    /** Epoch milliseconds of a server date, under the other names callers use. */
    @JvmStatic
    fun getUtcDate(value: String?): Long = parse(value)

    @JvmStatic
    fun getTimestampFromDate(value: String?): Long = parse(value)

    @JvmStatic
    fun parseToLong(value: String?): Long = parse(value)

    /** Now, as a server date. */
    @JvmStatic
    fun getCurrentDate(): String = formatDefault(System.currentTimeMillis())

    @JvmStatic
    fun currentDate(): String = getCurrentDate()

    @JvmStatic
    fun currentTime(): String = getCurrentDate()

    /** A time in epoch milliseconds as a server date. */
    @JvmStatic
    fun formatDefault(millis: Long): String = utc(SERVER_FORMAT).format(Date(millis))

    @JvmStatic
    fun format(pattern: String?, date: Date): String =
        if (pattern.isNullOrEmpty()) "" else SimpleDateFormat(pattern, Locale.UK).format(date)

    @JvmStatic
    fun format(pattern: String?, calendar: Calendar): String = format(pattern, calendar.time)

    @JvmStatic
    fun formatDateTime(millis: Long): String = SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.UK).format(Date(millis))

    @JvmStatic
    fun formatDate(millis: Long): String = SimpleDateFormat("dd/MM/yyyy", Locale.UK).format(Date(millis))

    @JvmStatic
    fun formatTime(millis: Long): String = SimpleDateFormat("HH:mm", Locale.UK).format(Date(millis))
}

/** The same parser under the names some callers use. */
typealias DateUtils = DateParser

typealias DateTimeUtils = DateParser

/** Dates of a GraphQL response kept as the text the entities store (the mapping extensions read them so). */
object DateText {
    @JvmStatic
    fun parse(value: Any?): String? = value?.toString()
}
