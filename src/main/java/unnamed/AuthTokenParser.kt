package unnamed

import android.util.Base64
import com.gardalix.data.remote.dto.login.AuthSessionDto
import com.google.gson.Gson

/**
 * Reads the session the server put in an access token: a JWT whose payload is
 * {"user_id", "company_id", "email", ...}. The signature is the server's to check.
 */
object AuthTokenParser {

    /**
     * Null when the token is not a JWT with a JSON payload.
     */
    fun parse(token: String): AuthSessionDto? = try {
        val payload = token.split(".")[1]
        val json = String(Base64.decode(payload, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP), Charsets.UTF_8)
        Gson().fromJson(json, AuthSessionDto::class.java)
    } catch (e: RuntimeException) {
        null
    }
}

/**
 * The name RegisterRepositoryImpl reads tokens with.
 */
typealias TokenParser = AuthTokenParser
