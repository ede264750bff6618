/*
 * Declares a password-reset request for an email that emits a string result.
 */
package com.gardalix.repositories.reset_pass

import io.reactivex.Single

interface ResetPasswordRepository {

    fun resetPassword(email: String): Single<String>
}
