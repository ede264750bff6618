package com.gardalix.data.exceptions

/**
 * The session cannot be renewed (refresh token expired); the user must log in again.
 */
class UnauthorizedException : RuntimeException()
