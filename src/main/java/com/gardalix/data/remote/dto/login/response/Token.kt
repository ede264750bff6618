package com.gardalix.data.remote.dto.login.response

import com.google.gson.annotations.SerializedName

/**
 * The token pair a login answers with.
 */
class Token {
    var token: String? = null

    @SerializedName("refresh_token")
    var refreshToken: String? = null
}
