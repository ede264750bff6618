/*
 * Plain holder for login data and tokens; userId is -1 until set, the rest start as null.
 */
package com.gardalix.data.db.tables

class AuthData {
    var loginPasswordCombination: String? = null
    var token: String? = null
    var refreshToken: String? = null
    var userId: Long = -1
    var password: String? = null
    var login: String? = null
    var saveTime: Long? = null
}
