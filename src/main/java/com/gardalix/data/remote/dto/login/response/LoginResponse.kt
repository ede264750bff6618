/*
 * Login reply extending BaseResponse with an access token string and a Token object.
 */
package com.gardalix.data.remote.dto.login.response

import com.gardalix.data.remote.dto.base.BaseResponse

class LoginResponse : BaseResponse<Any?>() {
    var accessToken: String? = null

    var token: Token? = null
}
