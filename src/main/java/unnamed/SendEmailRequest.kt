package unnamed

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

/**
 * An email of a certificate that the server sends from a company template; it travels to the
 * sync worker as JSON.
 */
data class SendEmailRequest(
    val to: List<String> = emptyList(),
    val cc: List<String> = emptyList(),
    val subject: String = "",
    val body: String = ""
) {
    val value: String get() = Gson().toJson(this)

    fun toValue(): String = value

    companion object {
        /** Null for a missing or unreadable value. */
        fun parse(value: String?): SendEmailRequest? = if (value == null) null else try {
            Gson().fromJson(value, SendEmailRequest::class.java)
        } catch (e: JsonSyntaxException) {
            null
        }

        fun fromString(value: String?): SendEmailRequest? = parse(value)
    }
}
