package com.gardalix.data.exceptions

/**
 * The server no longer supports this app version; message is an ErrorAlertDto JSON.
 */
class UnsupportedSchemaVersionException(message: String?) : RuntimeException(message)
