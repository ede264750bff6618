package com.gardalix.data.exceptions

/**
 * The server refused the request as malformed (status 400); message is the server text.
 */
class ClientException(message: String?) : RuntimeException(message)
