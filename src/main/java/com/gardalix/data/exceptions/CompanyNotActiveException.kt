package com.gardalix.data.exceptions

/**
 * The user's company is not active; message is an ErrorAlertDto JSON.
 */
class CompanyNotActiveException(message: String?) : RuntimeException(message)
