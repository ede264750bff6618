package unnamed

import java.security.MessageDigest

/**
 * Turns an e-mail and password pair into the key stored in AuthData.loginPasswordCombination,
 * against which an offline login is checked. One-way: the same input always gives the same
 * key, and the password cannot be read back from it.
 */
open class Encipher {

    /**
     * The SHA-256 digest of text, in lowercase hex.
     */
    open fun encrypt(text: String): String =
        MessageDigest.getInstance("SHA-256").digest(text.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
}
