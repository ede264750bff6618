package unnamed

import android.util.Patterns
import javax.inject.Inject

/**
 * Checks the form of an email address before it is sent to the server.
 */
class EmailValidation @Inject constructor() {
    fun isValid(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()
}
