/*
 * Declares a single callback for persisting a numeric user id.
 */
package com.gardalix.repositories.register

interface ISaveUserId {

    fun save(userId: Long)
}
