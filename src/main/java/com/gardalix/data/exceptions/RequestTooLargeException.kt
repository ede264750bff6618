package com.gardalix.data.exceptions

/**
 * The server answered HTTP 413 to an upload.
 */
class RequestTooLargeException : RuntimeException("Request too large")
