/*
 * Declares a read-only access token that implementations must supply.
 */
package com.gardalix.repositories

interface ITokenManager {
    val accessToken: String
}
