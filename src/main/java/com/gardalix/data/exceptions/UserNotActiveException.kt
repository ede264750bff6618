package com.gardalix.data.exceptions

/**
 * The user is not active; message is an ErrorAlertDto JSON.
 */
class UserNotActiveException(message: String?) : RuntimeException(message)
