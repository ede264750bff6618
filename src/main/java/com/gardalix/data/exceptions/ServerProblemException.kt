package com.gardalix.data.exceptions

/**
 * Any other failure the server reported, or a response with GraphQL errors.
 */
class ServerProblemException(message: String) : RuntimeException(message)
