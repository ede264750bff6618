/*
 * Declares a single callback for persisting a token string.
 */
package com.gardalix.repositories.register

interface ISaveToken {

    fun save(token: String)
}
