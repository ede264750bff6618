package unnamed

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

/**
 * An e-mail to send with a certificate. It travels from the e-mail sheet to the sync worker as the
 * JSON of toValue.
 */
data class SendEmailRequest(
    val to: List<String> = emptyList(),
    val cc: List<String> = emptyList(),
    val subject: String = "",
    val body: String = ""
) {
    fun toValue(): String = Gson().toJson(this)

    companion object {
        /**
         * Null for a null or unreadable value.
         */
        fun fromString(value: String?): SendEmailRequest? = try {
            value?.let { Gson().fromJson(it, SendEmailRequest::class.java) }
        } catch (e: JsonSyntaxException) {
            null
        }
    }
}
