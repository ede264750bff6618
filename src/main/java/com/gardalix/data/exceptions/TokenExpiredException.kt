package com.gardalix.data.exceptions

/**
 * The access token expired; a sync refreshes it once and retries.
 */
class TokenExpiredException : RuntimeException("Access token expired")
