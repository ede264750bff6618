package com.gardalix.data.exceptions

/**
 * Wrong e-mail or password; message is shown to the user.
 */
class LoginFailedException(message: String?) : RuntimeException(message)
